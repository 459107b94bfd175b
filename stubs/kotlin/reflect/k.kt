// Alias file for kotlin-reflect's KMutableProperty under its shrunk name (its setter is b(), see
// ca/uhn/fhir/context/k.kt).
package kotlin.reflect

typealias k = KMutableProperty<*>
