package com.calsavan.comic.mvvm.view.activity;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.state.AppState;
import app.callback.PayCallback;
import app.ads.StringUtils;
import app.base.core.util.ActivityNavigator;

public final class WalletActivity$3 extends Lambda implements Function0 {
    public final int type;
    public final Object activity;

    @Override
    public final Object invoke() {
        // Type 0 opens the feedback page in a web view; type 1 asks the view model for the latest
        // pay result. Any other type throws a NullPointerException.
        switch (type) {
            case 0:
                Bundle bundle = new Bundle();
                String string = ((WalletActivity) activity).getString(2131690249);
                bundle.putString("title", string != null ? StringUtils.orDefault(string, "") : "");
                bundle.putString("url", AppState.feedbackUrl);
                // "base" is passed as the string "true", not a boolean.
                bundle.putString("base", "true");
                ActivityNavigator.startActivity(WebViewActivity.class, bundle);
                return Unit.INSTANCE;
            case 1:
                PayCallback viewModel = ((WalletActivity) activity).viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.queryPayResult();
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public WalletActivity$3(int type, Object activity) {
        super(0);
        this.type = type;
        this.activity = activity;
    }

}
