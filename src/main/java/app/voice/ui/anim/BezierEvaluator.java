/*
 * Animator evaluator that moves a PointF along a quadratic Bézier curve from the start value to
 * the end value, bent toward the shared controlPoint.
 */
package app.voice.ui.anim;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 *
 * 贝塞尔曲线估值器
 */
public class BezierEvaluator implements TypeEvaluator{

    // 控制点坐标
    public PointF controlPoint;

    public BezierEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public Object evaluate(float t, Object startValue, Object endValue) {
        PointF startPoint = (PointF) startValue;
        PointF endPoint = (PointF) endValue;
        PointF newPoint = new PointF();

        // Uses B(t) = (1-t)²P0 + 2t(1-t)C + t²P1. At t = 0.5 the weights are 0.25, 0.5 and 0.25,
        // so the control point pulls twice as hard as either end. A new PointF is made for each
        // frame.
        newPoint.x = (1 - t) * (1 - t) * startPoint.x + 2 * t * (1 - t) * controlPoint.x + t * t * endPoint.x;
        newPoint.y = (1 - t) * (1 - t) * startPoint.y + 2 * t * (1 - t) * controlPoint.y + t * t * endPoint.y;


        return newPoint;
    }
}
