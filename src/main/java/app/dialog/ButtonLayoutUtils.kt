/*
 * Reports whether a dialog action button layout has content: any visible button, or a checkbox
 * prompt PromptUtils.hasText accepts; null means false.
 */
package app.dialog

import androidx.annotation.RestrictTo
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import util.PromptUtils

object ButtonLayoutUtils {
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  fun hasVisibleContent(layout: DialogActionButtonLayout?): Boolean {
    return if (layout == null) {
      false
    } else layout.visibleButtons.isNotEmpty() || PromptUtils.hasText(
        layout.checkBoxPrompt
      )
  }
}
