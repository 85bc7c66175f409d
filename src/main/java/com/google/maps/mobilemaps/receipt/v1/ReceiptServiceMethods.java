/*
 * Caches six lazily built descriptors for MobileMapsReceiptService: CreateReceipt, DonateReceipt,
 * UpdateReceiptUserConsent, DeleteReceipts, GetReceiptUserConsent and MarkPhotoAsReceipt. Each
 * accessor keeps its result in its own private volatile field. It builds that result under the
 * class object's lock only after a null check made both before and inside the lock. The build
 * fills the builder with the full service name, the call name, the UNARY constant and values from
 * the request and response types' DEFAULT_INSTANCE, then stores builder.a(). The six fields share
 * one lock, and once a descriptor is stored, every later call returns it without locking.
 */
package com.google.maps.mobilemaps.receipt.v1;

import com.google.maps.fuel.ActionMessage;
import com.google.maps.fuel.EmptyMessage4;
import com.google.maps.fuel.GmmToggleRequest;
import com.google.maps.fuel.EmptyMessage5;
import com.google.maps.fuel.StatusMessage;
import com.google.maps.fuel.EmptyRequest3;
import com.google.maps.gmm.consent.AppComponent2;
import com.google.maps.fuel.NavigationStep2;
import com.google.maps.fuel.OptInEnvelope;
import com.google.maps.fuel.GmmLocation;
import com.google.maps.fuel.GmmEmpty2;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

/** Lazily created method descriptors for MobileMapsReceiptService. */
public final class ReceiptServiceMethods {

    /**
     * Static-only; the private constructor prevents instances.
     */
    private ReceiptServiceMethods() {}

    /**
     * Assigned once by createReceipt, under the lock; volatile gives lock-free readers the fully
     * built descriptor.
     */
    private static volatile bz<ActionMessage, EmptyMessage4>
            createReceiptMethod;

    public static bz<ActionMessage, EmptyMessage4> createReceipt() {
        bz<ActionMessage, EmptyMessage4> getCreateReceiptMethod;
        // Example: on the first call the field is null, so the method locks and builds; on the
        // second call it is non-null and the method returns at once.
        if ((getCreateReceiptMethod = ReceiptServiceMethods.createReceiptMethod) == null) {
            synchronized (ReceiptServiceMethods.class) {
                // Needed because another thread may have built and stored the descriptor while
                // this one waited for the lock.
                if ((getCreateReceiptMethod = ReceiptServiceMethods.createReceiptMethod) == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.receipt.v1.MobileMapsReceiptService", "CreateReceipt");
                    builder.d = true;
                    builder.b = b_2.a(
                            ActionMessage.DEFAULT_INSTANCE);
                    builder.c = b_2.a(
                            EmptyMessage4.DEFAULT_INSTANCE);
                    ReceiptServiceMethods.createReceiptMethod = getCreateReceiptMethod = builder.a();
                }
            }
        }
        return getCreateReceiptMethod;
    }

    private static volatile bz<StatusMessage, EmptyRequest3>
            donateReceiptMethod;

    public static bz<StatusMessage, EmptyRequest3> donateReceipt() {
        bz<StatusMessage, EmptyRequest3> getDonateReceiptMethod;
        // Same pattern for DonateReceipt, with StatusMessage as the request type and EmptyRequest3
        // as the response type.
        if ((getDonateReceiptMethod = ReceiptServiceMethods.donateReceiptMethod) == null) {
            synchronized (ReceiptServiceMethods.class) {
                if ((getDonateReceiptMethod = ReceiptServiceMethods.donateReceiptMethod) == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.receipt.v1.MobileMapsReceiptService", "DonateReceipt");
                    builder.d = true;
                    builder.b = b_2.a(
                            StatusMessage.DEFAULT_INSTANCE);
                    builder.c = b_2.a(
                            EmptyRequest3.DEFAULT_INSTANCE);
                    ReceiptServiceMethods.donateReceiptMethod = getDonateReceiptMethod = builder.a();
                }
            }
        }
        return getDonateReceiptMethod;
    }

    /**
     * The request type comes from the consent package and is written fully qualified here because
     * it is not imported.
     */
    private static volatile bz<com.google.maps.gmm.consent.SubscriberChain, AppComponent2>
            updateReceiptUserConsentMethod;

    public static bz<com.google.maps.gmm.consent.SubscriberChain, AppComponent2> updateReceiptUserConsent() {
        bz<com.google.maps.gmm.consent.SubscriberChain, AppComponent2> getUpdateReceiptUserConsentMethod;
        if ((getUpdateReceiptUserConsentMethod = ReceiptServiceMethods.updateReceiptUserConsentMethod) == null) {
            synchronized (ReceiptServiceMethods.class) {
                if ((getUpdateReceiptUserConsentMethod = ReceiptServiceMethods.updateReceiptUserConsentMethod) == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.receipt.v1.MobileMapsReceiptService", "UpdateReceiptUserConsent");
                    builder.d = true;
                    // builder has the raw type ca, so the compiler does not check these two values
                    // against the field's generic types; they must be kept in line by hand.
                    builder.b = b_2.a(
                            com.google.maps.gmm.consent.SubscriberChain.DEFAULT_INSTANCE);
                    builder.c = b_2.a(
                            AppComponent2.DEFAULT_INSTANCE);
                    ReceiptServiceMethods.updateReceiptUserConsentMethod = getUpdateReceiptUserConsentMethod = builder.a();
                }
            }
        }
        return getUpdateReceiptUserConsentMethod;
    }

    private static volatile bz<GmmToggleRequest, EmptyMessage5>
            deleteReceiptsMethod;

    public static bz<GmmToggleRequest, EmptyMessage5> deleteReceipts() {
        bz<GmmToggleRequest, EmptyMessage5> getDeleteReceiptsMethod;
        // Builds DeleteReceipts with GmmToggleRequest in and EmptyMessage5 out, behind the same
        // locked second check.
        if ((getDeleteReceiptsMethod = ReceiptServiceMethods.deleteReceiptsMethod) == null) {
            synchronized (ReceiptServiceMethods.class) {
                if ((getDeleteReceiptsMethod = ReceiptServiceMethods.deleteReceiptsMethod) == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.receipt.v1.MobileMapsReceiptService", "DeleteReceipts");
                    builder.d = true;
                    builder.b = b_2.a(
                            GmmToggleRequest.DEFAULT_INSTANCE);
                    builder.c = b_2.a(
                            EmptyMessage5.DEFAULT_INSTANCE);
                    ReceiptServiceMethods.deleteReceiptsMethod = getDeleteReceiptsMethod = builder.a();
                }
            }
        }
        return getDeleteReceiptsMethod;
    }

    private static volatile bz<NavigationStep2, OptInEnvelope>
            getReceiptUserConsentMethod;

    public static bz<NavigationStep2, OptInEnvelope> getReceiptUserConsent() {
        bz<NavigationStep2, OptInEnvelope> getGetReceiptUserConsentMethod;
        // The static field is read unqualified here; the name resolves to it because the local is
        // named getGetReceiptUserConsentMethod, which differs from the field name.
        if ((getGetReceiptUserConsentMethod = getReceiptUserConsentMethod) == null) {
            synchronized (ReceiptServiceMethods.class) {
                if ((getGetReceiptUserConsentMethod = getReceiptUserConsentMethod) == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.receipt.v1.MobileMapsReceiptService", "GetReceiptUserConsent");
                    builder.d = true;
                    builder.b = b_2.a(
                            NavigationStep2.DEFAULT_INSTANCE);
                    builder.c = b_2.a(
                            OptInEnvelope.DEFAULT_INSTANCE);
                    // Writes the static field and the local together, so the value returned below
                    // is the one just published.
                    getReceiptUserConsentMethod = getGetReceiptUserConsentMethod = builder.a();
                }
            }
        }
        return getGetReceiptUserConsentMethod;
    }

    /**
     * Last cached descriptor; null until markPhotoAsReceipt first completes a build.
     */
    private static volatile bz<GmmLocation, GmmEmpty2>
            markPhotoAsReceiptMethod;

    public static bz<GmmLocation, GmmEmpty2> markPhotoAsReceipt() {
        bz<GmmLocation, GmmEmpty2> getMarkPhotoAsReceiptMethod;
        if ((getMarkPhotoAsReceiptMethod = ReceiptServiceMethods.markPhotoAsReceiptMethod) == null) {
            synchronized (ReceiptServiceMethods.class) {
                if ((getMarkPhotoAsReceiptMethod = ReceiptServiceMethods.markPhotoAsReceiptMethod) == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.receipt.v1.MobileMapsReceiptService", "MarkPhotoAsReceipt");
                    builder.d = true;
                    builder.b = b_2.a(
                            GmmLocation.DEFAULT_INSTANCE);
                    builder.c = b_2.a(
                            GmmEmpty2.DEFAULT_INSTANCE);
                    // An exception in builder.a() leaves this field null and releases the lock, so
                    // a later call builds again.
                    ReceiptServiceMethods.markPhotoAsReceiptMethod = getMarkPhotoAsReceiptMethod = builder.a();
                }
            }
        }
        return getMarkPhotoAsReceiptMethod;
    }
}
