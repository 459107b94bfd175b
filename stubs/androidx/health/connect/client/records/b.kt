// Stand-in for the shrunk result type of ca.uhn.fhir.context.g.i; only the type is used here.
package androidx.health.connect.client.records

interface b
