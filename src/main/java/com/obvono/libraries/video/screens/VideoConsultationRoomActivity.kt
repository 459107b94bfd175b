/*
 * Builds its VideoScreenViewModel from the launching intent's extras and asks for camera and
 * microphone permission, sending the result map to SplashCallback with type 2.
 */
package com.obvono.libraries.video.screens

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.obvono.libraries.common.splash.SplashCallback
import com.obvono.libraries.model.OpenTokConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/** The video consultation room; its extras name the session. */
class VideoConsultationRoomActivity : AppCompatActivity(), KoinComponent {
  /**
   * Built on first access, so the extras must be there by then: a missing config fails the cast,
   * and a missing session id fails the !! check; the flag defaults to false.
   */
  val viewModel: VideoScreenViewModel by lazy {
    @Suppress("DEPRECATION")
    val config = intent.getSerializableExtra(EXTRA_CONFIG) as OpenTokConfig
    get { parametersOf(config, intent.getStringExtra(EXTRA_SESSION_ID)!!, intent.getBooleanExtra(EXTRA_FLAG, false)) }
  }

  /**
   * Registered at construction, because registerForActivityResult must be called before the
   * activity is created.
   */
  @Suppress("UNCHECKED_CAST")
  private val permissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
    SplashCallback(this, 2) as ActivityResultCallback<Map<String, Boolean>>)

  /** Asks for the camera and microphone; the video session starts once both are granted. */
  fun requestPermissions() =
    permissionsLauncher.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))

  companion object {
    const val EXTRA_CONFIG = "EXTRA_CONFIG"
    const val EXTRA_SESSION_ID = "EXTRA_SESSION_ID"
    const val EXTRA_FLAG = "EXTRA_FLAG"
  }
}
