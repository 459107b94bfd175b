// Alias for kotlin-reflect's KMutableProperty.setter under its shrunk name b(), seen by g.kt (same
// package) as `(n as k).b()`.
package ca.uhn.fhir.context

import kotlin.reflect.KMutableProperty

internal fun KMutableProperty<*>.b(): KMutableProperty.Setter<*> = setter
