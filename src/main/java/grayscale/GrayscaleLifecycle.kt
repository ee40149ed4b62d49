package grayscale

import android.app.Activity
import android.app.Application
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View

object GrayscaleLifecycle : Application.ActivityLifecycleCallbacks {
    fun applyGrayscale(view: View?) {
        if (view == null) return
        
        // Create a new color matrix with saturation set to 0 (grayscale)
        val colorMatrix = ColorMatrix()
        colorMatrix.setSaturation(0f)
        
        // Create a new paint with the color filter
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        
        // Apply the paint to the view's layer
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    fun resetColorFilter(view: View?) {
        if (view == null) return

        // Identity color matrix keeps the original colors
        val colorMatrix = ColorMatrix()

        // Create a new paint with the color filter
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
        // Apply the paint to the view's layer
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Apply grayscale when activity is created
        activity.window?.decorView?.let { applyGrayscale(it) }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }
}
