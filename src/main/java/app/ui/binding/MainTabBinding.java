/*
 * Inflates a screen layout rooted at a FrameLayout and binds its tab bar, pager, draggable
 * floating view, image and containers to typed fields. inflate builds the tree without a parent,
 * then checks eight children in a fixed order. It throws on the first missing child, naming it by
 * resource name, so a returned binding holds only non-null views. getRoot returns the root for the
 * caller to attach.
 */
package app.ui.binding;

import com.calsavan.comic.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calsavan.comic.mvvm.view.widget.DragFloatActionView;
import com.calsavan.comic.mvvm.view.widget.MyFrameLayout;

public final class MainTabBinding implements ViewBinding {
    public final FrameLayout rootLayout;

    public final DragFloatActionView floatButton;

    public final FrameLayout frameLayout;

    public final MyFrameLayout myFrameLayout;

    public final FrameLayout contentFrame;

    public final ImageView imageView;

    public final LinearLayout tabContainer;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    /**
     * Fields are assigned in parameter order. frameLayout and contentFrame are both FrameLayout,
     * so swapping them compiles silently; keep the order used by inflate.
     */
    public MainTabBinding(FrameLayout rootView, DragFloatActionView floatButton,
                          FrameLayout frameLayout, MyFrameLayout myFrameLayout, FrameLayout contentFrame,
                          ImageView imageView, LinearLayout tabContainer, TabLayout tabLayout, ViewPager viewPager) {
        this.rootLayout = rootView;
        this.floatButton = floatButton;
        this.frameLayout = frameLayout;
        this.myFrameLayout = myFrameLayout;
        this.contentFrame = contentFrame;
        this.imageView = imageView;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static MainTabBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached tree. The caller must attach
        // getRoot() itself, and layout attributes on the root element are not applied by this
        // call.
        View view = inflater.inflate(2131493033, null, false);
        int id;
        // id tracks the current lookup, so the exception after the nested checks reports exactly
        // the id that returned null. For example, a layout lacking only the pager passes seven
        // checks and fails with the pager's id.
        id = 2131296591;
        DragFloatActionView floatButton = view.findViewById(id);
        if (floatButton != null) {
            id = R.id.fl;
            FrameLayout frameLayout = view.findViewById(id);
            if (frameLayout != null) {
                id = 2131296629;
                MyFrameLayout myFrameLayout = view.findViewById(id);
                if (myFrameLayout != null) {
                    id = 2131296639;
                    FrameLayout contentFrame = view.findViewById(id);
                    if (contentFrame != null) {
                        id = 2131296779;
                        ImageView imageView = view.findViewById(id);
                        if (imageView != null) {
                            id = 2131297351;
                            LinearLayout tabContainer = view.findViewById(id);
                            if (tabContainer != null) {
                                id = 2131297659;
                                TabLayout tabLayout = view.findViewById(id);
                                if (tabLayout != null) {
                                    id = 2131297894;
                                    ViewPager viewPager = view.findViewById(id);
                                    if (viewPager != null) {
                                        // The root is cast only after all eight children are
                                        // found; a root of another type throws ClassCastException
                                        // here.
                                        return new MainTabBinding((FrameLayout) view, floatButton, frameLayout,
                                                myFrameLayout, contentFrame, imageView, tabContainer, tabLayout, viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failed integer id into its resource name for the exception
        // text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
