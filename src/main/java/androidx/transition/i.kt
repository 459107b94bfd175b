package androidx.transition

import android.net.Uri
import android.webkit.ValueCallback
import com.obvono.libraries.common.navigation.AuthUrlNavigator

/**
 * Opens [url] for the [AuthUrlNavigator] of [type] 8: hands it to [callback], with the auth code as
 * its `code` query parameter when there is one.
 */
class i(
  private val navigator: AuthUrlNavigator,
  private val type: Int,
  private val url: String,
  private val callback: ValueCallback<String?>?
) : (String?) -> Unit {
  override fun invoke(code: String?) {
    val target = if (code == null) url else Uri.parse(url).buildUpon().appendQueryParameter("code", code).build().toString()
    AuthUrlNavigator.getLogger().debug("open=url key=${navigator.key} withCode=${code != null}")
    callback?.onReceiveValue(target)
  }
}
