/*
 * Builds its FileViewerViewModel lazily with a Logger from Koin, and sends the result map of a
 * multiple-permission request to SplashCallback with type 1.
 */
package com.obvono.libraries.common.turbo.fragments

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.obvono.libraries.common.splash.SplashCallback
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** The file viewer; asks for the permissions it needs and reports them on its view model. */
class FileViewerFragment : Fragment(), FileViewerViewModelProvider, KoinComponent {
  override val viewModel: FileViewerViewModel by lazy { FileViewerViewModel(get()) }

  /**
   * registerForActivityResult must be called before the fragment is created, so the launcher is a
   * field set at construction.
   */
  @Suppress("UNCHECKED_CAST")
  private val permissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
    SplashCallback(this, 1) as ActivityResultCallback<Map<String, Boolean>>)

  fun requestPermissions(permissions: Array<String>) = permissionsLauncher.launch(permissions)
}
