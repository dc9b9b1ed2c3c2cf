// Stand-in for a material-dialogs internal helper (shrunk name, no public API): does a prompt show text.
package util

import android.view.View
import android.widget.TextView

object PromptUtils {
    fun hasText(view: TextView): Boolean = view.visibility == View.VISIBLE && view.text.isNotBlank()
}
