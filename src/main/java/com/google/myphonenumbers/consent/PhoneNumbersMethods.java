/*
 * Supplies four bz values, one per method name on the service
 * "google.internal.myphonenumbers.v1.MyPhoneNumbers", each pairing a request type with a response
 * type. Each accessor builds its value on first call through a ca builder and caches it in a
 * volatile static field, so later calls return the same object without locking. All four share the
 * lock on PhoneNumbersMethods.class, so a first build of one can briefly hold up a first build of
 * another, and the accessors can be called in any order.
 */
package com.google.myphonenumbers.consent;

import d.a.bz;
import d.a.ca;
import d.a.cc;

public final class PhoneNumbersMethods {
    /**
     * Private, so the class is used only through its static accessors.
     */
    private PhoneNumbersMethods() {
    }

    public static bz<EmptyRequest, PlaceListGroup> listPhoneNumbers() {
        // Reads the volatile field once into a local so the fast path costs a single read; the
        // second read inside the lock picks up a value stored by a thread that won the race, so
        // the field is written once.
        bz<EmptyRequest, PlaceListGroup> method = listPhoneNumbersMethod;
        if (method == null) {
            synchronized (PhoneNumbersMethods.class) {
                method = listPhoneNumbersMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    // Each accessor sets cc.UNARY and d = true the same way; only the method name
                    // and the two types passed to d.a.e.a.b_2.a differ between them.
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.myphonenumbers.v1.MyPhoneNumbers", "ListPhoneNumbers");
                    builder.d = true;
                    // b is built from the request type's DEFAULT_INSTANCE and c from the response
                    // type's, matching the first and second type arguments of the returned bz.
                    builder.b = d.a.e.a.b_2.a(EmptyRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(PlaceListGroup.DEFAULT_INSTANCE);
                    method = builder.a();
                    listPhoneNumbersMethod = method;
                }
            }
        }
        return method;
    }

    public static bz<PlaceMetadata, PlaceListBatch> getPhoneConsent() {
        bz<PlaceMetadata, PlaceListBatch> method = getPhoneConsentMethod;
        if (method == null) {
            synchronized (PhoneNumbersMethods.class) {
                method = getPhoneConsentMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.myphonenumbers.v1.MyPhoneNumbers", "GetPhoneConsent");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(PlaceMetadata.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(PlaceListBatch.DEFAULT_INSTANCE);
                    method = builder.a();
                    getPhoneConsentMethod = method;
                }
            }
        }
        return method;
    }

    public static bz<PlaceListUpdate, VersionedPayload> startVerification() {
        bz<PlaceListUpdate, VersionedPayload> method = startVerificationMethod;
        if (method == null) {
            synchronized (PhoneNumbersMethods.class) {
                method = startVerificationMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.myphonenumbers.v1.MyPhoneNumbers", "StartVerification");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(PlaceListUpdate.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(VersionedPayload.DEFAULT_INSTANCE);
                    method = builder.a();
                    startVerificationMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Its request type comes from the proto subpackage, unlike the other three, and is written
     * fully qualified because it is not imported.
     */
    public static bz<com.google.myphonenumbers.consent.proto.VerificationCodeRequest, PlaceListEmpty> finishVerification() {
        bz<com.google.myphonenumbers.consent.proto.VerificationCodeRequest, PlaceListEmpty> method = finishVerificationMethod;
        if (method == null) {
            synchronized (PhoneNumbersMethods.class) {
                method = finishVerificationMethod;
                if (method == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.myphonenumbers.v1.MyPhoneNumbers", "FinishVerification");
                    builder.d = true;
                    builder.b = d.a.e.a.b_2.a(com.google.myphonenumbers.consent.proto.VerificationCodeRequest.DEFAULT_INSTANCE);
                    builder.c = d.a.e.a.b_2.a(PlaceListEmpty.DEFAULT_INSTANCE);
                    method = builder.a();
                    finishVerificationMethod = method;
                }
            }
        }
        return method;
    }

    /**
     * Each field starts null, which is what triggers the first build in its accessor; volatile
     * makes a value stored under the lock fully visible to threads that read it without locking.
     */
    private static volatile bz<EmptyRequest, PlaceListGroup> listPhoneNumbersMethod;
    private static volatile bz<PlaceMetadata, PlaceListBatch> getPhoneConsentMethod;
    private static volatile bz<PlaceListUpdate, VersionedPayload> startVerificationMethod;
    private static volatile bz<com.google.myphonenumbers.consent.proto.VerificationCodeRequest, PlaceListEmpty> finishVerificationMethod;
}
