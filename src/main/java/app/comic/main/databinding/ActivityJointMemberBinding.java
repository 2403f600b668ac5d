package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.R;

/**
 * View binding of layout activity_joint_member (JointMemberActivity): the fragment frame.
 */
public final class ActivityJointMemberBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityJointMemberBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityJointMemberBinding inflate(LayoutInflater inflater) {
        return new ActivityJointMemberBinding((FrameLayout) inflater.inflate(R.layout.activity_joint_member, null, false));
    }
}
