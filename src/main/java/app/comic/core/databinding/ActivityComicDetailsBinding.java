package app.comic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.R;
import com.calsavan.comic.mvvm.view.widget.StretchTextView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.tag.TagView;

/** Views of layout activity_comic_details (ComicDetailsActivity). */
public final class ActivityComicDetailsBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout rl;
    public final SpringLayout sl;
    public final NestedScrollView mainScroll;
    public final FrameLayout flTopBlack;
    public final FrameLayout flTopWhite;
    public final ImageView ivTop;
    public final View vTop;
    public final FrameLayout cv;
    public final ConstraintLayout cl;
    public final View v;
    public final RecyclerView rvCatalog;
    public final RecyclerView rvComment;
    public final RecyclerView rvLike;
    public final LinearLayout rvMore;
    public final View ivBottom;
    public final EditText etComment;
    public final LinearLayout llAd;
    public final LinearLayout llComment;
    public final TextView llCommentMore;
    public final TextView llCommentNull;
    public final TextView llCommentInput;
    public final LinearLayout llLike;
    public final LinearLayout llRewardAd;
    public final LinearLayout llBottom;
    public final FrameLayout flDetails;
    public final ConstraintLayout clChapter;
    public final ImageView ivMore;
    public final TextView tvStatus;
    public final ImageView ivStatus;
    public final TextView tvUpdate;
    public final ImageView ivUpdate;
    public final LinearLayout reminder;
    public final TextView ivBack;
    public final TextView ivShare;
    public final TextView ivDownload;
    public final ImageView ivArrow;
    public final ImageView ivPlay;
    public final ImageView ivVipLink;
    public final TextView bShelf;
    public final ImageView ivShelf;
    public final TextView bRecord;
    public final ImageView ivVip;
    public final ImageView ivFlag;
    public final ImageView ivCover2;
    public final TextView tvTopName;
    public final TextView tvComicName;
    public final TextView tvAuthor;
    public final TagView tagView;
    public final TextView tvHeat;
    public final StretchTextView stretchText;

    private ActivityComicDetailsBinding(RelativeLayout root) {
        rootView = root;
        rl = root;
        sl = find(root, R.id.sl);
        mainScroll = find(root, R.id.mainScroll);
        flTopBlack = find(root, R.id.flTopBlack);
        flTopWhite = find(root, R.id.flTopWhite);
        ivTop = find(root, R.id.ivTop);
        vTop = find(root, R.id.vTop);
        cv = find(root, R.id.cv);
        cl = find(root, R.id.cl);
        v = find(root, R.id.v);
        rvCatalog = find(root, R.id.rvCatalog);
        rvComment = find(root, R.id.rvComment);
        rvLike = find(root, R.id.rvLike);
        rvMore = find(root, R.id.rvMore);
        ivBottom = find(root, R.id.ivBottom);
        etComment = find(root, R.id.etComment);
        llAd = find(root, R.id.llAd);
        llComment = find(root, R.id.llComment);
        llCommentMore = find(root, R.id.detail_comment_more);
        llCommentNull = find(root, R.id.llCommentNull);
        llCommentInput = find(root, R.id.detail_comment_input);
        llLike = find(root, R.id.llLike);
        llRewardAd = find(root, R.id.detail_reward_ad);
        llBottom = find(root, R.id.llBottom);
        flDetails = find(root, R.id.flDetails);
        clChapter = find(root, R.id.clChapter);
        ivMore = find(root, R.id.ivMore);
        tvStatus = find(root, R.id.tvStatus);
        ivStatus = find(root, R.id.ivStatus);
        tvUpdate = find(root, R.id.tvUpdate);
        ivUpdate = find(root, R.id.ivUpdate);
        reminder = find(root, R.id.detail_catalog);
        ivBack = find(root, R.id.detail_back);
        ivShare = find(root, R.id.detail_share);
        ivDownload = find(root, R.id.detail_download);
        ivArrow = find(root, R.id.ivArrow);
        ivPlay = find(root, R.id.detail_free_ad);
        ivVipLink = find(root, R.id.detail_vip_link);
        bShelf = find(root, R.id.detail_shelf);
        ivShelf = find(root, R.id.ivShelf);
        bRecord = find(root, R.id.detail_read);
        ivVip = find(root, R.id.detail_vip);
        ivFlag = find(root, R.id.ivFlag);
        ivCover2 = find(root, R.id.ivCover2);
        tvTopName = find(root, R.id.tvTopName);
        tvComicName = find(root, R.id.tvComicName);
        tvAuthor = find(root, R.id.tvAuthor);
        tagView = find(root, R.id.tagView);
        tvHeat = find(root, R.id.tvHeat);
        stretchText = find(root, R.id.stretchText);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityComicDetailsBinding inflate(LayoutInflater inflater) {
        return new ActivityComicDetailsBinding((RelativeLayout) inflater.inflate(R.layout.activity_comic_details, null, false));
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
