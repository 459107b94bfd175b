// Alias file: androidx.core's ActivityCompat.finishAffinity under the name the shrunk code gives it.
package androidx.health.connect.client.records

import android.app.Activity
import androidx.core.app.ActivityCompat

object x {
  /** Finishes [activity] and the activities below it in its task. */
  @JvmStatic
  fun c(activity: Activity) = ActivityCompat.finishAffinity(activity)
}
