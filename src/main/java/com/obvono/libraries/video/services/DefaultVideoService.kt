package com.obvono.libraries.video.services

/** The video service under the name its callers give it. */
typealias DefaultVideoService = VideoService
