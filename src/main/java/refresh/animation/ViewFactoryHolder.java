/*
 * Static slot for a function that builds a RefreshView from a Context; it is null until assigned.
 */
package refresh.animation;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ViewFactoryHolder {
    public static Function1<? super Context, ? extends RefreshView> factory;
}
