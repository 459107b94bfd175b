/*
 * Collects stateless helpers that share no state and can be called in any order. Five of them
 * build a new `b` value by pairing a field of `h` with a name made by `e.e`. The others swap a
 * map's keys and values, turn an int code into an `ErrorStatus` by reading `ErrorCode`'s int
 * fields through reflection, and create an empty FHIR R4 model object chosen by the hash code of a
 * name. The last two check the reflective accessible flags behind a Kotlin property and copy a
 * hint from an ancestor view into `EditorInfo`.
 */
package ca.uhn.fhir.context

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView

import androidx.appcompat.widget.WithHint
import androidx.health.platform.client.error.ErrorCode
import androidx.health.platform.client.error.ErrorStatus

import java.util.LinkedHashMap

import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.name.h
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.javaMethod

import org.hl7.fhir.exceptions.FHIRException
import org.hl7.fhir.r4.model.Account
import org.hl7.fhir.r4.model.ActivityDefinition
import org.hl7.fhir.r4.model.Address
import org.hl7.fhir.r4.model.AdverseEvent
import org.hl7.fhir.r4.model.Age
import org.hl7.fhir.r4.model.AllergyIntolerance
import org.hl7.fhir.r4.model.Annotation
import org.hl7.fhir.r4.model.Appointment
import org.hl7.fhir.r4.model.AppointmentResponse
import org.hl7.fhir.r4.model.Attachment
import org.hl7.fhir.r4.model.AuditEvent
import org.hl7.fhir.r4.model.Base
import org.hl7.fhir.r4.model.Base64BinaryType
import org.hl7.fhir.r4.model.Basic
import org.hl7.fhir.r4.model.Binary
import org.hl7.fhir.r4.model.BiologicallyDerivedProduct
import org.hl7.fhir.r4.model.BodyStructure
import org.hl7.fhir.r4.model.BooleanType
import org.hl7.fhir.r4.model.Bundle
import org.hl7.fhir.r4.model.CanonicalType
import org.hl7.fhir.r4.model.CapabilityStatement
import org.hl7.fhir.r4.model.CarePlan
import org.hl7.fhir.r4.model.CareTeam
import org.hl7.fhir.r4.model.CatalogEntry
import org.hl7.fhir.r4.model.ChargeItem
import org.hl7.fhir.r4.model.ChargeItemDefinition
import org.hl7.fhir.r4.model.Claim
import org.hl7.fhir.r4.model.ClaimResponse
import org.hl7.fhir.r4.model.ClinicalImpression
import org.hl7.fhir.r4.model.CodeSystem
import org.hl7.fhir.r4.model.CodeType
import org.hl7.fhir.r4.model.CodeableConcept
import org.hl7.fhir.r4.model.Coding
import org.hl7.fhir.r4.model.Communication
import org.hl7.fhir.r4.model.CommunicationRequest
import org.hl7.fhir.r4.model.CompartmentDefinition
import org.hl7.fhir.r4.model.Composition
import org.hl7.fhir.r4.model.ConceptMap
import org.hl7.fhir.r4.model.Condition
import org.hl7.fhir.r4.model.Consent
import org.hl7.fhir.r4.model.ContactDetail
import org.hl7.fhir.r4.model.ContactPoint
import org.hl7.fhir.r4.model.Contract
import org.hl7.fhir.r4.model.Contributor
import org.hl7.fhir.r4.model.Count
import org.hl7.fhir.r4.model.Coverage
import org.hl7.fhir.r4.model.CoverageEligibilityRequest
import org.hl7.fhir.r4.model.CoverageEligibilityResponse
import org.hl7.fhir.r4.model.DataRequirement
import org.hl7.fhir.r4.model.DateTimeType
import org.hl7.fhir.r4.model.DateType
import org.hl7.fhir.r4.model.DecimalType
import org.hl7.fhir.r4.model.DetectedIssue
import org.hl7.fhir.r4.model.Device
import org.hl7.fhir.r4.model.DeviceDefinition
import org.hl7.fhir.r4.model.DeviceMetric
import org.hl7.fhir.r4.model.DeviceRequest
import org.hl7.fhir.r4.model.DeviceUseStatement
import org.hl7.fhir.r4.model.DiagnosticReport
import org.hl7.fhir.r4.model.Distance
import org.hl7.fhir.r4.model.DocumentManifest
import org.hl7.fhir.r4.model.DocumentReference
import org.hl7.fhir.r4.model.Dosage
import org.hl7.fhir.r4.model.Duration
import org.hl7.fhir.r4.model.EffectEvidenceSynthesis
import org.hl7.fhir.r4.model.ElementDefinition
import org.hl7.fhir.r4.model.Encounter
import org.hl7.fhir.r4.model.Endpoint
import org.hl7.fhir.r4.model.EnrollmentRequest
import org.hl7.fhir.r4.model.EnrollmentResponse
import org.hl7.fhir.r4.model.EpisodeOfCare
import org.hl7.fhir.r4.model.EventDefinition
import org.hl7.fhir.r4.model.Evidence
import org.hl7.fhir.r4.model.EvidenceVariable
import org.hl7.fhir.r4.model.ExampleScenario
import org.hl7.fhir.r4.model.ExplanationOfBenefit
import org.hl7.fhir.r4.model.Expression
import org.hl7.fhir.r4.model.Extension
import org.hl7.fhir.r4.model.FamilyMemberHistory
import org.hl7.fhir.r4.model.Flag
import org.hl7.fhir.r4.model.Goal
import org.hl7.fhir.r4.model.GraphDefinition
import org.hl7.fhir.r4.model.Group
import org.hl7.fhir.r4.model.GuidanceResponse
import org.hl7.fhir.r4.model.HealthcareService
import org.hl7.fhir.r4.model.HumanName
import org.hl7.fhir.r4.model.IdType
import org.hl7.fhir.r4.model.Identifier
import org.hl7.fhir.r4.model.ImagingStudy
import org.hl7.fhir.r4.model.Immunization
import org.hl7.fhir.r4.model.ImmunizationEvaluation
import org.hl7.fhir.r4.model.ImmunizationRecommendation
import org.hl7.fhir.r4.model.ImplementationGuide
import org.hl7.fhir.r4.model.InstantType
import org.hl7.fhir.r4.model.InsurancePlan
import org.hl7.fhir.r4.model.IntegerType
import org.hl7.fhir.r4.model.Invoice
import org.hl7.fhir.r4.model.Library
import org.hl7.fhir.r4.model.Linkage
import org.hl7.fhir.r4.model.ListResource
import org.hl7.fhir.r4.model.Location
import org.hl7.fhir.r4.model.MarkdownType
import org.hl7.fhir.r4.model.MarketingStatus
import org.hl7.fhir.r4.model.Measure
import org.hl7.fhir.r4.model.MeasureReport
import org.hl7.fhir.r4.model.Media
import org.hl7.fhir.r4.model.Medication
import org.hl7.fhir.r4.model.MedicationAdministration
import org.hl7.fhir.r4.model.MedicationDispense
import org.hl7.fhir.r4.model.MedicationKnowledge
import org.hl7.fhir.r4.model.MedicationRequest
import org.hl7.fhir.r4.model.MedicationStatement
import org.hl7.fhir.r4.model.MedicinalProduct
import org.hl7.fhir.r4.model.MedicinalProductAuthorization
import org.hl7.fhir.r4.model.MedicinalProductContraindication
import org.hl7.fhir.r4.model.MedicinalProductIndication
import org.hl7.fhir.r4.model.MedicinalProductIngredient
import org.hl7.fhir.r4.model.MedicinalProductInteraction
import org.hl7.fhir.r4.model.MedicinalProductManufactured
import org.hl7.fhir.r4.model.MedicinalProductPackaged
import org.hl7.fhir.r4.model.MedicinalProductPharmaceutical
import org.hl7.fhir.r4.model.MedicinalProductUndesirableEffect
import org.hl7.fhir.r4.model.MessageDefinition
import org.hl7.fhir.r4.model.MessageHeader
import org.hl7.fhir.r4.model.Meta
import org.hl7.fhir.r4.model.MolecularSequence
import org.hl7.fhir.r4.model.Money
import org.hl7.fhir.r4.model.MoneyQuantity
import org.hl7.fhir.r4.model.NamingSystem
import org.hl7.fhir.r4.model.Narrative
import org.hl7.fhir.r4.model.NutritionOrder
import org.hl7.fhir.r4.model.Observation
import org.hl7.fhir.r4.model.ObservationDefinition
import org.hl7.fhir.r4.model.OidType
import org.hl7.fhir.r4.model.OperationDefinition
import org.hl7.fhir.r4.model.OperationOutcome
import org.hl7.fhir.r4.model.Organization
import org.hl7.fhir.r4.model.OrganizationAffiliation
import org.hl7.fhir.r4.model.ParameterDefinition
import org.hl7.fhir.r4.model.Parameters
import org.hl7.fhir.r4.model.Patient
import org.hl7.fhir.r4.model.PaymentNotice
import org.hl7.fhir.r4.model.PaymentReconciliation
import org.hl7.fhir.r4.model.Period
import org.hl7.fhir.r4.model.Person
import org.hl7.fhir.r4.model.PlanDefinition
import org.hl7.fhir.r4.model.Population
import org.hl7.fhir.r4.model.PositiveIntType
import org.hl7.fhir.r4.model.Practitioner
import org.hl7.fhir.r4.model.PractitionerRole
import org.hl7.fhir.r4.model.Procedure
import org.hl7.fhir.r4.model.ProdCharacteristic
import org.hl7.fhir.r4.model.ProductShelfLife
import org.hl7.fhir.r4.model.Provenance
import org.hl7.fhir.r4.model.Quantity
import org.hl7.fhir.r4.model.Questionnaire
import org.hl7.fhir.r4.model.QuestionnaireResponse
import org.hl7.fhir.r4.model.Range
import org.hl7.fhir.r4.model.Ratio
import org.hl7.fhir.r4.model.Reference
import org.hl7.fhir.r4.model.RelatedArtifact
import org.hl7.fhir.r4.model.RelatedPerson
import org.hl7.fhir.r4.model.RequestGroup
import org.hl7.fhir.r4.model.ResearchDefinition
import org.hl7.fhir.r4.model.ResearchElementDefinition
import org.hl7.fhir.r4.model.ResearchStudy
import org.hl7.fhir.r4.model.ResearchSubject
import org.hl7.fhir.r4.model.RiskAssessment
import org.hl7.fhir.r4.model.RiskEvidenceSynthesis
import org.hl7.fhir.r4.model.SampledData
import org.hl7.fhir.r4.model.Schedule
import org.hl7.fhir.r4.model.SearchParameter
import org.hl7.fhir.r4.model.ServiceRequest
import org.hl7.fhir.r4.model.Signature
import org.hl7.fhir.r4.model.SimpleQuantity
import org.hl7.fhir.r4.model.Slot
import org.hl7.fhir.r4.model.Specimen
import org.hl7.fhir.r4.model.SpecimenDefinition
import org.hl7.fhir.r4.model.StringType
import org.hl7.fhir.r4.model.StructureDefinition
import org.hl7.fhir.r4.model.StructureMap
import org.hl7.fhir.r4.model.Subscription
import org.hl7.fhir.r4.model.Substance
import org.hl7.fhir.r4.model.SubstanceAmount
import org.hl7.fhir.r4.model.SubstanceNucleicAcid
import org.hl7.fhir.r4.model.SubstancePolymer
import org.hl7.fhir.r4.model.SubstanceProtein
import org.hl7.fhir.r4.model.SubstanceReferenceInformation
import org.hl7.fhir.r4.model.SubstanceSourceMaterial
import org.hl7.fhir.r4.model.SubstanceSpecification
import org.hl7.fhir.r4.model.SupplyDelivery
import org.hl7.fhir.r4.model.SupplyRequest
import org.hl7.fhir.r4.model.Task
import org.hl7.fhir.r4.model.TerminologyCapabilities
import org.hl7.fhir.r4.model.TestReport
import org.hl7.fhir.r4.model.TestScript
import org.hl7.fhir.r4.model.TimeType
import org.hl7.fhir.r4.model.Timing
import org.hl7.fhir.r4.model.TriggerDefinition
import org.hl7.fhir.r4.model.UnsignedIntType
import org.hl7.fhir.r4.model.UriType
import org.hl7.fhir.r4.model.UrlType
import org.hl7.fhir.r4.model.UsageContext
import org.hl7.fhir.r4.model.UuidType
import org.hl7.fhir.r4.model.ValueSet
import org.hl7.fhir.r4.model.VerificationResult
import org.hl7.fhir.r4.model.VisionPrescription

/**
 * Declares no fields. Subclasses supply `i`, and everything else lives in the companion, so no
 * helper depends on an instance.
 */
abstract class g {

    /**
     * Nothing in this class calls `i`. What a name maps to is left entirely to each subclass.
     */
    abstract fun i(name: String): androidx.health.connect.client.records.b

    companion object {
        /**
         * `a`, `b` and `e` share one shape and differ only in which field of `h` goes first. Here
         * it is `h.a_2`.
         */
        @JvmStatic
        fun a(className: String): kotlin.reflect.jvm.internal.impl.name.b {
            // A new `b` is built on every call, and `className` reaches `e.e` unchanged.
            return kotlin.reflect.jvm.internal.impl.name.b(
                h.a_2,
                kotlin.reflect.jvm.internal.impl.name.e.e(className)
            )
        }

        /**
         * Same construction as `a`, with `h.c_2` in place of `h.a_2`.
         */
        @JvmStatic
        fun b(className: String): kotlin.reflect.jvm.internal.impl.name.b {
            // Two calls with the same `className` still give two separate `b` objects.
            return kotlin.reflect.jvm.internal.impl.name.b(
                h.c_2,
                kotlin.reflect.jvm.internal.impl.name.e.e(className)
            )
        }

        // Swaps keys and values, keeping the original iteration order
        @JvmStatic
        fun c(map: LinkedHashMap<*, *>): LinkedHashMap<Any?, Any?> =
            map.entries.associateByTo(LinkedHashMap<Any?, Any?>(), { it.value }) {
                // When two keys share a value, the later entry's key wins, but the slot stays
                // where the value was first met. For example, {x=1, y=2, z=1} becomes {1=z, 2=y}.
                it.key
            }

        /**
         * Builds a `b` from the parts of `h.k` rather than from a fixed field plus a caller's
         * name.
         */
        @JvmStatic
        fun d(
            companionName: kotlin.reflect.jvm.internal.impl.name.e
        ): kotlin.reflect.jvm.internal.impl.name.b {
            // `h.k` is read once so that both arguments below come from the same value.
            val companionId = h.k
            // The first part is taken straight from `companionId.a_2`. The name is
            // `companionName.c()` followed by `companionId.f().c()`, so "Foo" plus a suffix "Bar"
            // gives "FooBar".
            return kotlin.reflect.jvm.internal.impl.name.b(
                companionId.a_2,
                kotlin.reflect.jvm.internal.impl.name.e.e(companionName.c() + companionId.f().c())
            )
        }

        /**
         * Same construction as `a`, with `h.b` as the first part.
         */
        @JvmStatic
        fun e(className: String): kotlin.reflect.jvm.internal.impl.name.b {
            // `className` is used as given, with no prefix or suffix.
            return kotlin.reflect.jvm.internal.impl.name.b(
                h.b,
                kotlin.reflect.jvm.internal.impl.name.e.e(className)
            )
        }

        /**
         * Unlike `a`, this takes an existing `b` instead of a string and keeps only its `f().c()`
         * part.
         */
        @JvmStatic
        fun f(classId: kotlin.reflect.jvm.internal.impl.name.b): kotlin.reflect.jvm.internal.impl.name.b {
            // The first part is always `h.a_2`, whatever `classId` held, and the name gains a
            // leading "U". A `classId` whose `f().c()` is "Foo" yields the name "UFoo".
            return kotlin.reflect.jvm.internal.impl.name.b(
                h.a_2,
                kotlin.reflect.jvm.internal.impl.name.e.e("U${classId.f().c()}")
            )
        }

        // Falls back to INTERNAL_ERROR when a field can't be read or no declared code matches
        @JvmStatic
        fun g(code: Int, message: String): ErrorStatus {
            // `map` is eager on a list, so every int field is read before any comparison is made.
            // The first field in `declaredFields` order whose value equals `code` decides the
            // result.
            val errorCode = ErrorCode::class.java
                .declaredFields
                .filter { field -> field.type.isAssignableFrom(Integer.TYPE) }
                .map { field ->
                    try {
                        // `field[null]` is Kotlin's operator form of `Field.get(null)`, which
                        // reads a static field's value. The cast unboxes it to `Int`.
                        field[null] as Int
                    } catch (illegalAccessException: IllegalAccessException) {
                        // An unreadable field stands in as INTERNAL_ERROR, so it can only match
                        // a code of INTERNAL_ERROR, which would land on the fallback anyway.
                        ErrorCode.INTERNAL_ERROR
                    }
                }
                .firstOrNull { errorCodeFromProto -> errorCodeFromProto == code }
                ?: ErrorCode.INTERNAL_ERROR

            // Example: code 42 with no int field holding 42 gives
            // ErrorStatus(INTERNAL_ERROR, message). The message is passed through unchanged in
            // every case.
            return ErrorStatus(errorCode, message)
        }

        // Creates the model instance matching the hash code of the given name
        @JvmStatic
        fun h(resourceName: String): Base {
            // Only the hash code is compared, never the string itself, and each call builds a new
            // instance. To add a name, add a branch keyed on its String.hashCode(), computed as
            // s[0]*31^(n-1) + ... + s[n-1] in Int arithmetic with overflow, so "ab" is 97*31 + 98
            // = 3105. A hash with no branch falls to the else arm and throws FHIRException, with
            // resourceName passed into the message text.
            return when (resourceName.hashCode()) {
                -2140710406 -> OperationDefinition()
                -2097348800 -> MedicationStatement()
                -2068224216 -> Specimen()
                -2037697382 -> MessageDefinition()
                -2004863454 -> Immunization()
                -1944810950 -> ServiceRequest()
                -1927368268 -> Duration()
                -1907858975 -> Period()
                -1907849355 -> Person()
                -1874423303 -> CommunicationRequest()
                -1842766326 -> Parameters()
                -1839726095 -> MolecularSequence()
                -1789797270 -> Timing()
                -1768794370 -> ImmunizationEvaluation()
                -1760959152 -> Substance()
                -1691992770 -> Measure()
                -1678813190 -> Consent()
                -1605049009 -> ElementDefinition()
                -1503864573 -> InsurancePlan()
                -1377846581 -> EnrollmentRequest()
                -1375810986 -> MedicinalProductContraindication()
                -1349298375 -> MedicinalProduct()
                -1345530543 -> ValueSet()
                -1268501092 -> ClinicalImpression()
                -1220360021 -> Quantity()
                -1217415016 -> Signature()
                -1216012752 -> Base64BinaryType()
                -1202791344 -> DocumentReference()
                -1162161645 -> EvidenceVariable()
                -1153521791 -> CodeableConcept()
                -1122842661 -> DiagnosticReport()
                -1097468803 -> SimpleQuantity()
                -1093178557 -> EpisodeOfCare()
                -1087398572 -> MessageHeader()
                -1034780964 -> MedicinalProductPharmaceutical()
                -1008013583 -> ResearchSubject()
                -1007602695 -> CatalogEntry()
                -1001676601 -> ExplanationOfBenefit()
                -961008267 -> MedicinalProductIndication()
                -949306426 -> DeviceMetric()
                -926250600 -> MarketingStatus()
                -912457023 -> SearchParameter()
                -891985903 -> StringType()
                -883723257 -> ChargeItem()
                -871422185 -> CapabilityStatement()
                -844984039 -> MedicinalProductInteraction()
                -766867181 -> Encounter()
                -766422255 -> RiskAssessment()
                -670115059 -> Invoice()
                -650580623 -> ImagingStudy()
                -633276745 -> Schedule()
                -632949857 -> AuditEvent()
                -621058352 -> PractitionerRole()
                -616289146 -> TestReport()
                -589453283 -> TestScript()
                -570248726 -> MedicinalProductIngredient()
                -555387838 -> VisionPrescription()
                -549565975 -> TerminologyCapabilities()
                -540546990 -> Narrative()
                -526550005 -> OperationOutcome()
                -502303438 -> Contract()
                -500906185 -> MedicinalProductPackaged()
                -408244884 -> MedicationDispense()
                -367870439 -> DataRequirement()
                -342579923 -> MedicationAdministration()
                -330210563 -> RelatedArtifact()
                -329624856 -> AdverseEvent()
                -315725638 -> ChargeItemDefinition()
                -310041824 -> BiologicallyDerivedProduct()
                -302536977 -> Medication()
                -300807236 -> SubstanceNucleicAcid()
                -287122936 -> Coverage()
                -236322890 -> Communication()
                -227407685 -> Contributor()
                -222622766 -> SubstanceSourceMaterial()
                -218088061 -> Questionnaire()
                -202769967 -> BodyStructure()
                -180371167 -> GraphDefinition()
                -140860822 -> CoverageEligibilityRequest()
                -131262666 -> PositiveIntType()
                -30093459 -> Population()
                -29557312 -> MedicinalProductAuthorization()
                -18784314 -> CoverageEligibilityResponse()
                // Lowercase names select primitive types. "id" hashes to 105*31 + 100 = 3355, so
                // only that spelling, not "Id", reaches `IdType`.
                3355 -> IdType()
                // Capitalised names select complex types and resources. "Age" is 65*961 + 103*31 +
                // 101 = 65759, while "age" would hash differently and fall through to the
                // exception.
                65759 -> Age()
                110026 -> OidType()
                116076 -> UriType()
                // "uri" and "url" differ only in their last character, 'i' (105) against 'l'
                // (108). That is why their hashes, 116076 and 116079, sit exactly 3 apart.
                116079 -> UrlType()
                2192268 -> Flag()
                2224947 -> Goal()
                // This branch is keyed on "List", not on the class name: 76*29791 + 105*961 +
                // 115*31 + 116 = 2368702. Passing "ListResource" does not reach it.
                2368702 -> ListResource()
                2394661 -> Meta()
                2579998 -> Slot()
                2599333 -> Task()
                // "code" is 99*29791 + 111*961 + 100*31 + 101 = 3059181, so `CodeType` is reached
                // by the lowercase data type name.
                3059181 -> CodeType()
                3076014 -> DateType()
                3560141 -> TimeType()
                3601339 -> UuidType()
                28778089 -> PaymentReconciliation()
                29963587 -> Attachment()
                57185780 -> ConceptMap()
                57208314 -> CarePlan()
                57320750 -> CareTeam()
                63955982 -> Basic()
                64711720 -> BooleanType()
                65189916 -> Claim()
                65298671 -> Count()
                69076575 -> Group()
                74219460 -> Media()
                74526880 -> Money()
                78727453 -> Range()
                78733291 -> Ratio()
                159007313 -> SubstanceReferenceInformation()
                192873343 -> Appointment()
                198012600 -> Expression()
                237996398 -> ResearchDefinition()
                246938863 -> MarkdownType()
                269058788 -> QuestionnaireResponse()
                289362821 -> EnrollmentResponse()
                353103893 -> Distance()
                369315063 -> NamingSystem()
                375032009 -> Identifier()
                383030819 -> SupplyDelivery()
                438421327 -> Annotation()
                447611511 -> Evidence()
                458000626 -> ProdCharacteristic()
                463703284 -> ResearchElementDefinition()
                487334413 -> Account()
                491858238 -> DeviceUseStatement()
                505523517 -> Subscription()
                516961236 -> Address()
                568246684 -> MedicinalProductManufactured()
                665843328 -> SupplyRequest()
                671337916 -> ParameterDefinition()
                673706623 -> ObservationDefinition()
                738893626 -> Practitioner()
                770498827 -> TriggerDefinition()
                776138553 -> DeviceRequest()
                828351732 -> CanonicalType()
                828944778 -> Composition()
                846088000 -> RelatedPerson()
                850563927 -> DetectedIssue()
                851278306 -> ActivityDefinition()
                863741595 -> SpecimenDefinition()
                873235173 -> Patient()
                908763827 -> Procedure()
                933423720 -> HealthcareService()
                957089336 -> VerificationResult()
                973193329 -> ContactDetail()
                977885515 -> MoneyQuantity()
                997117913 -> GuidanceResponse()
                1071332590 -> UsageContext()
                1076953756 -> CodeSystem()
                1078812459 -> Reference()
                1083244649 -> DeviceDefinition()
                1133777670 -> StructureDefinition()
                1142656251 -> Condition()
                1145198778 -> UnsignedIntType()
                1175230202 -> ExampleScenario()
                1209602103 -> ProductShelfLife()
                1247831734 -> NutritionOrder()
                1260711798 -> FamilyMemberHistory()
                1272939294 -> SubstancePolymer()
                1287805733 -> CompartmentDefinition()
                1312904398 -> ResearchStudy()
                1343242579 -> Organization()
                1361440787 -> SubstanceProtein()
                1391410207 -> Extension()
                1401244028 -> PlanDefinition()
                1410262602 -> ImplementationGuide()
                1428236656 -> ContactPoint()
                1445374288 -> RequestGroup()
                1472900499 -> SubstanceSpecification()
                1488475261 -> ClaimResponse()
                1537687119 -> MedicationKnowledge()
                1542263633 -> DecimalType()
                1549526472 -> SubstanceAmount()
                1592332600 -> HumanName()
                1627523232 -> MedicationRequest()
                1681397778 -> MeasureReport()
                1717675156 -> MedicinalProductUndesirableEffect()
                1721380104 -> AllergyIntolerance()
                1728372347 -> ImmunizationRecommendation()
                1733332192 -> AppointmentResponse()
                1790214156 -> Observation()
                1792749467 -> DateTimeType()
                1805746613 -> Endpoint()
                1824308900 -> SampledData()
                1830861979 -> Library()
                1841735333 -> Linkage()
                1851868013 -> EventDefinition()
                1922784394 -> DocumentManifest()
                1935791054 -> RiskEvidenceSynthesis()
                1957570017 -> InstantType()
                1958052158 -> IntegerType()
                1958247177 -> StructureMap()
                1965687765 -> Location()
                1989867553 -> Binary()
                2000952482 -> Bundle()
                2012162380 -> EffectEvidenceSynthesis()
                2023747466 -> Coding()
                2043677302 -> Device()
                2052815575 -> Dosage()
                2069161885 -> OrganizationAffiliation()
                2082457694 -> PaymentNotice()
                // The constants rise strictly from top to bottom, so no two branches share a hash
                // and moving one changes no result. Keeping the order makes the slot for a new
                // hash, or an accidental duplicate, easy to find.
                2093211201 -> Provenance()
                else -> throw FHIRException("Unknown Resource or Type Name '$resourceName'")
            }
        }

        /**
         * Returns false as soon as any Java member behind the property exists and has its
         * reflective accessible flag unset. A member that is absent, because the Java view is
         * null, is skipped rather than counted as a failure.
         */
        @JvmStatic
        fun j(property: KProperty<*>): Boolean { return when (property) {
            is KMutableProperty<*> -> {
                // A property with no backing field, such as one with only a custom getter, gives
                // null here and passes this check.
                val backingField = property.javaField
                // `== false` separates a present field whose flag is unset from a null field. A
                // plain negation would not compile on the nullable result.
                if (backingField?.isAccessible() == false) {
                    return false
                }

                // The getter check runs only after the field has passed, so a failing field
                // returns before the getter is looked at.
                val getter = property.getter.javaMethod
                if (getter?.isAccessible() == false) {
                    return false
                }

                // Only a mutable property's setter is checked; every other property is judged on
                // backing field and getter alone.
                val setter = property.setter.javaMethod
                if (setter?.isAccessible() == false) {
                    return false
                }
                // Reached only when field, getter and setter each either are missing or have their
                // accessible flag set.
                true
            }
            else -> {
                // Read-only properties get the same field check as the mutable branch. This branch
                // is reached only because the `KMutableProperty` case above is tested first.
                val backingField = property.javaField
                if (backingField?.isAccessible() == false) {
                    return false
                }

                // A property whose getter has no Java method gives null here and is not rejected
                // for it.
                val getter = property.getter.javaMethod
                if (getter?.isAccessible() == false) {
                    return false
                }
                // True means that neither the field nor the getter was found with its accessible
                // flag unset.
                true
            }
        } }

        /**
         * Mutates `editorInfo` in place and returns nothing, so the caller must pass the same
         * `EditorInfo` it goes on to use.
         */
        @JvmStatic
        fun k(
            editorInfo: EditorInfo,
            initialConnection: InputConnection?,
            view: TextView
        ) {
            // Without a connection nothing is filled in. A hint already present is never
            // overwritten, so an explicit hint on the text view wins over any ancestor's.
            if (initialConnection != null && editorInfo.hintText == null) {
                // The search starts at the parent, not at `view` itself, even if `view` is a
                // `WithHint`.
                var currentParent = view.parent
                // Traverse up the hierarchy only if the current parent is a view
                while (currentParent is View) {
                    // The nearest `WithHint` ancestor wins, and any farther ones are never
                    // examined.
                    if (currentParent is WithHint) {
                        // A null hint from that ancestor is still copied, and the search stops
                        // there without trying higher ancestors.
                        editorInfo.hintText = currentParent.hint
                        break
                    }
                    // The loop also ends when a parent is null, because null is not a `View`.
                    currentParent = currentParent.parent
                }
            }
        }
    }
}
