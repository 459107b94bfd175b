package com.obvono.libraries.actions

import android.content.Context
import android.content.Intent

object ActionsIntentFactory {
  /** The intent of the screen the splash screen hands on to. */
  fun createIntent(context: Context): Intent = Intent(context, ActionsActivity::class.java)
}
