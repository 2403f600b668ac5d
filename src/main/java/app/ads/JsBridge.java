/*
 * Exposes methods to JavaScript running in a WebView. One opens an app screen chosen by a page
 * code, one finishes the top activity on the navigator's stack, and one opens the service chat
 * screen.
 */
package app.ads;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import app.base.core.util.ActivityNavigator;
import app.common.os.bundle.BundleHelper;

import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity;
import com.calsavan.comic.mvvm.view.activity.ComicReadActivityV2;
import com.calsavan.comic.mvvm.view.activity.ServiceChatActivity;
import com.calsavan.comic.mvvm.view.activity.Vip2Activity;
import com.calsavan.comic.mvvm.view.activity.WalletActivity;

public final class JsBridge {

    /**
     * JavaScript calls reach these methods on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    public final void skipActivity(int page, String id, String value) {
        // Page codes: 1 opens details with id, 2 opens the reader with id as comicId and value as
        // chapterId, 3 opens the wallet, and 4 opens the VIP page. Any other code does nothing.
        if (page != 1) {
            if (page != 2) {
                if (page != 3) {
                    if (page == 4) {
                        ActivityNavigator.start(Vip2Activity.class);
                        return;
                    } else {
                        return;
                    }
                } else {
                    ActivityNavigator.start(WalletActivity.class);
                    return;
                }
            } else {
                Bundle bundle = BundleHelper.createBundle("comicId", id, "chapterId", value);
                ActivityNavigator.startWithExtras(ComicReadActivityV2.class, bundle);
                return;
            }
        }
        // Only page 1 reaches this point, since every other branch returns first.
        Bundle bundle1 = new Bundle();
        bundle1.putString("id", id);
        ActivityNavigator.startWithExtras(ComicDetailsActivity.class, bundle1);
    }

    @JavascriptInterface
    public final void finish() {
        // The size check avoids index -1 on an empty stack; the last element is taken as the top
        // activity.
        if (ActivityNavigator.activityStack.size() > 0) {
            int index = ActivityNavigator.activityStack.size() - 1;
            ActivityNavigator.activityStack.get(index).finish();
        }
    }

    @JavascriptInterface
    public final void skipCustomerService() {
        ActivityNavigator.start(ServiceChatActivity.class);
    }
}
