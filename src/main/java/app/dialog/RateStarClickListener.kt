/*
 * Clicking a star selects it and every star before it, so tag 2 selects indexes 0, 1 and 2, and
 * then starts RateChoiceAction on a new thread.
 */
package app.dialog

import android.view.View
import android.widget.ImageView

class RateStarClickListener(val rates: List<ImageView>, val dialog: RateDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val index = view.tag as Int
        rates.forEachIndexed { idx, imgView ->
            imgView.isSelected = index >= idx
        }
        Thread(RateChoiceAction(index, dialog)).start()
    }
}
