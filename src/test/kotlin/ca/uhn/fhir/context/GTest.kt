/*
 * JUnit tests that pin down what g in this package returns: new FHIR objects by name, error codes
 * kept or replaced, standard Kotlin class ids, a swapped map and property accessibility.
 */
package ca.uhn.fhir.context

import kotlin.reflect.jvm.internal.impl.name.e
import kotlin.reflect.jvm.isAccessible
import org.hl7.fhir.exceptions.FHIRException
import org.hl7.fhir.r4.model.ElementDefinition
import org.hl7.fhir.r4.model.Patient
import org.hl7.fhir.r4.model.UriType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

class GTest {
  /**
   * One var and one val, so accessibility is checked for both kinds of property reference.
   */
  class Box {
    var v = 1
    val w = 2
  }

  @Test
  fun namesMakeNewFhirResourcesAndTypes() {
    assertTrue(g.h("Patient") is Patient)
    // Each call must give a distinct object, not a cached one.
    assertNotSame(g.h("Patient"), g.h("Patient"))
    assertTrue(g.h("uri") is UriType)
    assertTrue(g.h("ElementDefinition") is ElementDefinition)
  }

  @Test
  fun anUnknownNameThrows() {
    // The try yields null if nothing is thrown, so the message assertion then fails on null.
    val thrown = try { g.h("Patients"); null } catch (x: FHIRException) { x }
    assertEquals("Unknown Resource or Type Name 'Patients'", thrown?.message)
  }

  @Test
  fun aKnownErrorCodeIsKept() {
    val status = g.g(10003, "not declared")
    assertEquals(10003, status.errorCode)
    assertEquals("not declared", status.errorMessage)
  }

  @Test
  fun anUnknownErrorCodeFallsBackToInternalError() {
    val status = g.g(42, "boom")
    assertEquals(10007, status.errorCode)
    assertEquals("boom", status.errorMessage)
  }

  @Test
  fun classIdsUseTheStandardPackages() {
    assertEquals("kotlin/Int", g.a("Int").toString())
    assertEquals("kotlin/collections/List", g.b("List").toString())
    assertEquals("kotlin/reflect/KClass", g.e("KClass").toString())
    assertEquals("kotlin/UInt", g.f(g.a("Int")).toString())
    // Slashes become dots so Class.forName can load the class, which must be Int's companion.
    val companion = g.d(e.e("Int")).toString().replace('/', '.')
    assertEquals(Int.Companion::class.java, Class.forName(companion))
    // 'x' sits under both 1 and 3, and the expected map keeps 3, the later key.
    val swapped = g.c(linkedMapOf(1 to "x", 2 to "y", 3 to "x"))
    assertEquals(linkedMapOf("x" to 3, "y" to 2), swapped)
  }

  @Test
  fun propertiesAreAccessibleOnlyOnceMadeSo() {
    val v = Box::v
    val w = Box::w
    assertFalse(g.j(v))
    assertFalse(g.j(w))
    v.isAccessible = true
    w.isAccessible = true
    assertTrue(g.j(v))
    assertTrue(g.j(w))
  }
}
