package com.reader.app.mvvm.view.listener;

import android.view.View;

import com.calsavan.comic.mvvm.model.bean.PayItem;
import com.calsavan.comic.mvvm.view.activity.WalletActivity;

import app.ads.LoginGuard;
import app.base.BaseMessageAdapter;
import app.ui.binding.ConstraintDetailBinding;

/**
 * A coin pack's tap in the wallet: signed out, the login page; else the pack becomes the selected
 * item and its checkout counter is asked for (the current time in milliseconds as the argument).
 */
public final class ItemClickListener implements BaseMessageAdapter.ItemClickListener<ConstraintDetailBinding, PayItem> {

    public final WalletActivity activity;

    public ItemClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, ConstraintDetailBinding binding, PayItem data, int position) {
        if (!LoginGuard.isLoggedIn()) {
            LoginGuard.toLogin(activity);
            return;
        }
        activity.selectedPayItem = data;
        activity.viewModel.checkOrder(String.valueOf(System.currentTimeMillis()));
    }
}
