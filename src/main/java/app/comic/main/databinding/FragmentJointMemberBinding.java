package app.comic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.R;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

/**
 * View binding of layout fragment_joint_member (JointMemberFragment).
 */
public final class FragmentJointMemberBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout fl;
    public final FrameLayout flTopBlack;
    public final View bgUserContent;
    public final SpringScrollView scrollView;
    public final TextView tvCode;
    public final TextView tvCountdown;

    private FragmentJointMemberBinding(FrameLayout root) {
        rootView = root;
        fl = root.findViewById(R.id.fl);
        flTopBlack = root.findViewById(R.id.flTopBlack);
        bgUserContent = root.findViewById(R.id.bgUserContent);
        scrollView = root.findViewById(R.id.nestedScrollView);
        tvCode = root.findViewById(R.id.tvCode);
        tvCountdown = root.findViewById(R.id.tvCountdown);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentJointMemberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentJointMemberBinding((FrameLayout) inflater.inflate(R.layout.fragment_joint_member, parent, attach));
    }
}
