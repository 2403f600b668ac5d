/*
 * Kotlin no-argument function object for the VIP page. When invoked, it reloads the user through
 * the page's view model and returns Unit.
 */
package app.comic.callback;

import com.calsavan.comic.mvvm.view.activity.Vip2Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Vip2RefreshLambda extends Lambda implements Function0 {

    public final Vip2Activity activity;

    public Vip2RefreshLambda(Vip2Activity activity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.getUserRefreshViewModel().refreshUser();
        return Unit.INSTANCE;
    }
}
