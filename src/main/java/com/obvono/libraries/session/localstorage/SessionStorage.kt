package com.obvono.libraries.session.localstorage

import com.obvono.libraries.localstorage.DefaultLocalStorage
import com.obvono.libraries.localstorage.PreferenceStorage

class SessionStorage(
  val defaultLocalStorage: DefaultLocalStorage,
  val preferenceStorage: PreferenceStorage
)
