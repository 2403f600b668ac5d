/*
 * Hosts a web view that opens the book store page, optionally padded below the status bar.
 * createBinding inflates the layout and wraps its frame, spring layout and web view in a
 * WebBinding, failing fast if any of them is absent. setupViews then reads hideStatusBar to either
 * hide the frame or show it padded by the platform status bar height, and finally starts the store
 * page.
 */
package app.home.hot;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.iBookStar.views.YmWebView;
import com.calsavan.comic.R;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import app.ui.binding.WebBinding;
import core.base.BaseFragment;

public final class BookStoreFragment extends BaseFragment {
    /**
     * Read only in setupViews, so it must be set before the views are set up; true hides the web
     * frame entirely instead of padding it.
     */
    public boolean hideStatusBar;

    @Override
    public ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_book_store, null, false);
        // i always holds the id of the view being looked up, so the exception below names the
        // first view the layout lacks.
        int i = R.id.fl;
        FrameLayout frameLayout = (FrameLayout) inflate.findViewById(R.id.fl);
        if (frameLayout != null) {
            i = R.id.spring_layout;
            SpringLayout springLayout = (SpringLayout) inflate.findViewById(R.id.spring_layout);
            if (springLayout != null) {
                i = R.id.web_view;
                YmWebView ymWebView = (YmWebView) inflate.findViewById(R.id.web_view);
                if (ymWebView != null) {
                    WebBinding fragmentBookStoreBinding = new WebBinding((LinearLayout) inflate, frameLayout, springLayout, ymWebView);
                    return fragmentBookStoreBinding;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    @Override
    public void setupViews() {
        Context context = getContext();
        if (context != null) {

            if (!this.hideStatusBar) {

                FrameLayout frameLayout = ((WebBinding) getBinding()).webFrame;
                frameLayout.setVisibility(View.VISIBLE);

                View view2 = ((WebBinding) getBinding()).webFrame;
                // Looks up the platform's status_bar_height dimension by name; getIdentifier
                // returns 0 when no such resource exists, which the check below treats as missing.
                int i = context.getResources().getIdentifier("status_bar_height", "dimen", "android");


                int s;
                if (i > 0) {
                    //根据资源ID获取响应的尺寸值
                    s = context.getResources().getDimensionPixelSize(i);
                } else {
                    s = -1;
                }

                view2.setPadding(0, s, 0, 0);

            } else {
                FrameLayout frameLayout = ((WebBinding) getBinding()).webFrame;
                frameLayout.setVisibility(View.GONE);
            }

            ((WebBinding) getBinding()).webView.disableSwiperTouch();
            ((WebBinding) getBinding()).webView.openBookStore();

        }
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onClick(View view2) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
