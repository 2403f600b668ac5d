/*
 * Draws a page bitmap hinged on its left edge, rotated about the vertical axis by bookAngle and
 * scaled by pageScale, over a flat black backing of the same size. open() stores the bitmap and
 * offsets, builds the black back, computes scaleFactor from the measured size and starts a 600 ms
 * linear 0 to 1 animator; close() starts the matching 1 to 0 animator, and a touch down while
 * closable does the same. onDraw reads these shared fields on every redraw, so open() needs the
 * view measured first.
 */
package com.calsavan.comic.mvvm.view.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import app.ui.widget.support.view.helper.OpenAnimatorListener;
import app.ui.widget.support.view.helper.CloseAnimatorListener;

import unnamed.BookAnimatorUpdateListener;

public final class OpenBookView extends View {

    public int viewWidth;
    public int viewHeight;

    public Bitmap pageBitmap;
    public Bitmap backBitmap;
    public int offsetX;
    public int offsetY;
    public float scaleFactor;
    public float pageScale;
    public boolean closable;

    public Paint paint;
    public float bookAngle;

    public ValueAnimator openAnimator;
    public ValueAnimator vaClose;

    public interface OnOpenListener {
        void onOpened();
    }

    public OnOpenListener openListener;


    public OpenBookView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint = new Paint();
        paint.setAntiAlias(true);

        // 打开动画
        openAnimator = ValueAnimator.ofFloat(0, 1f);
        openAnimator.setDuration(600);
        openAnimator.setInterpolator(new LinearInterpolator());
        openAnimator.addUpdateListener(new BookAnimatorUpdateListener(0, this));
        openAnimator.addListener(new OpenAnimatorListener(this));

        // 关闭动画
        vaClose = ValueAnimator.ofFloat(1f, 0);
        vaClose.setDuration(600);
        vaClose.setInterpolator(new LinearInterpolator());
        vaClose.addUpdateListener(new BookAnimatorUpdateListener(1, this));
        vaClose.addListener(new CloseAnimatorListener(this));

    }

    public final void setOnOpenListener(OnOpenListener listener) {
        openListener = listener;
    }

    /**
     * Takes the view-to-page ratio along the limiting side and subtracts 1. Example: view
     * 1080×1920 and page 540×800 give a view ratio of 1.78, which is not below the page ratio of
     * 1.48, so 1920/800 = 2.4 is used and 1.4 returned.
     */
    private float getScale() {
        return ((viewHeight * 1f / viewWidth < pageBitmap.getHeight() * 1f / pageBitmap.getWidth()) ? viewWidth * 1f / pageBitmap.getWidth() : viewHeight * 1f / pageBitmap.getHeight()) - 1;
    }

    public final void close() {
        if (!vaClose.isRunning()) {
            vaClose.start();
        }
    }

    public final void open(Bitmap bitmap, int translationX, int translationY) {
        // While the open animation runs, a second call is ignored entirely, including its bitmap
        // and offsets.
        if (!openAnimator.isRunning()) {

            pageBitmap = bitmap;
            offsetX = translationX;
            offsetY = translationY;

            // 生成页面背面bitmap
            backBitmap = Bitmap.createBitmap(bitmap.getWidth(), pageBitmap.getHeight(), Bitmap.Config.RGB_565);
            if (backBitmap != null) {
                Canvas canvas = new Canvas(backBitmap);
                canvas.drawColor(0xff000000);
            }

            scaleFactor = getScale();
            pageScale = 1f;


            openAnimator.start();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
       
        super.onDraw(canvas);

        canvas.drawColor(0);

        if (backBitmap != null) {
            // The back layer stays flat because its angle is fixed at 0.
            float angle = 0;

            Matrix m = new Matrix();
            Camera camera = new Camera();
            camera.save();
            camera.rotateY(angle);
            camera.getMatrix(m);
            camera.restore();
            // Camera rotates about the origin, so the page is first lifted by half its height to
            // put the hinge at its left edge's vertical middle, then moved back down and shifted
            // by the offsets.
            m.preTranslate(0, -pageBitmap.getHeight() / 2.f);
            m.postTranslate(0 + offsetX, pageBitmap.getHeight() / 2.f + offsetY);
            float scale = pageScale;
            // The pivot is offset/scaleFactor + offset on each axis; offsetX 200 with scaleFactor
            // 1.4 gives an x pivot of about 342.9.
            m.postScale(scale, scale, offsetX * 1.f / scaleFactor + offsetX, offsetY * 1.f / scaleFactor + offsetY);

            canvas.drawBitmap(backBitmap, m, paint);
        }

        if (pageBitmap != null) {
            float angle = bookAngle;

            Matrix m = new Matrix();
            Camera camera = new Camera();
            camera.save();
            camera.rotateY(angle);
            camera.getMatrix(m);
            camera.restore();
            m.preTranslate(0, -pageBitmap.getHeight() / 2.f);
            m.postTranslate(0 + offsetX, pageBitmap.getHeight() / 2.f + offsetY);
            float scale = pageScale;
            m.postScale(scale, scale, offsetX * 1.f / scaleFactor + offsetX, offsetY * 1.f / scaleFactor + offsetY);

            canvas.drawBitmap(pageBitmap, m, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
    }

    
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        
        // A touch down while closable starts closing and consumes the event; otherwise the default
        // View handling applies.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (closable) {
                close();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
