/*
 * A class with no state; Koin keeps one instance.
 */
package com.obvono.libraries.video

class VideoSettings
