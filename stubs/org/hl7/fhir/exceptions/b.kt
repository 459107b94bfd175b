// Stand-in for HAPI FHIR's FHIRException (org.hl7.fhir.utilities) as thrown through a shrunk name.
package org.hl7.fhir.exceptions

/** A [FHIRException] with [message]; the int is a marker with no effect. */
class b(message: String, @Suppress("UNUSED_PARAMETER") i: Int) : FHIRException(message)
