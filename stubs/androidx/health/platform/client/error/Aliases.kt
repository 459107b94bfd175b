// Alias file for the Health Connect client's (androidx.health.connect:connect-client) ErrorCode and
// ErrorStatus under their shrunk names.
package androidx.health.platform.client.error

typealias b = ErrorCode
typealias d = ErrorStatus
