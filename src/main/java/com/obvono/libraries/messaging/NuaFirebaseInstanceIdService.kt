/*
 * A class with no state; Koin shares one instance.
 */
package com.obvono.libraries.messaging

class NuaFirebaseInstanceIdService
