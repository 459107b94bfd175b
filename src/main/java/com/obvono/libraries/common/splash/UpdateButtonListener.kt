package com.obvono.libraries.common.splash

import android.content.DialogInterface
import android.content.Intent
import androidx.fragment.app.DialogFragment

/** The dialog's "update" button: opens the store listing in [updateIntent]. */
class UpdateButtonListener(
  private val dialog: DialogFragment,
  private val updateIntent: Intent
) : DialogInterface.OnClickListener {
  override fun onClick(dialogInterface: DialogInterface?, which: Int) {
    dialog.startActivity(updateIntent)
  }
}
