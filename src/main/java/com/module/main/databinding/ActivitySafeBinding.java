package com.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.module.main.R;

/** Views of the account-safety page (layout activity_safe). */
public final class ActivitySafeBinding implements ViewBinding {
    public final View rootView;
    public final FrameLayout fl;
    public final LinearLayout ll;
    public final ImageView ivBack;
    public final View clWx;
    public final View clQq;
    public final View clMobile;
    public final View clPassword;
    public final View clCancel;
    public final TextView tvStatusWx;
    public final TextView tvPassword;
    public final TextView tvStatusQq;
    public final TextView tvStatusMobile;

    private ActivitySafeBinding(View root) {
        rootView = root;
        fl = root.findViewById(R.id.fl);
        ll = root.findViewById(R.id.ll);
        ivBack = root.findViewById(R.id.iv_back);
        clWx = root.findViewById(R.id.cl_wx);
        clQq = root.findViewById(R.id.cl_qq);
        clMobile = root.findViewById(R.id.cl_mobile);
        clPassword = root.findViewById(R.id.cl_password);
        clCancel = root.findViewById(R.id.cl_cancel);
        tvStatusWx = root.findViewById(R.id.tv_status_wx);
        tvPassword = root.findViewById(R.id.tv_password);
        tvStatusQq = root.findViewById(R.id.tv_status_qq);
        tvStatusMobile = root.findViewById(R.id.tv_status_mobile);
    }

    public static ActivitySafeBinding inflate(LayoutInflater inflater) {
        return new ActivitySafeBinding(inflater.inflate(R.layout.activity_safe, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
