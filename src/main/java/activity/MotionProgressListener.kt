/*
 * Copies each ValueAnimator frame into a MotionLayout's progress; the animator must yield Float
 * values, or the cast throws.
 */
package activity

import android.animation.ValueAnimator
import androidx.constraintlayout.motion.widget.MotionLayout

class MotionProgressListener(private val motionLayout: MotionLayout) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) =
        motionLayout.setProgress(animator.animatedValue as Float)
}
