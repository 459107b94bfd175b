/*
 * Builds a non-cancelable alert saying the WebView cannot be used, with buttons chosen by whether
 * the Play Store can open an update page. The check result arrives in the arguments under
 * EXTRA_WEB_VIEW_RESULT and picks the Chrome or WebView store page. When the host implements
 * WebViewDialogListener, onAttach keeps it in listener.
 */
package com.obvono.libraries.common.splash

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.obvono.hse.prod.R

class UnsupportedWebViewDialog : DialogFragment() {

  private var listener: WebViewDialogListener? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is WebViewDialogListener) {
      listener = context
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // setup the update intent (to the respective update store)
    val updateIntent = Intent(Intent.ACTION_VIEW)
    // With the intent limited to the Play Store package, resolveActivity below returns null when
    // that app is absent, even if a browser could open the link.
    updateIntent.setPackage("com.android.vending")
    // Only CHROME_VERSION_TOO_OLD opens the Chrome page; every other result, including a missing
    // value, opens the WebView page.
    when (requireArguments().getSerializable("EXTRA_WEB_VIEW_RESULT") as WebViewCheckResult?) {
      WebViewCheckResult.CHROME_VERSION_TOO_OLD -> updateIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.android.chrome")
      else -> updateIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview")
    }

    // setup the dialog layout
    val inflater = requireActivity().layoutInflater
    // A null root is enough here because AlertDialog places the view in its own container.
    val contentView = inflater.inflate(R.layout.fragment_unsupported_web_view, null)
    val dialogBuilder = AlertDialog.Builder(requireActivity())
    dialogBuilder.setView(contentView)
    // check if the device is able to start the update intent
    val cannotUpdate = updateIntent.resolveActivity(requireContext().packageManager) == null

    // cannotUpdate is true when nothing resolves the update intent. Then only a continue button is
    // offered, and the text says the update is not possible.
    if (cannotUpdate) {
      dialogBuilder.setNeutralButton(R.string.unsupported_continue, UnsupportedButtonListener(this, 0))
    } else {
      dialogBuilder.setNeutralButton(R.string.unsupported_skip_update_web_view_button, UnsupportedButtonListener(this, 1))
      dialogBuilder.setPositiveButton(R.string.unsupported_update_web_view_button, UpdateButtonListener(this, updateIntent))
    }
    val textView = contentView.findViewById<TextView>(R.id.text_view)
    if (cannotUpdate) {
      textView.setText(R.string.unsupported_cannot_update_web_view)
    } else {
      textView.setText(R.string.unsupported_update_web_view_request)
    }
    return dialogBuilder.create()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Blocks back-press and outside-tap dismissal, so the user must leave through one of the
    // buttons.
    isCancelable = false
    return super.onCreateView(inflater, container, savedInstanceState)
  }
}
