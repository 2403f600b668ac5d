package com.meltara.speech.voicereadsdk.utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * How the SDK loads its images.
 */
public interface IVoiceImageLoad {
    void loadBlurImage(Context context, int resId, float radius, ImageView imageView);

    void loadBlurImage(Context context, String imagePath, float radius, ImageView imageView);

    void loadGifImage(Context context, int resId, ImageView imageView);

    void loadImage(Context context, int resId, ImageView imageView);

    void loadImage(Context context, String imagePath, ImageView imageView);

    void loadImage(Context context, String imagePath);

    void loadImage(Context context, String imagePath, ImageView imageView, int errorResId);
}
