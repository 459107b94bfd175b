/*
 * Holds the Logger; Koin builds it once and shares it.
 */
package com.obvono.libraries.logging

class LoggingService(val logger: Logger)
