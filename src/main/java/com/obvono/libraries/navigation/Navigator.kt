/*
 * A class with no state; Koin shares one instance with view models.
 */
package com.obvono.libraries.navigation

class Navigator
