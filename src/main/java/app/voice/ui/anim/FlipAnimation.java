/*
 * View animation that turns a view about its Y axis between two angles with a 3D Camera, while
 * moving it along Z to give depth. Each frame builds a camera matrix, scales its perspective by
 * the screen density and shifts it so the turn happens about the given pivot. initialize must run
 * before the first frame, because it creates the Camera that applyTransformation uses.
 */
package app.voice.ui.anim;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import voicesdk.banner.VoiceSdkHelper;

/**
 *
 * 卡片翻转动画类
 */
public class FlipAnimation extends Animation{

    // 开始旋转角度
    public final float startAngle;
    // 结束旋转角度
    public final float endAngle;
    // 旋转的X坐标
    public final float pivotX;
    public final float pivotY;

    public final float depth;

    /**
     * Chooses the Z path: false moves from depth toward 0 over the animation, and true moves from
     * 0 toward depth.
     */
    public final boolean reverse;

    public Camera camera;
    // 屏幕密度
    public float density = 1f;


    public FlipAnimation(Context context, float startAngle, float endAngle, float centerX, float centerY, float depth, boolean reverse) {
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        pivotX = centerX;
        pivotY = centerY;
        this.depth = depth;
        this.reverse = reverse;

        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        // 计算旋转角度的中间角
        float angle = VoiceSdkHelper.interpolate(endAngle, startAngle, interpolatedTime, startAngle);

        float centerX = pivotX;
        float centerY = pivotY;

        Camera camera = this.camera;
        Matrix matrix = t.getMatrix();
        camera.save();
        if (reverse) {
            // At interpolatedTime 0.25 with a depth of 300, reverse gives Z 75 and the other
            // branch gives 225.
            camera.translate(0, 0, depth * interpolatedTime);
        } else {
            camera.translate(0, 0, depth * (1f - interpolatedTime));
        }
        camera.rotateY(angle);
        camera.getMatrix(matrix);
        camera.restore();

        // Index 6 is the first perspective term; dividing it by density keeps the 3D distortion
        // from growing on dense screens.
        float[] mValues = new float[9];
        matrix.getValues(mValues);
        mValues[6] = mValues[6] / density;
        matrix.setValues(mValues);
        // Translating by the negative pivot first and back afterwards makes the rotation act about
        // (pivotX, pivotY) rather than the view's top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // 初始化camera方便后面调用
        camera = new Camera();
    }
}
