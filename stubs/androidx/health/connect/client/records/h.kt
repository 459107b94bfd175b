// Alias file: the Health Connect client's factory under its shrunk name.
package androidx.health.connect.client.records

import android.content.Context
import androidx.health.connect.client.HealthConnectClient

object h {
  /** The Health Connect client of [providerPackageName], or of the default provider when null. */
  @JvmStatic
  fun e(context: Context, providerPackageName: String?): HealthConnectClient =
    if (providerPackageName == null) HealthConnectClient.getOrCreate(context)
    else HealthConnectClient.getOrCreate(context, providerPackageName)
}
