/*
 * Decodes an image stream into a bitmap and shows it center-cropped in the given ImageView, acting
 * as an (InputStream) -> Unit function.
 */
package app.remoteconfig

import android.graphics.BitmapFactory
import android.widget.ImageView
import java.io.InputStream

class ImageStreamCallback(
  private val imageView: ImageView,
) : (InputStream) -> Unit {

  override fun invoke(inputStream: InputStream) {
    val bitmap = BitmapFactory.decodeStream(inputStream)
    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    imageView.setImageBitmap(bitmap)
  }
}
