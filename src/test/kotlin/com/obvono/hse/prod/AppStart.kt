package com.obvono.hse.prod

import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start under Robolectric, its host: Robolectric creates the Application from the
 * manifest. Run it with the README's start command; the app's log goes to standard output.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
  @Test
  fun start() {
    println("START:: ${RuntimeEnvironment.getApplication().javaClass.simpleName} started Koin: ${GlobalContext.getOrNull() != null}")
  }
}
