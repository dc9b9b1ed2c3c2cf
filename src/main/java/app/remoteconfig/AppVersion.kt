/*
 * Reads the installed app's version code as a Long, and returns 0 whenever the package info cannot
 * be read on either branch.
 */
package app.remoteconfig

import android.content.Context
import android.os.Build

fun getVersionCode(context: Context): Long {
  return try {
    // longVersionCode exists only from API 28 (P), so older devices widen the int versionCode
    // instead.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
      val manager = context.packageManager
      try {
        val info = manager.getPackageInfo(context.packageName, 0)
        val versionCode: Long = info.versionCode.toLong()
        return versionCode
      } catch (e: Exception) {
        e.printStackTrace()
      }
      0
    } else {
      val manager = context.packageManager
      try {
        val info = manager.getPackageInfo(context.packageName, 0)
        val versionCode: Long = info.longVersionCode
        return versionCode
      } catch (e: Exception) {
        e.printStackTrace()
      }
      0
    }
  } catch (e: Exception) {
    0
  }
}
