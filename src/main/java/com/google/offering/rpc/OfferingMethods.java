/*
 * Lazily builds and caches one bz object for each of seven remote methods that share one service
 * name and differ in method name and in their request and response message types. Every getter
 * follows the same double-checked pattern: a lock-free read of its volatile field, then, only when
 * that is null, the class-wide lock, a second read, a build through a fresh ca builder, and a
 * write back to the field. The fields are independent, so callers may use the getters in any order
 * and only build what they touch.
 */
package com.google.offering.rpc;

import com.google.maps.fuel.CreateOfferingsRequest;
import com.google.maps.fuel.CreateOfferingsResponse;
import com.google.maps.fuel.DeleteOfferingsRequest;
import com.google.maps.fuel.DeleteOfferingsResponse;
import com.google.maps.fuel.GetOfferingDetailsRequest;
import com.google.maps.fuel.GetOfferingDetailsResponse;
import com.google.maps.fuel.ReportOfferingProblemRequest;
import com.google.maps.fuel.ReportOfferingProblemResponse;
import com.google.maps.fuel.SubmitOfferingRecommendationsRequest;
import com.google.maps.fuel.SubmitOfferingRecommendationsResponse;
import com.google.maps.fuel.SuggestOfferingsRequest;
import com.google.maps.fuel.SuggestOfferingsResponse;
import com.google.maps.fuel.UpdateOfferingsRequest;
import com.google.maps.fuel.UpdateOfferingsResponse;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

public final class OfferingMethods {
    /**
     * Each of these seven fields is null until its getter's first successful build and is written
     * only once. Volatile makes that write, together with the built object's state, visible to
     * threads that read the field without the lock.
     */
    private static volatile bz<CreateOfferingsRequest, CreateOfferingsResponse> createOfferingsDescriptor = null;
    private static volatile bz<DeleteOfferingsRequest, DeleteOfferingsResponse> deleteOfferingsDescriptor = null;
    private static volatile bz<GetOfferingDetailsRequest, GetOfferingDetailsResponse> getOfferingDetailsDescriptor = null;
    private static volatile bz<ReportOfferingProblemRequest, ReportOfferingProblemResponse> reportOfferingProblemDescriptor = null;
    private static volatile bz<SubmitOfferingRecommendationsRequest, SubmitOfferingRecommendationsResponse> submitOfferingRecommendationsDescriptor = null;
    private static volatile bz<SuggestOfferingsRequest, SuggestOfferingsResponse> suggestOfferingsDescriptor = null;
    private static volatile bz<UpdateOfferingsRequest, UpdateOfferingsResponse> updateOfferingsDescriptor = null;

    private OfferingMethods() {
    }

    /**
     * Example of the shared flow: two threads call this at once while the field is null. Both pass
     * the first check, and one enters the lock and builds. The other waits, sees a non-null value
     * at its re-read, and returns that same object.
     */
    public static bz<CreateOfferingsRequest, CreateOfferingsResponse> createOfferings() {
        bz<CreateOfferingsRequest, CreateOfferingsResponse> createOfferingsDescriptor = OfferingMethods.createOfferingsDescriptor;
        if (createOfferingsDescriptor == null) {
            // All seven getters lock OfferingMethods.class, so the first build of one descriptor
            // briefly blocks the first build of any other in this class. Cached reads take no lock
            // and are unaffected.
            synchronized (OfferingMethods.class) {
                createOfferingsDescriptor = OfferingMethods.createOfferingsDescriptor;
                if (createOfferingsDescriptor == null) {
                    cc ccVar = cc.UNARY;
                    ca builder = new ca<>();
                    // b and c are set to null and then replaced below, after the service name and
                    // flags; only their final values reach builder.a().
                    builder.b = null;
                    builder.c = null;
                    builder.e = ccVar;
                    // The service string is identical in all seven getters; only the second
                    // argument, the method name, tells them apart.
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.offering.v1.MobileMapsOfferingService", "CreateOfferings");
                    builder.d = true;
                    builder.b = b_2.a(CreateOfferingsRequest.DEFAULT_INSTANCE);
                    builder.c = b_2.a(CreateOfferingsResponse.DEFAULT_INSTANCE);
                    // The object is built only after all five builder fields are set. If
                    // builder.a() throws, the field below stays null and the next call retries.
                    createOfferingsDescriptor = builder.a();
                    OfferingMethods.createOfferingsDescriptor = createOfferingsDescriptor;
                }
            }
        }
        // Returns the local, which holds either the value seen on the fast path or the one just
        // built, so no further volatile read is needed.
        return createOfferingsDescriptor;
    }

    /**
     * Same pattern as createOfferings, typed by DeleteOfferingsRequest in and
     * DeleteOfferingsResponse out. Its field is separate, so building it does not build or touch
     * any other descriptor.
     */
    public static bz<DeleteOfferingsRequest, DeleteOfferingsResponse> deleteOfferings() {
        bz<DeleteOfferingsRequest, DeleteOfferingsResponse> deleteOfferingsDescriptor = OfferingMethods.deleteOfferingsDescriptor;
        if (deleteOfferingsDescriptor == null) {
            synchronized (OfferingMethods.class) {
                // Second read under the lock; without it, a thread that had waited would overwrite
                // the field with a second, different object.
                deleteOfferingsDescriptor = OfferingMethods.deleteOfferingsDescriptor;
                if (deleteOfferingsDescriptor == null) {
                    cc ccVar = cc.UNARY;
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = ccVar;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.offering.v1.MobileMapsOfferingService", "DeleteOfferings");
                    builder.d = true;
                    // The request default instance goes to b and the response to c, in the order
                    // of the type arguments of bz<DeleteOfferingsRequest,
                    // DeleteOfferingsResponse>. Because builder is a raw ca, a swap would still
                    // compile.
                    builder.b = b_2.a(DeleteOfferingsRequest.DEFAULT_INSTANCE);
                    builder.c = b_2.a(DeleteOfferingsResponse.DEFAULT_INSTANCE);
                    deleteOfferingsDescriptor = builder.a();
                    OfferingMethods.deleteOfferingsDescriptor = deleteOfferingsDescriptor;
                }
            }
        }
        return deleteOfferingsDescriptor;
    }

    /**
     * Returns the cached descriptor for GetOfferingDetails, building it on the first call with
     * GetOfferingDetailsRequest in b and GetOfferingDetailsResponse in c.
     */
    public static bz<GetOfferingDetailsRequest, GetOfferingDetailsResponse> getOfferingDetails() {
        bz<GetOfferingDetailsRequest, GetOfferingDetailsResponse> getOfferingDetailsDescriptor = OfferingMethods.getOfferingDetailsDescriptor;
        if (getOfferingDetailsDescriptor == null) {
            synchronized (OfferingMethods.class) {
                getOfferingDetailsDescriptor = OfferingMethods.getOfferingDetailsDescriptor;
                if (getOfferingDetailsDescriptor == null) {
                    cc ccVar = cc.UNARY;
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = ccVar;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.offering.v1.MobileMapsOfferingService", "GetOfferingDetails");
                    builder.d = true;
                    builder.b = b_2.a(GetOfferingDetailsRequest.DEFAULT_INSTANCE);
                    builder.c = b_2.a(GetOfferingDetailsResponse.DEFAULT_INSTANCE);
                    getOfferingDetailsDescriptor = builder.a();
                    OfferingMethods.getOfferingDetailsDescriptor = getOfferingDetailsDescriptor;
                }
            }
        }
        return getOfferingDetailsDescriptor;
    }

    /**
     * Built on the first call under the class lock, with ReportOfferingProblemRequest as b and
     * ReportOfferingProblemResponse as c. Later calls return the cached object from the first
     * read.
     */
    public static bz<ReportOfferingProblemRequest, ReportOfferingProblemResponse> reportOfferingProblem() {
        bz<ReportOfferingProblemRequest, ReportOfferingProblemResponse> reportOfferingProblemDescriptor = OfferingMethods.reportOfferingProblemDescriptor;
        if (reportOfferingProblemDescriptor == null) {
            synchronized (OfferingMethods.class) {
                reportOfferingProblemDescriptor = OfferingMethods.reportOfferingProblemDescriptor;
                if (reportOfferingProblemDescriptor == null) {
                    cc ccVar = cc.UNARY;
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = ccVar;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.offering.v1.MobileMapsOfferingService", "ReportOfferingProblem");
                    builder.d = true;
                    builder.b = b_2.a(ReportOfferingProblemRequest.DEFAULT_INSTANCE);
                    builder.c = b_2.a(ReportOfferingProblemResponse.DEFAULT_INSTANCE);
                    reportOfferingProblemDescriptor = builder.a();
                    // The write to the volatile field comes last, after the object is complete, so
                    // lock-free readers in other threads see either null or the finished object.
                    OfferingMethods.reportOfferingProblemDescriptor = reportOfferingProblemDescriptor;
                }
            }
        }
        return reportOfferingProblemDescriptor;
    }

    /**
     * Same lazy pattern for SubmitOfferingRecommendations. The local shadows the static field, so
     * every read and write of the shared value goes through the qualified OfferingMethods name.
     */
    public static bz<SubmitOfferingRecommendationsRequest, SubmitOfferingRecommendationsResponse> submitOfferingRecommendations() {
        bz<SubmitOfferingRecommendationsRequest, SubmitOfferingRecommendationsResponse> submitOfferingRecommendationsDescriptor = OfferingMethods.submitOfferingRecommendationsDescriptor;
        if (submitOfferingRecommendationsDescriptor == null) {
            synchronized (OfferingMethods.class) {
                submitOfferingRecommendationsDescriptor = OfferingMethods.submitOfferingRecommendationsDescriptor;
                if (submitOfferingRecommendationsDescriptor == null) {
                    cc ccVar = cc.UNARY;
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = ccVar;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.offering.v1.MobileMapsOfferingService", "SubmitOfferingRecommendations");
                    builder.d = true;
                    builder.b = b_2.a(SubmitOfferingRecommendationsRequest.DEFAULT_INSTANCE);
                    builder.c = b_2.a(SubmitOfferingRecommendationsResponse.DEFAULT_INSTANCE);
                    submitOfferingRecommendationsDescriptor = builder.a();
                    OfferingMethods.submitOfferingRecommendationsDescriptor = submitOfferingRecommendationsDescriptor;
                }
            }
        }
        return submitOfferingRecommendationsDescriptor;
    }

    /**
     * Lazily builds the SuggestOfferings descriptor. Once set, its field is not changed by any
     * code here, so every later call returns that same instance.
     */
    public static bz<SuggestOfferingsRequest, SuggestOfferingsResponse> suggestOfferings() {
        bz<SuggestOfferingsRequest, SuggestOfferingsResponse> suggestOfferingsDescriptor = OfferingMethods.suggestOfferingsDescriptor;
        if (suggestOfferingsDescriptor == null) {
            synchronized (OfferingMethods.class) {
                suggestOfferingsDescriptor = OfferingMethods.suggestOfferingsDescriptor;
                if (suggestOfferingsDescriptor == null) {
                    cc ccVar = cc.UNARY;
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = ccVar;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.offering.v1.MobileMapsOfferingService", "SuggestOfferings");
                    builder.d = true;
                    builder.b = b_2.a(SuggestOfferingsRequest.DEFAULT_INSTANCE);
                    builder.c = b_2.a(SuggestOfferingsResponse.DEFAULT_INSTANCE);
                    suggestOfferingsDescriptor = builder.a();
                    // Published while the lock is still held, so threads that reach the lock
                    // afterwards find the value at their re-read and skip building.
                    OfferingMethods.suggestOfferingsDescriptor = suggestOfferingsDescriptor;
                }
            }
        }
        return suggestOfferingsDescriptor;
    }

    /**
     * Last of the seven getters, typed by UpdateOfferingsRequest and UpdateOfferingsResponse and
     * built the same way on first use.
     */
    public static bz<UpdateOfferingsRequest, UpdateOfferingsResponse> updateOfferings() {
        bz<UpdateOfferingsRequest, UpdateOfferingsResponse> updateOfferingsDescriptor = OfferingMethods.updateOfferingsDescriptor;
        if (updateOfferingsDescriptor == null) {
            synchronized (OfferingMethods.class) {
                updateOfferingsDescriptor = OfferingMethods.updateOfferingsDescriptor;
                if (updateOfferingsDescriptor == null) {
                    cc ccVar = cc.UNARY;
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = ccVar;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.offering.v1.MobileMapsOfferingService", "UpdateOfferings");
                    builder.d = true;
                    builder.b = b_2.a(UpdateOfferingsRequest.DEFAULT_INSTANCE);
                    builder.c = b_2.a(UpdateOfferingsResponse.DEFAULT_INSTANCE);
                    updateOfferingsDescriptor = builder.a();
                    OfferingMethods.updateOfferingsDescriptor = updateOfferingsDescriptor;
                }
            }
        }
        return updateOfferingsDescriptor;
    }
}
