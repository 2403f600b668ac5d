package com.calsavan.comic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.R;
import com.calsavan.comic.mvvm.view.widget.DragFloatActionView;
import com.calsavan.comic.mvvm.view.widget.MarqueeView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

/**
 * View binding of layout activity_vip_v2 (Vip2Activity).
 */
public final class ActivityVipV2Binding implements ViewBinding {
    private final FrameLayout rootView;

    public final MarqueeView marqueeView;
    public final FrameLayout fl;
    public final FrameLayout flTopBlack;
    public final RecyclerView rv;
    public final RecyclerView rvSvip;
    public final RecyclerView userRv;
    public final ImageView ivHead;
    public final TextView tvNickName;
    public final TextView tvUid;
    public final ImageView ivNameplateVip;
    public final TextView tvPay;
    public final TextView tvTime;
    public final TextView tvTips;
    public final SpringLayout sl;
    public final ImageView ivBack;
    public final ImageView ivBackTop;
    public final ImageView ivService;
    public final ImageView ivServiceTop;
    public final TextView tvService;
    public final TextView tvServiceTop;
    public final View viewUserInfo;
    public final DragFloatActionView ll;
    public final ImageView ivTop;
    public final SpringScrollView nestedScrollView;
    public final FrameLayout bgUserContent;
    public final TextView tvPayContent;
    public final TextView money;
    public final TextView tvDiscount;
    public final TextView tvCouponPrice;
    public final TextView tvHour;
    public final TextView tvMinute;
    public final LinearLayout couponGroup;

    private ActivityVipV2Binding(FrameLayout root) {
        rootView = root;
        marqueeView = root.findViewById(R.id.marqueeView);
        fl = root.findViewById(R.id.fl);
        flTopBlack = root.findViewById(R.id.flTopBlack);
        rv = root.findViewById(R.id.rv);
        rvSvip = root.findViewById(R.id.rvSvip);
        userRv = root.findViewById(R.id.userRv);
        ivHead = root.findViewById(R.id.ivHead);
        tvNickName = root.findViewById(R.id.tvNickName);
        tvUid = root.findViewById(R.id.tvUid);
        ivNameplateVip = root.findViewById(R.id.ivNameplateVip);
        tvPay = root.findViewById(R.id.tv_pay);
        tvTime = root.findViewById(R.id.tvTime);
        tvTips = root.findViewById(R.id.tvTips);
        sl = root.findViewById(R.id.sl);
        ivBack = root.findViewById(R.id.iv_back);
        ivBackTop = root.findViewById(R.id.iv_back_top);
        ivService = root.findViewById(R.id.iv_service);
        ivServiceTop = root.findViewById(R.id.iv_service_top);
        tvService = root.findViewById(R.id.tv_service);
        tvServiceTop = root.findViewById(R.id.tv_service_top);
        viewUserInfo = root.findViewById(R.id.view_user_info);
        ll = root.findViewById(R.id.ll);
        ivTop = root.findViewById(R.id.ivTop);
        nestedScrollView = root.findViewById(R.id.nestedScrollView);
        bgUserContent = root.findViewById(R.id.bgUserContent);
        tvPayContent = root.findViewById(R.id.tvPayContent);
        money = root.findViewById(R.id.money);
        tvDiscount = root.findViewById(R.id.tvDiscount);
        tvCouponPrice = root.findViewById(R.id.tvCouponPrice);
        tvHour = root.findViewById(R.id.tvHour);
        tvMinute = root.findViewById(R.id.tvMinute);
        couponGroup = root.findViewById(R.id.couponGroup);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityVipV2Binding inflate(LayoutInflater inflater) {
        return new ActivityVipV2Binding((FrameLayout) inflater.inflate(R.layout.activity_vip_v2, null, false));
    }
}
