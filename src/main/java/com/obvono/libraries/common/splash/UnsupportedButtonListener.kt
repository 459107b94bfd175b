package com.obvono.libraries.common.splash

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment

/**
 * The dialog's "continue" (type 0, no update possible) and "skip" (type 1) buttons: both close the
 * dialog, leaving the splash screen as it is.
 */
class UnsupportedButtonListener(
  private val dialog: DialogFragment,
  private val type: Int
) : DialogInterface.OnClickListener {
  override fun onClick(dialogInterface: DialogInterface?, which: Int) {
    dialog.dismiss()
  }
}
