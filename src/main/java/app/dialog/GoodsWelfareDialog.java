/*
 * Builds a non-cancelable goods welfare dialog entirely in its constructor from an
 * AdvertGoodsInfo: product image, name, prices, subtitle and button text, up to two reward cards,
 * a gesture animation chosen by buttonShowType, and a countdown on the close image. formatPrice
 * and formatRewardTitle build the sized spans that the reward cards display. onCreate dims the
 * background behind the window.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltara.speech.voicereadsdk.R;
import com.meltara.speech.voicereadsdk.bean.resp.AdvertGoodsInfo;
import com.meltara.speech.voicereadsdk.ui.widget.CountDownCloseImg;

import java.util.List;

import voicesdk.util.VoiceUtils;
import voice.animation.AnimationHelper;

public class GoodsWelfareDialog extends BaseDialog {

    /**
     * This class sets no click listeners on these two views; they are public for callers.
     */
    public final CountDownCloseImg closeImg;
    public final TextView actionButton;

    public GoodsWelfareDialog(Context context, AdvertGoodsInfo advertGoodsInfo) {
        super(context, R.style.xlx_voice_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(LayoutInflater.from(context).inflate(R.layout.xlx_voice_dialog_mall_goods_welfare, null));
        closeImg = findViewById(R.id.xlx_voice_iv_close);
        actionButton = findViewById(R.id.xlx_voice_tv_action);
        ImageView goodLogo = findViewById(R.id.xlx_voice_iv_goods_logo);
        TextView goodsName = findViewById(R.id.xlx_voice_tv_goods_name);
        TextView goodsPriceText = findViewById(R.id.xlx_voice_tv_goods_price);
        TextView progressPrice = findViewById(R.id.xlx_voice_tv_welfare_price);
        TextView progressText = findViewById(R.id.xlx_voice_tv_sales);

        TextView tljRewardText = findViewById(R.id.xlx_voice_tv_tlj_amount);
        TextView tljRewardTypeText = findViewById(R.id.xlx_voice_tv_tlj);
        TextView tljRewardRuleText = findViewById(R.id.xlx_voice_tv_tlj_rule);
        TextView couponRewardText = findViewById(R.id.xlx_voice_tv_coupon_amount);
        TextView couponRewardTypeText = findViewById(R.id.xlx_voice_tv_coupon);
        TextView couponRewardRuleText = findViewById(R.id.xlx_voice_tv_coupon_rule);

        VoiceUtils.loadImage2(context, advertGoodsInfo.getGoodPic(), goodLogo);
        ImageView gestureImg = findViewById(R.id.xlx_voice_iv_gesture);
        goodsName.setText(advertGoodsInfo.getGoodsName());
        // Prices are inserted as their String forms, so an original price of 99 gives 现价 99元 and a
        // real price of 9.9 gives ¥9.9.
        goodsPriceText.setText(String.format("现价 %s元", advertGoodsInfo.getOriginalPrice()));
        progressPrice.setText(String.format("¥%s", advertGoodsInfo.getRealPrice()));
        progressText.setText(advertGoodsInfo.getSubtitle());
        actionButton.setText(advertGoodsInfo.getReceiveButton());

        List<AdvertGoodsInfo.RewardListDTO> rewardList = advertGoodsInfo.getRewardList();
        // The first reward fills the tlj views and the second fills the coupon views. An empty
        // list leaves both cards with their layout text, and entries after the second are ignored.
        // Money goes through String.valueOf and formatPrice, so 5 becomes ¥5 with the symbol at
        // the 13dp size.
        if (rewardList.size() > 0) {
            AdvertGoodsInfo.RewardListDTO rewardListDTO1 = rewardList.get(0);
            tljRewardTypeText.setText(formatRewardTitle(rewardListDTO1.getRewardTypeName(), rewardListDTO1.getRewardTypeRemarks()));
            tljRewardRuleText.setText(rewardListDTO1.getTip());
            tljRewardText.setText(formatPrice(String.valueOf(rewardListDTO1.getMoney())));
        }
        if (rewardList.size() > 1) {
            AdvertGoodsInfo.RewardListDTO rewardListDTO2 = rewardList.get(1);
            couponRewardTypeText.setText(formatRewardTitle(rewardListDTO2.getRewardTypeName(), rewardListDTO2.getRewardTypeRemarks()));
            couponRewardRuleText.setText(rewardListDTO2.getTip());
            couponRewardText.setText(formatPrice(String.valueOf(rewardListDTO2.getMoney())));
        }

        // Type 1 shakes the gesture image without changing its visibility, and type 2 makes it
        // visible and starts a wiggle. Any other value leaves the image untouched.
        if (advertGoodsInfo.getButtonShowType() == 1) {
            AnimationHelper.shake(gestureImg);
        } else if (advertGoodsInfo.getButtonShowType() == 2) {
            gestureImg.setVisibility(View.VISIBLE);
            AnimationHelper.startWiggle(gestureImg);
        }

        //下面倒计时逻辑
        closeImg.startCountDown(advertGoodsInfo.getCloseShowTime(), true, false, "S");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dimAmount of 0.80 darkens whatever is behind the dialog by 80%; it is set after
        // super.onCreate, once the window is in place.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.dimAmount = 0.80f;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Prepends a ¥ whose size is the xlx_voice_dp_13 dimension in pixels. The span covers only
     * index 0 to 1, so priceText keeps the TextView's own size; for "12.5" the result is ¥12.5.
     */
    public final CharSequence formatPrice(String priceText) {
        SpannableStringBuilder sb = new SpannableStringBuilder();

        SpannableString s1 = new SpannableString("¥");

        s1.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_13)),
                0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.append(s1);
        sb.append(priceText);
        return sb;
    }

    /**
     * Appends remark to type, with only the remark sized to the xlx_voice_dp_11 dimension. A null
     * or empty remark returns just type, and ("Coupon", "(new)") gives Coupon(new) with only
     * "(new)" resized.
     */
    public final CharSequence formatRewardTitle(String type, String remark) {
        SpannableStringBuilder sb = new SpannableStringBuilder(type);
        if (!TextUtils.isEmpty(remark)) {
            SpannableString s1 = new SpannableString(remark);
            s1.setSpan(new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.xlx_voice_dp_11)),
                    0, remark.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            sb.append(s1);
        }

        return sb;
    }
}
