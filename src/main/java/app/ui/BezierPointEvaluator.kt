/*
 * Moves a PointF along a quadratic Bezier curve from the animator's start value to its end value,
 * pulled toward the control point given to the constructor.
 */
package app.ui

import android.animation.TypeEvaluator
import android.graphics.PointF

class BezierPointEvaluator(private val controlPoint: PointF) : TypeEvaluator<PointF> {
    /**
     * The same object is overwritten and returned on every frame, so a caller that keeps a point
     * must copy it.
     */
    var result: PointF = PointF()

    // 利用二阶贝塞尔计算路径点 B(t)=(1-t)^2 * P0 + 2t(1-t)*P1 + t^2 * P2
    fun computeQuadraticBezier(
        startValue: PointF,
        endValue: PointF,
        controlPoint: PointF,
        fraction: Float,
    ): PointF {
        // Example: start (0,0), control (100,0), end (100,100), fraction 0.5 gives x = 0.25*0 +
        // 0.5*100 + 0.25*100 = 75 and y = 25.
        result.x =
            (1 - fraction) * (1 - fraction) * startValue.x + 2 * fraction * (1 - fraction) * controlPoint.x + fraction * fraction * endValue.x
        result.y =
            (1 - fraction) * (1 - fraction) * startValue.y + 2 * fraction * (1 - fraction) * controlPoint.y + fraction * fraction * endValue.y
        return result
    }

    override fun evaluate(fraction: Float, startValue: PointF, endValue: PointF): PointF {
        return computeQuadraticBezier(startValue, endValue, controlPoint, fraction)
    }
}
