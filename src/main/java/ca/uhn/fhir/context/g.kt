package ca.uhn.fhir.context

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView

import androidx.appcompat.widget.WithHint

import java.util.LinkedHashMap

import kotlin.reflect.jvm.internal.impl.name.h
import kotlin.reflect.jvm.internal.n0
import kotlin.reflect.k

import org.hl7.fhir.r4.model.A
import org.hl7.fhir.r4.model.Ac
import org.hl7.fhir.r4.model.Ad
import org.hl7.fhir.r4.model.Af
import org.hl7.fhir.r4.model.Ah
import org.hl7.fhir.r4.model.B1
import org.hl7.fhir.r4.model.B4
import org.hl7.fhir.r4.model.B7
import org.hl7.fhir.r4.model.B8
import org.hl7.fhir.r4.model.Ba
import org.hl7.fhir.r4.model.Bd
import org.hl7.fhir.r4.model.C3
import org.hl7.fhir.r4.model.E2
import org.hl7.fhir.r4.model.Eb
import org.hl7.fhir.r4.model.Ec
import org.hl7.fhir.r4.model.F
import org.hl7.fhir.r4.model.F8
import org.hl7.fhir.r4.model.Fh
import org.hl7.fhir.r4.model.G5
import org.hl7.fhir.r4.model.G7
import org.hl7.fhir.r4.model.Ga
import org.hl7.fhir.r4.model.Gd
import org.hl7.fhir.r4.model.Ge
import org.hl7.fhir.r4.model.H
import org.hl7.fhir.r4.model.H4
import org.hl7.fhir.r4.model.Ha
import org.hl7.fhir.r4.model.Hf
import org.hl7.fhir.r4.model.Hg
import org.hl7.fhir.r4.model.I
import org.hl7.fhir.r4.model.I5
import org.hl7.fhir.r4.model.Ib
import org.hl7.fhir.r4.model.J3
import org.hl7.fhir.r4.model.J4
import org.hl7.fhir.r4.model.J9
import org.hl7.fhir.r4.model.Jc
import org.hl7.fhir.r4.model.K5
import org.hl7.fhir.r4.model.Kb
import org.hl7.fhir.r4.model.Kc
import org.hl7.fhir.r4.model.Kd
import org.hl7.fhir.r4.model.L2
import org.hl7.fhir.r4.model.L8
import org.hl7.fhir.r4.model.Lb
import org.hl7.fhir.r4.model.Lc
import org.hl7.fhir.r4.model.Lh
import org.hl7.fhir.r4.model.M4
import org.hl7.fhir.r4.model.M5
import org.hl7.fhir.r4.model.M7
import org.hl7.fhir.r4.model.M8
import org.hl7.fhir.r4.model.Md
import org.hl7.fhir.r4.model.N4
import org.hl7.fhir.r4.model.N8
import org.hl7.fhir.r4.model.O2
import org.hl7.fhir.r4.model.O7
import org.hl7.fhir.r4.model.Ob
import org.hl7.fhir.r4.model.P4
import org.hl7.fhir.r4.model.Q3
import org.hl7.fhir.r4.model.Q9
import org.hl7.fhir.r4.model.Qb
import org.hl7.fhir.r4.model.Qc
import org.hl7.fhir.r4.model.R1
import org.hl7.fhir.r4.model.R6
import org.hl7.fhir.r4.model.R7
import org.hl7.fhir.r4.model.Rd
import org.hl7.fhir.r4.model.S
import org.hl7.fhir.r4.model.S0
import org.hl7.fhir.r4.model.S6
import org.hl7.fhir.r4.model.S9
import org.hl7.fhir.r4.model.Sc
import org.hl7.fhir.r4.model.Sf
import org.hl7.fhir.r4.model.T8
import org.hl7.fhir.r4.model.V
import org.hl7.fhir.r4.model.V1
import org.hl7.fhir.r4.model.V3
import org.hl7.fhir.r4.model.V4
import org.hl7.fhir.r4.model.V6
import org.hl7.fhir.r4.model.Vb
import org.hl7.fhir.r4.model.Vf
import org.hl7.fhir.r4.model.W
import org.hl7.fhir.r4.model.W3
import org.hl7.fhir.r4.model.Wa
import org.hl7.fhir.r4.model.We
import org.hl7.fhir.r4.model.X2
import org.hl7.fhir.r4.model.X3
import org.hl7.fhir.r4.model.Xa
import org.hl7.fhir.r4.model.Xb
import org.hl7.fhir.r4.model.Xd
import org.hl7.fhir.r4.model.Y
import org.hl7.fhir.r4.model.Y3
import org.hl7.fhir.r4.model.Y4
import org.hl7.fhir.r4.model.Y6
import org.hl7.fhir.r4.model.Y9
import org.hl7.fhir.r4.model.Ya
import org.hl7.fhir.r4.model.Yd
import org.hl7.fhir.r4.model.Z
import org.hl7.fhir.r4.model.Z0
import org.hl7.fhir.r4.model.Z2
import org.hl7.fhir.r4.model.Z4
import org.hl7.fhir.r4.model.Zd
import org.hl7.fhir.r4.model.Zf
import org.hl7.fhir.r4.model.a7
import org.hl7.fhir.r4.model.ad
import org.hl7.fhir.r4.model.af
import org.hl7.fhir.r4.model.b6
import org.hl7.fhir.r4.model.ba
import org.hl7.fhir.r4.model.bc
import org.hl7.fhir.r4.model.c1
import org.hl7.fhir.r4.model.c3
import org.hl7.fhir.r4.model.c6
import org.hl7.fhir.r4.model.cb
import org.hl7.fhir.r4.model.cc
import org.hl7.fhir.r4.model.ch
import org.hl7.fhir.r4.model.d4
import org.hl7.fhir.r4.model.d6
import org.hl7.fhir.r4.model.d7
import org.hl7.fhir.r4.model.d9
import org.hl7.fhir.r4.model.da
import org.hl7.fhir.r4.model.dh
import org.hl7.fhir.r4.model.eb
import org.hl7.fhir.r4.model.ed
import org.hl7.fhir.r4.model.ee
import org.hl7.fhir.r4.model.f1
import org.hl7.fhir.r4.model.f2
import org.hl7.fhir.r4.model.f8
import org.hl7.fhir.r4.model.f9
import org.hl7.fhir.r4.model.fa
import org.hl7.fhir.r4.model.fc
import org.hl7.fhir.r4.model.fd
import org.hl7.fhir.r4.model.ff
import org.hl7.fhir.r4.model.g2
import org.hl7.fhir.r4.model.g8
import org.hl7.fhir.r4.model.gd
import org.hl7.fhir.r4.model.gg
import org.hl7.fhir.r4.model.h0
import org.hl7.fhir.r4.model.h2
import org.hl7.fhir.r4.model.h5
import org.hl7.fhir.r4.model.h6
import org.hl7.fhir.r4.model.hd
import org.hl7.fhir.r4.model.hf
import org.hl7.fhir.r4.model.i0
import org.hl7.fhir.r4.model.i1
import org.hl7.fhir.r4.model.i2
import org.hl7.fhir.r4.model.ie_2
import org.hl7.fhir.r4.model.ih
import org.hl7.fhir.r4.model.j0
import org.hl7.fhir.r4.model.j9
import org.hl7.fhir.r4.model.jd
import org.hl7.fhir.r4.model.je
import org.hl7.fhir.r4.model.k7
import org.hl7.fhir.r4.model.ka
import org.hl7.fhir.r4.model.ke
import org.hl7.fhir.r4.model.kh
import org.hl7.fhir.r4.model.l
import org.hl7.fhir.r4.model.ld
import org.hl7.fhir.r4.model.m2
import org.hl7.fhir.r4.model.m4
import org.hl7.fhir.r4.model.ma
import org.hl7.fhir.r4.model.me
import org.hl7.fhir.r4.model.mf
import org.hl7.fhir.r4.model.mh
import org.hl7.fhir.r4.model.n1
import org.hl7.fhir.r4.model.n9
import org.hl7.fhir.r4.model.na
import org.hl7.fhir.r4.model.nb
import org.hl7.fhir.r4.model.nh
import org.hl7.fhir.r4.model.o7
import org.hl7.fhir.r4.model.oh
import org.hl7.fhir.r4.model.ph
import org.hl7.fhir.r4.model.q2
import org.hl7.fhir.r4.model.q7
import org.hl7.fhir.r4.model.q8
import org.hl7.fhir.r4.model.qa
import org.hl7.fhir.r4.model.qh
import org.hl7.fhir.r4.model.r8
import org.hl7.fhir.r4.model.r9
import org.hl7.fhir.r4.model.rb
import org.hl7.fhir.r4.model.re
import org.hl7.fhir.r4.model.s
import org.hl7.fhir.r4.model.s0
import org.hl7.fhir.r4.model.t
import org.hl7.fhir.r4.model.t0
import org.hl7.fhir.r4.model.t2
import org.hl7.fhir.r4.model.t6
import org.hl7.fhir.r4.model.tf
import org.hl7.fhir.r4.model.tg
import org.hl7.fhir.r4.model.u3
import org.hl7.fhir.r4.model.u4
import org.hl7.fhir.r4.model.v7
import org.hl7.fhir.r4.model.va
import org.hl7.fhir.r4.model.vf
import org.hl7.fhir.r4.model.w3
import org.hl7.fhir.r4.model.wa
import org.hl7.fhir.r4.model.wb
import org.hl7.fhir.r4.model.wc
import org.hl7.fhir.r4.model.x3
import org.hl7.fhir.r4.model.x5
import org.hl7.fhir.r4.model.x7
import org.hl7.fhir.r4.model.x8
import org.hl7.fhir.r4.model.xb
import org.hl7.fhir.r4.model.xc
import org.hl7.fhir.r4.model.xe
import org.hl7.fhir.r4.model.y8
import org.hl7.fhir.r4.model.yc
import org.hl7.fhir.r4.model.ye
import org.hl7.fhir.r4.model.z
import org.hl7.fhir.r4.model.z7

abstract class g {

    abstract fun i(name: String): androidx.health.connect.client.records.b

    companion object {
        /**
         * a, b and e differ only in the first argument (h.a_2, h.c_2 or h.b); className always
         * goes through e.e unchanged.
         */
        @JvmStatic
        fun a(className: String): kotlin.reflect.jvm.internal.impl.name.b {
            return kotlin.reflect.jvm.internal.impl.name.b(
                h.a_2,
                kotlin.reflect.jvm.internal.impl.name.e.e(className)
            )
        }

        /**
         * Same shape as a, paired with h.c_2 in place of h.a_2.
         */
        @JvmStatic
        fun b(className: String): kotlin.reflect.jvm.internal.impl.name.b {
            return kotlin.reflect.jvm.internal.impl.name.b(
                h.c_2,
                kotlin.reflect.jvm.internal.impl.name.e.e(className)
            )
        }

        // Swaps keys and values, keeping the original iteration order
        @JvmStatic
        fun c(map: LinkedHashMap<*, *>): LinkedHashMap<Any?, Any?> =
            map.entries.associateByTo(LinkedHashMap<Any?, Any?>(), { it.value }) {
                // When two entries share a value, the later key wins but the entry keeps the slot
                // of the first occurrence: {1=x, 2=y, 3=x} becomes {x=3, y=2}. A null value
                // becomes a null key, which LinkedHashMap accepts.
                it.key
            }

        /**
         * The new name is the two c() strings joined with no separator, so "Foo" and "Bar" give
         * "FooBar", placed under h.k's a_2 rather than under anything taken from companionName.
         */
        @JvmStatic
        fun d(
            companionName: kotlin.reflect.jvm.internal.impl.name.e
        ): kotlin.reflect.jvm.internal.impl.name.b {
            val companionId = h.k
            return kotlin.reflect.jvm.internal.impl.name.b(
                companionId.a_2,
                kotlin.reflect.jvm.internal.impl.name.e.e(companionName.c() + companionId.f().c())
            )
        }

        /**
         * Same shape as a, paired with h.b in place of h.a_2.
         */
        @JvmStatic
        fun e(className: String): kotlin.reflect.jvm.internal.impl.name.b {
            return kotlin.reflect.jvm.internal.impl.name.b(
                h.b,
                kotlin.reflect.jvm.internal.impl.name.e.e(className)
            )
        }

        /**
         * Only classId.f().c() is kept and prefixed with "U"; the rest of classId is replaced by
         * h.a_2, so a name of "Foo" gives "UFoo" there.
         */
        @JvmStatic
        fun f(classId: kotlin.reflect.jvm.internal.impl.name.b): kotlin.reflect.jvm.internal.impl.name.b {
            return kotlin.reflect.jvm.internal.impl.name.b(
                h.a_2,
                kotlin.reflect.jvm.internal.impl.name.e.e("U${classId.f().c()}")
            )
        }

        // Falls back to 10007 when a field can't be read or no declared code matches
        @JvmStatic
        fun g(code: Int, message: String): androidx.health.platform.client.error.d {
            // isAssignableFrom(Integer.TYPE) holds only for fields typed as primitive int, so
            // boxed or other fields are skipped. field[null] reads them as static values. map runs
            // over the whole list before firstOrNull, so every int field is read even when an
            // early one matches.
            val errorCode = androidx.health.platform.client.error.b::class.java
                .declaredFields
                .filter { field -> field.type.isAssignableFrom(Integer.TYPE) }
                .map { field ->
                    try {
                        field[null] as Int
                    } catch (illegalAccessException: IllegalAccessException) {
                        // An unreadable field stands in as 10007, so it can only match a code of
                        // 10007, which would land on the fallback anyway.
                        10007
                    }
                }
                .firstOrNull { errorCodeFromProto -> errorCodeFromProto == code }
                ?: 10007

            // Example: code 42 with no int field holding 42 gives d(10007, message). The message
            // is passed through unchanged in every case.
            return androidx.health.platform.client.error.d(errorCode, message)
        }

        // Creates the model instance matching the hash code of the given name
        @JvmStatic
        fun h(resourceName: String): W {
            // Only the hash code is compared, never the string itself, and each call builds a new
            // instance. To add a name, add a branch keyed on its String.hashCode(), computed as
            // s[0]*31^(n-1) + ... + s[n-1] in Int arithmetic with overflow, so "ab" is 97*31 + 98
            // = 3105. A hash with no branch falls to the else arm and throws
            // org.hl7.fhir.exceptions.b, with resourceName passed into the message text and 0 as
            // the second argument.
            return when (resourceName.hashCode()) {
                -2140710406 -> Eb()
                -2097348800 -> S9()
                -2068224216 -> re()
                -2037697382 -> Ba()
                -2004863454 -> M7()
                -1944810950 -> ie_2()
                -1927368268 -> Z4()
                -1907858975 -> cc()
                -1907849355 -> fc()
                -1874423303 -> q2()
                -1842766326 -> Qb()
                -1839726095 -> Wa()
                -1789797270 -> ih()
                -1768794370 -> O7()
                -1760959152 -> ff()
                -1691992770 -> T8()
                -1678813190 -> X2()
                -1605049009 -> x5()
                -1503864573 -> q8()
                -1377846581 -> K5()
                -1375810986 -> da()
                -1349298375 -> Y9()
                -1345530543 -> Ah()
                -1268501092 -> V1()
                -1220360021 -> Sc()
                -1217415016 -> je()
                -1216012752 -> V()
                -1202791344 -> V4()
                -1162161645 -> h6()
                -1153521791 -> h2()
                -1122842661 -> M4()
                -1097468803 -> ke()
                -1093178557 -> b6()
                -1087398572 -> Ga()
                -1034780964 -> va()
                -1008013583 -> Md()
                -1007602695 -> f1()
                -1001676601 -> R6()
                -961008267 -> fa()
                -949306426 -> B4()
                -926250600 -> N8()
                -912457023 -> ee()
                -891985903 -> ye()
                -883723257 -> i1()
                -871422185 -> S0()
                -844984039 -> ma()
                -766867181 -> G5()
                -766422255 -> Rd()
                -670115059 -> x8()
                -650580623 -> G7()
                -633276745 -> Zd()
                -632949857 -> S()
                -621058352 -> Ec()
                -616289146 -> Hg()
                -589453283 -> ch()
                -570248726 -> ka()
                -555387838 -> Lh()
                -549565975 -> tg()
                -540546990 -> eb()
                -526550005 -> Ib()
                -502303438 -> u3()
                -500906185 -> qa()
                -408244884 -> r9()
                -367870439 -> V3()
                -342579923 -> n9()
                -330210563 -> jd()
                -329624856 -> s()
                -315725638 -> n1()
                -310041824 -> h0()
                -302536977 -> j9()
                -300807236 -> mf()
                -287122936 -> C3()
                -236322890 -> m2()
                -227407685 -> w3()
                -222622766 -> Hf()
                -218088061 -> ad()
                -202769967 -> i0()
                -180371167 -> k7()
                -140860822 -> J3()
                -131262666 -> yc()
                -30093459 -> xc()
                -29557312 -> ba()
                -18784314 -> Q3()
                3355 -> z7()
                65759 -> t()
                110026 -> xb()
                116076 -> nh()
                116079 -> oh()
                2192268 -> a7()
                2224947 -> d7()
                2368702 -> F8()
                2394661 -> Ha()
                2579998 -> me()
                2599333 -> gg()
                3059181 -> g2()
                3076014 -> X3()
                3560141 -> dh()
                3601339 -> qh()
                28778089 -> bc()
                29963587 -> I()
                57185780 -> L2()
                57208314 -> Z0()
                57320750 -> c1()
                63955982 -> Y()
                64711720 -> j0()
                65189916 -> B1()
                65298671 -> x3()
                69076575 -> o7()
                74219460 -> f9()
                74526880 -> Xa()
                78727453 -> fd()
                78733291 -> gd()
                159007313 -> Af()
                192873343 -> F()
                198012600 -> S6()
                237996398 -> Bd()
                246938863 -> M8()
                269058788 -> ed()
                289362821 -> M5()
                353103893 -> N4()
                369315063 -> cb()
                375032009 -> B7()
                383030819 -> Vf()
                438421327 -> A()
                447611511 -> d6()
                458000626 -> Kc()
                463703284 -> Gd()
                487334413 -> org.hl7.fhir.r4.model.e()
                491858238 -> J4()
                505523517 -> af()
                516961236 -> org.hl7.fhir.r4.model.o()
                568246684 -> na()
                665843328 -> Zf()
                671337916 -> Ob()
                673706623 -> wb()
                738893626 -> Ac()
                770498827 -> kh()
                776138553 -> H4()
                828351732 -> t0()
                828944778 -> E2()
                846088000 -> ld()
                850563927 -> d4()
                851278306 -> l()
                863741595 -> xe()
                873235173 -> Vb()
                908763827 -> Jc()
                933423720 -> v7()
                957089336 -> Fh()
                973193329 -> Z2()
                977885515 -> Ya()
                997117913 -> q7()
                1071332590 -> ph()
                1076953756 -> f2()
                1078812459 -> hd()
                1083244649 -> u4()
                1133777670 -> Ge()
                1142656251 -> O2()
                1145198778 -> mh()
                1175230202 -> t6()
                1209602103 -> Lc()
                1247831734 -> nb()
                1260711798 -> Y6()
                1272939294 -> tf()
                1287805733 -> t2()
                1312904398 -> Kd()
                1343242579 -> Kb()
                1361440787 -> vf()
                1391410207 -> V6()
                1401244028 -> wc()
                1410262602 -> f8()
                1428236656 -> c3()
                1445374288 -> Ad()
                1472900499 -> Sf()
                1488475261 -> R1()
                1537687119 -> J9()
                1542263633 -> Y3()
                1549526472 -> hf()
                1592332600 -> x7()
                1627523232 -> Q9()
                1681397778 -> d9()
                1717675156 -> wa()
                1721380104 -> z()
                1728372347 -> R7()
                1733332192 -> H()
                1790214156 -> rb()
                1792749467 -> W3()
                1805746613 -> I5()
                1824308900 -> Yd()
                1830861979 -> y8()
                1841735333 -> B8()
                1851868013 -> c6()
                1922784394 -> P4()
                1935791054 -> Xd()
                1957570017 -> g8()
                1958052158 -> r8()
                1958247177 -> We()
                1965687765 -> L8()
                1989867553 -> Z()
                2000952482 -> s0()
                2012162380 -> h5()
                2023747466 -> i2()
                2043677302 -> m4()
                2052815575 -> Y4()
                2069161885 -> Lb()
                2082457694 -> Xb()
                2093211201 -> Qc()
                else -> throw org.hl7.fhir.exceptions.b(
                    androidx.activity.s.z("Unknown Resource or Type Name '", resourceName, "'"),
                    0
                )
            }
        }

        /**
         * The result is false only when a backing field, getter or setter is found and reports
         * isAccessible() false. A null lookup counts as passing, so a property with none of them
         * yields true.
         */
        @JvmStatic
        fun j(n: n0): Boolean { return when (n) {
            is k -> {
                // Checked first, so an inaccessible backing field returns false before any
                // accessor is looked up.
                val backingField =
                    androidx.health.connect.client.records.d.e(n)
                if (backingField?.isAccessible() == false) {
                    return false
                }

                val getter =
                    androidx.health.connect.client.records.d.f(n.getter)
                if (getter?.isAccessible() == false) {
                    return false
                }

                // Only the k branch checks a setter; every other n0 is judged on backing field and
                // getter alone.
                val setter = androidx.health.connect.client.records.d.f((n as k).b())
                if (setter?.isAccessible() == false) {
                    return false
                }
                true
            }
            else -> {
                val backingField =
                    androidx.health.connect.client.records.d.e(n)
                if (backingField?.isAccessible() == false) {
                    return false
                }

                val getter = androidx.health.connect.client.records.d.f(n.getter)
                if (getter?.isAccessible() == false) {
                    return false
                }
                true
            }
        } }

        @JvmStatic
        fun k(
            editorInfo: EditorInfo,
            initialConnection: InputConnection?,
            view: TextView
        ) {
            // Nothing happens when initialConnection is null or editorInfo.hintText is already
            // set.
            if (initialConnection != null && editorInfo.hintText == null) {
                var currentParent = view.parent
                // Traverse up the hierarchy only if the current parent is a view
                while (currentParent is View) {
                    if (currentParent is WithHint) {
                        editorInfo.hintText = currentParent.hint
                        break
                    }
                    // The walk stops at the first parent that is not a View, which includes null
                    // once a detached view's top is passed.
                    currentParent = currentParent.parent
                }
            }
        }
    }
}
