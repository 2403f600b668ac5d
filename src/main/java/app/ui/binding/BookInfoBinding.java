/*
 * Holds final references to the views of one layout whose root is a ConstraintLayout, so callers
 * reach each widget through a field instead of repeated findViewById calls. The constructor
 * receives views that were already located and copies them into fields once; nothing here
 * inflates, searches or checks them. getRoot exposes the top-level layout, which a host attaches
 * to its window or parent. The binding keeps no other state, and every field points at the same
 * view for the binding's whole lifetime.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.mvvm.view.widget.MarqueeButton;
import com.calsavan.comic.mvvm.view.widget.StretchTextView;
import com.melvitix.tools.widget.RatioImageView;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;
import com.melvitix.tools.widget.tag.TagView;

/**
 * Implementing ViewBinding lets code that knows only the interface still obtain the root through
 * getRoot.
 */
public final class BookInfoBinding implements ViewBinding {

    /**
     * Returned unchanged by getRoot; the constructor stores whatever is passed as root without
     * checking that the other views sit beneath it.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout detailLayout;
    public final ConstraintLayout footerLayout;
    public final RatioImageView coverImage;
    public final MarqueeButton marqueeButton;
    public final TextView titleText;
    public final LinearLayout authorRow;
    public final LinearLayout statsRow;
    public final LinearLayout tagRow;
    public final FrameLayout overlayFrame;
    /**
     * The three RecyclerView fields are stored bare, with no adapter or layout manager set here,
     * so the caller must attach both before a list shows anything.
     */
    public final RecyclerView tagList;
    public final RecyclerView commentList;
    public final RecyclerView relatedList;
    public final CardView coverCard;
    /**
     * Kept as a plain field; any text watcher or input handling is installed by the caller, not by
     * the binding.
     */
    public final EditText inputText;
    public final FrameLayout contentFrame;
    public final FrameLayout bottomFrame;
    public final ImageView iconImage;
    public final ImageView backImage;
    public final ImageView shareImage;
    public final ImageView moreImage;
    public final ImageView collectImage;
    public final ImageView arrowImage;
    public final ImageView badgeImage;
    public final ImageView closeImage;
    public final CardView bannerCard;
    public final LinearLayout actionRow;
    public final LinearLayout chapterRow;
    public final LinearLayout commentRow;
    public final LinearLayout relatedRow;
    public final LinearLayout bottomRow;
    /**
     * SpringScrollView and SpringLayout come from the imported nestedscrolling widget package; the
     * binding only stores them and applies no scrolling setup of its own.
     */
    public final SpringScrollView scrollView;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final ImageView levelImage;
    public final RelativeLayout userLayout;
    public final SpringLayout springLayout;
    public final TagView tagView;
    public final TextView authorText;
    public final TextView statusText;
    public final StretchTextView introText;
    public final TextView chapterText;
    public final TextView commentCountText;
    public final TextView updateText;
    public final TextView countText;
    public final TextView actionText;
    public final View topDivider;
    public final View middleDivider;
    public final View bottomDivider;

    /**
     * Assigns each stored argument to the field of the same name, except root, which fills
     * rootLayout. The parameter order differs from the field declaration order, and many
     * neighbouring parameters share a type, such as the long runs of ImageView and LinearLayout,
     * so two same-typed views passed in swapped positions still compile but bind the wrong
     * widgets. No argument is null-checked; a null passed here surfaces later as a
     * NullPointerException wherever that field is first used.
     */
    public BookInfoBinding(
            ConstraintLayout root,
            View placeholderView,
            Banner banner,
            MarqueeButton marqueeButton,
            TextView titleText,
            ConstraintLayout headerLayout,
            ConstraintLayout infoLayout,
            CardView coverCard,
            CardView extraCard,
            EditText inputText,
            FrameLayout contentFrame,
            ConstraintLayout detailLayout,
            FrameLayout overlayFrame,
            FrameLayout bottomFrame,
            ImageView iconImage,
            ImageView extraImage,
            ImageView backImage,
            ImageView shareImage,
            RatioImageView coverImage,
            ImageView moreImage,
            ImageView collectImage,
            ImageView spareImage,
            ImageView arrowImage,
            ImageView badgeImage,
            ImageView closeImage,
            LinearLayout authorRow,
            CardView bannerCard,
            ConstraintLayout footerLayout,
            LinearLayout statsRow,
            LinearLayout tagRow,
            LinearLayout actionRow,
            LinearLayout chapterRow,
            LinearLayout commentRow,
            LinearLayout extraRow,
            LinearLayout relatedRow,
            LinearLayout bottomRow,
            LinearLayout spareRow,
            SpringScrollView scrollView,
            ImageView avatarImage,
            TextView nameText,
            ImageView levelImage,
            RelativeLayout userLayout,
            RecyclerView tagList,
            RecyclerView commentList,
            RecyclerView relatedList,
            SpringLayout springLayout,
            TagView tagView,
            TextView extraText,
            TextView authorText,
            TextView statusText,
            StretchTextView introText,
            TextView chapterText,
            TextView commentCountText,
            TextView updateText,
            TextView countText,
            TextView actionText,
            View topDivider,
            View middleDivider,
            View bottomDivider) {
        this.rootLayout = root;
        this.marqueeButton = marqueeButton;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.coverCard = coverCard;
        this.inputText = inputText;
        this.contentFrame = contentFrame;
        this.detailLayout = detailLayout;
        this.overlayFrame = overlayFrame;
        this.bottomFrame = bottomFrame;
        this.iconImage = iconImage;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.coverImage = coverImage;
        this.moreImage = moreImage;
        this.collectImage = collectImage;
        this.arrowImage = arrowImage;
        this.badgeImage = badgeImage;
        this.closeImage = closeImage;
        this.authorRow = authorRow;
        this.bannerCard = bannerCard;
        this.footerLayout = footerLayout;
        this.statsRow = statsRow;
        this.tagRow = tagRow;
        this.actionRow = actionRow;
        this.chapterRow = chapterRow;
        this.commentRow = commentRow;
        this.relatedRow = relatedRow;
        this.bottomRow = bottomRow;
        this.scrollView = scrollView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.levelImage = levelImage;
        this.userLayout = userLayout;
        this.tagList = tagList;
        this.commentList = commentList;
        this.relatedList = relatedList;
        this.springLayout = springLayout;
        this.tagView = tagView;
        this.authorText = authorText;
        this.statusText = statusText;
        this.introText = introText;
        this.chapterText = chapterText;
        this.commentCountText = commentCountText;
        this.updateText = updateText;
        this.countText = countText;
        this.actionText = actionText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Returns the stored root with no lookup or allocation, so it is cheap to call repeatedly and
     * yields the same instance each time.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
