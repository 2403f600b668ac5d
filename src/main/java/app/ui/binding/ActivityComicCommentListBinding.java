package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.R;
import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.tag.TagView;

/** Views of layout activity_comic_comment_list (ComicCommentListActivity). */
public final class ActivityComicCommentListBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout rl;
    public final FrameLayout fl;
    public final LinearLayout cl;
    public final AppBarLayout abl;
    public final ImageView ivCover;
    public final View vTop;
    public final TextView tvTitle;
    public final TextView tvTopName;
    public final TagView tagView;
    public final TextView tvHeat;
    public final TextView tvDesc;
    public final RecyclerView rv;
    public final TextView llCommentNull;
    public final TextView backNavButton;
    public final LinearLayout commentHotFrame;
    public final LinearLayout commentLatestFrame;
    public final SpringLayout springLayout;
    public final View vMask;
    public final EditText etComment;
    public final TextView messageSendLabel;
    public final TextView tvHot;
    public final ImageView ivHot;
    public final TextView tvNew;
    public final ImageView ivNew;

    private ActivityComicCommentListBinding(RelativeLayout root) {
        rootView = root;
        rl = root;
        fl = find(root, R.id.fl);
        cl = find(root, R.id.comment_header);
        abl = find(root, R.id.abl);
        ivCover = find(root, R.id.ivCover);
        vTop = find(root, R.id.vTop);
        tvTitle = find(root, R.id.tvTitle);
        tvTopName = find(root, R.id.tvTopName);
        tagView = find(root, R.id.tagView);
        tvHeat = find(root, R.id.tvHeat);
        tvDesc = find(root, R.id.tvDesc);
        rv = find(root, R.id.rv);
        llCommentNull = find(root, R.id.llCommentNull);
        backNavButton = find(root, R.id.back_nav_button);
        commentHotFrame = find(root, R.id.comment_hot_frame);
        commentLatestFrame = find(root, R.id.comment_latest_frame);
        springLayout = find(root, R.id.spring_layout);
        vMask = find(root, R.id.vMask);
        etComment = find(root, R.id.etComment);
        messageSendLabel = find(root, R.id.message_send_label);
        tvHot = find(root, R.id.tvHot);
        ivHot = find(root, R.id.ivHot);
        tvNew = find(root, R.id.tvNew);
        ivNew = find(root, R.id.ivNew);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityComicCommentListBinding inflate(LayoutInflater inflater) {
        return new ActivityComicCommentListBinding(
                (RelativeLayout) inflater.inflate(R.layout.activity_comic_comment_list, null, false));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
