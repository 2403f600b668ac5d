/*
 * Implements the SDK's image-loading interface on top of Glide. Each method first checks that the
 * context can still host a request, and the methods that take a path also skip empty paths. Blur
 * variants add a BlurTransformation with the given radius. One variant loads a bitmap into a
 * target that does nothing, so its only effect is Glide fetching and caching the image.
 */
package app.download.install;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.meltara.speech.voicereadsdk.utils.IVoiceImageLoad;

public class GlideImageLoader implements IVoiceImageLoad {
    @Override // com.meltara.speech.voicereadsdk.utils.IVoiceImageLoad
    public void loadBlurImage(Context context, int resId, float radius, ImageView imageView) {
        if (isContextValid(context)) {
            // Boxing the resource ID selects Glide's resource-loading overload.
            Glide.with(context).load(Integer.valueOf(resId)).apply((BaseRequestOptions<?>) new RequestOptions().fitCenter().apply((BaseRequestOptions<?>) RequestOptions.bitmapTransform(new BlurTransformation(context, radius))).dontAnimate()).into(imageView);
        }
    }

    @Override // com.meltara.speech.voicereadsdk.utils.IVoiceImageLoad
    public void loadBlurImage(Context context, String imagePath, float radius, ImageView imageView) {
        if (isContextValid(context) && !TextUtils.isEmpty(imagePath)) {
            Glide.with(context).load(imagePath).apply((BaseRequestOptions<?>) new RequestOptions().fitCenter().apply((BaseRequestOptions<?>) RequestOptions.bitmapTransform(new BlurTransformation(context, radius))).dontAnimate()).into(imageView);
        }
    }

    @Override // com.meltara.speech.voicereadsdk.utils.IVoiceImageLoad
    public void loadGifImage(Context context, int resId, ImageView imageView) {
        if (isContextValid(context)) {
            // asGif decodes the resource as an animated GIF, so the view plays it instead of
            // showing one frame.
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)).asGif().load(Integer.valueOf(resId)).apply((BaseRequestOptions<?>) new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)).into(imageView);
        }
    }

    @Override // com.meltara.speech.voicereadsdk.utils.IVoiceImageLoad
    public void loadImage(Context context, int resId, ImageView imageView) {
        if (isContextValid(context)) {
            Glide.with(context).load(Integer.valueOf(resId)).apply((BaseRequestOptions<?>) new RequestOptions().fitCenter().dontAnimate()).into(imageView);
        }
    }

    @Override // com.meltara.speech.voicereadsdk.utils.IVoiceImageLoad
    public void loadImage(Context context, String imagePath, ImageView imageView) {
        if (isContextValid(context) && !TextUtils.isEmpty(imagePath)) {
            Glide.with(context).load(imagePath).apply((BaseRequestOptions<?>) new RequestOptions().fitCenter().dontAnimate()).into(imageView);
        }
    }

    @Override // com.meltara.speech.voicereadsdk.utils.IVoiceImageLoad
    public void loadImage(Context context, String imagePath) {
        if (isContextValid(context) && !TextUtils.isEmpty(imagePath)) {
            // The target ignores the bitmap it receives, so this call only warms Glide's caches
            // for later loads of the same path.
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)).asBitmap().load(imagePath).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                }
            });
        }
    }

    @Override // com.meltara.speech.voicereadsdk.utils.IVoiceImageLoad
    public void loadImage(Context context, String imagePath, ImageView imageView, int errorResId) {
        if (isContextValid(context) && !TextUtils.isEmpty(imagePath)) {
            // The same resource is shown while loading and when the load fails.
            Glide.with(context).applyDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)).load(imagePath).apply((BaseRequestOptions<?>) new RequestOptions().placeholder(errorResId).error(errorResId).fitCenter().dontAnimate()).into(imageView);
        }
    }

    /**
     * Glide.with throws for an activity that is destroyed, so such requests are skipped. Any
     * non-activity context, such as the application context, passes.
     */
    public final boolean isContextValid(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                return false;
            }
            if (((Activity) context).isFinishing()) {
                return false;
            }
        }
        return true;
    }
}
