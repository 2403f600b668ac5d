package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calsavan.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a layout with a RelativeLayout root, with scrolling content inside a
 * SpringScrollView and a SpringLayout.
 */
public final class SpringScrollBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView closeImage;
    
    @NonNull
    public final LinearLayout firstRow;
    
    @NonNull
    public final LinearLayout secondRow;
    
    @NonNull
    public final LinearLayout thirdRow;
    
    @NonNull
    public final LinearLayout fourthRow;
    
    @NonNull
    public final SpringScrollView scrollView;
    
    /**
     * listView is a SpaceRecyclerView and is separate from recyclerView. The constructor takes
     * listView first.
     */
    @NonNull
    public final SpaceRecyclerView listView;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final SpringLayout springLayout;
    
    @NonNull
    public final TextView titleText;
    
    @NonNull
    public final TextView subtitleText;
    
    @NonNull
    public final ImageView backgroundImage;

    // iconImage and leftText are passed in but not kept
    public SpringScrollBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView iconImage,
            @NonNull ImageView closeImage,
            @NonNull LinearLayout firstRow,
            @NonNull LinearLayout secondRow,
            @NonNull LinearLayout thirdRow,
            @NonNull LinearLayout fourthRow,
            @NonNull SpringScrollView scrollView,
            @NonNull SpaceRecyclerView listView,
            @NonNull RecyclerView recyclerView,
            @NonNull SpringLayout springLayout,
            @NonNull TextView leftText,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull ImageView backgroundImage) {
        // The four rows share a type, as do the image and text arguments, so a shifted argument
        // still compiles. Each field takes whatever sits at its position, for example closeImage
        // from the third argument.
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.scrollView = scrollView;
        this.listView = listView;
        this.recyclerView = recyclerView;
        this.springLayout = springLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.backgroundImage = backgroundImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
