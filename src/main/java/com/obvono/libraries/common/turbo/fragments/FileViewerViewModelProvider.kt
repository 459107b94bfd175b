package com.obvono.libraries.common.turbo.fragments

/** Holds the file viewer's view model. */
interface FileViewerViewModelProvider {
  val viewModel: FileViewerViewModel
}
