package com.obvono.libraries.localstorage

/** Storage kept in memory for the life of the process. */
class DefaultLocalStorage
