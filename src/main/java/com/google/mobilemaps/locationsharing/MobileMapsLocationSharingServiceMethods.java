/*
 * Supplies the descriptors for the thirteen MobileMapsLocationSharingService RPCs, with one static
 * getter and one volatile cache field per RPC, each pairing a request message type with a response
 * message type. A getter reads its field once and returns it if it is set. Otherwise it takes the
 * class-wide lock, reads again, builds the descriptor from the shared service name, the RPC name
 * and the two default instances, then stores and returns it. Each field is written only from its
 * own getter, so after a successful first call that getter always hands back the same instance. No
 * getter depends on another, so they can be called in any order and from any thread.
 */
package com.google.mobilemaps.locationsharing;

import com.google.au.proto.StopSet;
import com.google.au.proto.RouteList4;
import com.google.protos.mobilemaps.messages.StateRequest;
import com.google.protos.mobilemaps.messages.StateResponse;
import com.google.maps.fuel.Label;
import com.google.maps.fuel.EmptyMessage3;
import com.google.maps.fuel.TransitEvent;
import com.google.maps.fuel.NamedList;
import com.google.maps.fuel.Batch2;
import com.google.maps.fuel.AskForLocationResponse;
import com.google.maps.fuel.CreateGeofenceAlertRequest;
import com.google.maps.fuel.CreateGeofenceAlertResponse;
import com.google.maps.fuel.DeleteGeofenceAlertRequest;
import com.google.maps.fuel.DeleteGeofenceAlertResponse;
import com.google.maps.fuel.UpdateSharedJourneyRequest;
import com.google.maps.fuel.UpdateSharedJourneyResponse;
import com.google.maps.fuel.MuteGeofenceAlertRequest;
import com.google.maps.fuel.AreaInfo;
import com.google.maps.fuel.CreateSharesRequest;
import com.google.maps.fuel.CreateSharesResponse;
import com.google.maps.fuel.TransitItinerary;
import com.google.maps.fuel.LatLngSpan;
import com.google.maps.fuel.TrafficAlert;
import com.google.maps.fuel.NavStatus;
import com.google.maps.fuel.PlaceSummary;
import com.google.maps.fuel.PlaceDetails3;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

/**
 * Lazily built, cached method descriptors for MobileMapsLocationSharingService.
 * Builder fields: a is the full method name, b and c the request and response marshallers, e the method type.
 */
public final class MobileMapsLocationSharingServiceMethods {
    /**
     * Cache fields, one per getter below. A null value only means that getter has not yet finished
     * a build, and no code in this class clears a field once it is set.
     */
    private static volatile bz<Batch2, AskForLocationResponse> askForLocationDescriptor;
    private static volatile bz<Label, EmptyMessage3> cancelSharedJourneyDescriptor;
    private static volatile bz<StopSet, RouteList4> cancelSharesDescriptor;
    private static volatile bz<CreateGeofenceAlertRequest, CreateGeofenceAlertResponse> createGeofenceAlertDescriptor;
    private static volatile bz<TransitEvent, NamedList> createSharedJourneyDescriptor;
    private static volatile bz<CreateSharesRequest, CreateSharesResponse> createSharesDescriptor;
    private static volatile bz<DeleteGeofenceAlertRequest, DeleteGeofenceAlertResponse> deleteGeofenceAlertDescriptor;
    private static volatile bz<StateRequest, StateResponse> getStateDescriptor;
    private static volatile bz<MuteGeofenceAlertRequest, AreaInfo> muteGeofenceAlertDescriptor;
    private static volatile bz<TrafficAlert, NavStatus> updateGeofenceAlertDescriptor;
    private static volatile bz<PlaceSummary, PlaceDetails3> updateShareDescriptor;
    private static volatile bz<UpdateSharedJourneyRequest, UpdateSharedJourneyResponse> updateSharedJourneyDescriptor;
    private static volatile bz<TransitItinerary, LatLngSpan> uploadLocationDescriptor;

    /**
     * Private, so the class serves only as a holder of the static getters and their cache fields.
     */
    private MobileMapsLocationSharingServiceMethods() {
    }

    /**
     * Returns the GetState descriptor, with StateRequest in and StateResponse out. Example on a
     * fresh class: threads A and B call at once and both read null. A takes the lock, re-reads
     * null, builds and stores. B, blocked meanwhile, enters, re-reads and finds A's instance, so
     * exactly one build happens and both threads get the same object.
     */
    public static bz<StateRequest, StateResponse> getGetStateMethod() {
        bz<StateRequest, StateResponse> getStateMethod = getStateDescriptor;
        if (getStateMethod == null) {
            synchronized (MobileMapsLocationSharingServiceMethods.class) {
                // Without this re-read, a thread that blocked on the lock while another built
                // would build again and overwrite the field, so callers could end up holding two
                // different GetState descriptors.
                getStateMethod = getStateDescriptor;
                if (getStateMethod == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    // Every getter in this class sets the UNARY constant here. The descriptors
                    // differ only in RPC name and message types.
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.locationsharing.v1.MobileMapsLocationSharingService",
                            "GetState");
                    builder.d = true;
                    builder.b = b_2.a(StateRequest.DEFAULT_INSTANCE);
                    builder.c = b_2.a(StateResponse.DEFAULT_INSTANCE);
                    getStateMethod = builder.a();
                    // Stored after the build returns, so the volatile write publishes a fully set
                    // instance to threads on the lock-free path. The local is returned, which
                    // avoids a second volatile read.
                    getStateDescriptor = getStateMethod;
                }
            }
        }
        return getStateMethod;
    }

    /**
     * CancelSharedJourney descriptor, with Label requests and EmptyMessage3 responses. Unlike the
     * other getters, its response default instance is read from a field named defaultInstance
     * rather than DEFAULT_INSTANCE, so that line does not follow the shared spelling.
     */
    public static bz<Label, EmptyMessage3> getCancelSharedJourneyMethod() {
        bz<Label, EmptyMessage3> cancelSharedJourneyMethod = cancelSharedJourneyDescriptor;
        if (cancelSharedJourneyMethod == null) {
            synchronized (MobileMapsLocationSharingServiceMethods.class) {
                cancelSharedJourneyMethod = cancelSharedJourneyDescriptor;
                if (cancelSharedJourneyMethod == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.locationsharing.v1.MobileMapsLocationSharingService",
                            "CancelSharedJourney");
                    builder.d = true;
                    builder.b = b_2.a(Label.DEFAULT_INSTANCE);
                    builder.c = b_2.a(EmptyMessage3.defaultInstance);
                    cancelSharedJourneyMethod = builder.a();
                    cancelSharedJourneyDescriptor = cancelSharedJourneyMethod;
                }
            }
        }
        return cancelSharedJourneyMethod;
    }

    /**
     * CreateGeofenceAlert descriptor. Once the field is set, a call costs one volatile read and
     * one null test, with no locking.
     */
    public static bz<CreateGeofenceAlertRequest, CreateGeofenceAlertResponse> getCreateGeofenceAlertMethod() {
        bz<CreateGeofenceAlertRequest, CreateGeofenceAlertResponse> createGeofenceAlertMethod = createGeofenceAlertDescriptor;
        if (createGeofenceAlertMethod == null) {
            synchronized (MobileMapsLocationSharingServiceMethods.class) {
                // A thread reaching this line may have waited on another getter's build, since all
                // of them share one monitor. That is why the field is read again here rather than
                // trusting the earlier null.
                createGeofenceAlertMethod = createGeofenceAlertDescriptor;
                if (createGeofenceAlertMethod == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.locationsharing.v1.MobileMapsLocationSharingService",
                            "CreateGeofenceAlert");
                    builder.d = true;
                    builder.b = b_2.a(CreateGeofenceAlertRequest.DEFAULT_INSTANCE);
                    builder.c = b_2.a(CreateGeofenceAlertResponse.DEFAULT_INSTANCE);
                    createGeofenceAlertMethod = builder.a();
                    createGeofenceAlertDescriptor = createGeofenceAlertMethod;
                }
            }
        }
        return createGeofenceAlertMethod;
    }

    /**
     * DeleteGeofenceAlert descriptor. If anything in the build throws, the exception leaves the
     * synchronized block and releases the lock. The field stays null, and the next call simply
     * tries the build again.
     */
    public static bz<DeleteGeofenceAlertRequest, DeleteGeofenceAlertResponse> getDeleteGeofenceAlertMethod() {
        bz<DeleteGeofenceAlertRequest, DeleteGeofenceAlertResponse> deleteGeofenceAlertMethod = deleteGeofenceAlertDescriptor;
        if (deleteGeofenceAlertMethod == null) {
            synchronized (MobileMapsLocationSharingServiceMethods.class) {
                deleteGeofenceAlertMethod = deleteGeofenceAlertDescriptor;
                if (deleteGeofenceAlertMethod == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.locationsharing.v1.MobileMapsLocationSharingService",
                            "DeleteGeofenceAlert");
                    builder.d = true;
                    builder.b = b_2.a(DeleteGeofenceAlertRequest.DEFAULT_INSTANCE);
                    builder.c = b_2.a(DeleteGeofenceAlertResponse.DEFAULT_INSTANCE);
                    deleteGeofenceAlertMethod = builder.a();
                    deleteGeofenceAlertDescriptor = deleteGeofenceAlertMethod;
                }
            }
        }
        return deleteGeofenceAlertMethod;
    }

    /**
     * UpdateSharedJourney descriptor. All thirteen getters lock the same class object, so a first
     * call here waits while any other getter is building, even for a different RPC. A call whose
     * field is already set never waits.
     */
    public static bz<UpdateSharedJourneyRequest, UpdateSharedJourneyResponse> getUpdateSharedJourneyMethod() {
        bz<UpdateSharedJourneyRequest, UpdateSharedJourneyResponse> updateSharedJourneyMethod = updateSharedJourneyDescriptor;
        if (updateSharedJourneyMethod == null) {
            synchronized (MobileMapsLocationSharingServiceMethods.class) {
                updateSharedJourneyMethod = updateSharedJourneyDescriptor;
                if (updateSharedJourneyMethod == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.locationsharing.v1.MobileMapsLocationSharingService",
                            "UpdateSharedJourney");
                    builder.d = true;
                    builder.b = b_2.a(UpdateSharedJourneyRequest.DEFAULT_INSTANCE);
                    builder.c = b_2.a(UpdateSharedJourneyResponse.DEFAULT_INSTANCE);
                    updateSharedJourneyMethod = builder.a();
                    updateSharedJourneyDescriptor = updateSharedJourneyMethod;
                }
            }
        }
        return updateSharedJourneyMethod;
    }

    /**
     * UpdateGeofenceAlert descriptor, typed TrafficAlert to NavStatus. Because the builder below
     * is a raw type, the compiler does not check that the default instances passed to it match
     * these generic types. Anyone editing this method has to keep them in step by hand.
     */
    public static bz<TrafficAlert, NavStatus> getUpdateGeofenceAlertMethod() {
        bz<TrafficAlert, NavStatus> updateGeofenceAlertMethod = updateGeofenceAlertDescriptor;
        if (updateGeofenceAlertMethod == null) {
            synchronized (MobileMapsLocationSharingServiceMethods.class) {
                updateGeofenceAlertMethod = updateGeofenceAlertDescriptor;
                if (updateGeofenceAlertMethod == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.locationsharing.v1.MobileMapsLocationSharingService",
                            "UpdateGeofenceAlert");
                    builder.d = true;
                    builder.b = b_2.a(TrafficAlert.DEFAULT_INSTANCE);
                    builder.c = b_2.a(NavStatus.DEFAULT_INSTANCE);
                    updateGeofenceAlertMethod = builder.a();
                    updateGeofenceAlertDescriptor = updateGeofenceAlertMethod;
                }
            }
        }
        return updateGeofenceAlertMethod;
    }

    /**
     * MuteGeofenceAlert descriptor, with MuteGeofenceAlertRequest in and AreaInfo out. Two racing
     * first callers both return the one instance stored by whichever thread got the lock first.
     */
    public static bz<MuteGeofenceAlertRequest, AreaInfo> getMuteGeofenceAlertMethod() {
        bz<MuteGeofenceAlertRequest, AreaInfo> muteGeofenceAlertMethod = muteGeofenceAlertDescriptor;
        if (muteGeofenceAlertMethod == null) {
            synchronized (MobileMapsLocationSharingServiceMethods.class) {
                muteGeofenceAlertMethod = muteGeofenceAlertDescriptor;
                if (muteGeofenceAlertMethod == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.locationsharing.v1.MobileMapsLocationSharingService",
                            "MuteGeofenceAlert");
                    builder.d = true;
                    builder.b = b_2.a(MuteGeofenceAlertRequest.DEFAULT_INSTANCE);
                    builder.c = b_2.a(AreaInfo.DEFAULT_INSTANCE);
                    muteGeofenceAlertMethod = builder.a();
                    muteGeofenceAlertDescriptor = muteGeofenceAlertMethod;
                }
            }
        }
        return muteGeofenceAlertMethod;
    }

    /**
     * UploadLocation descriptor, with TransitItinerary in and LatLngSpan out. The service name
     * string is repeated literally in all thirteen getters, so changing the service path means
     * editing every copy the same way.
     */
    public static bz<TransitItinerary, LatLngSpan> getUploadLocationMethod() {
        bz<TransitItinerary, LatLngSpan> uploadLocationMethod = uploadLocationDescriptor;
        if (uploadLocationMethod == null) {
            synchronized (MobileMapsLocationSharingServiceMethods.class) {
                uploadLocationMethod = uploadLocationDescriptor;
                if (uploadLocationMethod == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.locationsharing.v1.MobileMapsLocationSharingService",
                            "UploadLocation");
                    builder.d = true;
                    builder.b = b_2.a(TransitItinerary.DEFAULT_INSTANCE);
                    builder.c = b_2.a(LatLngSpan.DEFAULT_INSTANCE);
                    uploadLocationMethod = builder.a();
                    // The store comes after the build so that a non-null field always refers to a
                    // complete descriptor.
                    uploadLocationDescriptor = uploadLocationMethod;
                }
            }
        }
        return uploadLocationMethod;
    }

    /**
     * UpdateShare descriptor, typed PlaceSummary to PlaceDetails3. The default instances set below
     * fix the message types the builder is given, and they must stay in step with the generic
     * types in this signature.
     */
    public static bz<PlaceSummary, PlaceDetails3> getUpdateShareMethod() {
        bz<PlaceSummary, PlaceDetails3> updateShareMethod = updateShareDescriptor;
        if (updateShareMethod == null) {
            synchronized (MobileMapsLocationSharingServiceMethods.class) {
                updateShareMethod = updateShareDescriptor;
                if (updateShareMethod == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.locationsharing.v1.MobileMapsLocationSharingService",
                            "UpdateShare");
                    builder.d = true;
                    builder.b = b_2.a(PlaceSummary.DEFAULT_INSTANCE);
                    builder.c = b_2.a(PlaceDetails3.DEFAULT_INSTANCE);
                    updateShareMethod = builder.a();
                    updateShareDescriptor = updateShareMethod;
                }
            }
        }
        return updateShareMethod;
    }

    /**
     * AskForLocation descriptor, with Batch2 requests and AskForLocationResponse responses. If
     * every build succeeds, it is built no more than once per class load.
     */
    public static bz<Batch2, AskForLocationResponse> getAskForLocationMethod() {
        bz<Batch2, AskForLocationResponse> askForLocationMethod = askForLocationDescriptor;
        if (askForLocationMethod == null) {
            synchronized (MobileMapsLocationSharingServiceMethods.class) {
                askForLocationMethod = askForLocationDescriptor;
                if (askForLocationMethod == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.locationsharing.v1.MobileMapsLocationSharingService",
                            "AskForLocation");
                    builder.d = true;
                    builder.b = b_2.a(Batch2.DEFAULT_INSTANCE);
                    builder.c = b_2.a(AskForLocationResponse.DEFAULT_INSTANCE);
                    askForLocationMethod = builder.a();
                    // Until this write, other first callers are either blocked on the lock or
                    // still reading null, so none of them can see this descriptor before it is
                    // finished.
                    askForLocationDescriptor = askForLocationMethod;
                }
            }
        }
        return askForLocationMethod;
    }

    /**
     * CreateSharedJourney descriptor, typed TransitEvent to NamedList. The re-check and the store
     * must stay inside the synchronized block. Outside it, two threads could both pass the null
     * test, both build, and store different instances.
     */
    public static bz<TransitEvent, NamedList> getCreateSharedJourneyMethod() {
        bz<TransitEvent, NamedList> createSharedJourneyMethod = createSharedJourneyDescriptor;
        if (createSharedJourneyMethod == null) {
            synchronized (MobileMapsLocationSharingServiceMethods.class) {
                createSharedJourneyMethod = createSharedJourneyDescriptor;
                if (createSharedJourneyMethod == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.locationsharing.v1.MobileMapsLocationSharingService",
                            "CreateSharedJourney");
                    builder.d = true;
                    builder.b = b_2.a(TransitEvent.DEFAULT_INSTANCE);
                    builder.c = b_2.a(NamedList.DEFAULT_INSTANCE);
                    createSharedJourneyMethod = builder.a();
                    createSharedJourneyDescriptor = createSharedJourneyMethod;
                }
            }
        }
        return createSharedJourneyMethod;
    }

    /**
     * CancelShares descriptor, with StopSet requests and RouteList4 responses. Even when called
     * before any other getter, it builds only its own descriptor, since nothing in this class is
     * built eagerly.
     */
    public static bz<StopSet, RouteList4> getCancelSharesMethod() {
        bz<StopSet, RouteList4> cancelSharesMethod = cancelSharesDescriptor;
        if (cancelSharesMethod == null) {
            synchronized (MobileMapsLocationSharingServiceMethods.class) {
                cancelSharesMethod = cancelSharesDescriptor;
                if (cancelSharesMethod == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.locationsharing.v1.MobileMapsLocationSharingService",
                            "CancelShares");
                    builder.d = true;
                    builder.b = b_2.a(StopSet.DEFAULT_INSTANCE);
                    builder.c = b_2.a(RouteList4.DEFAULT_INSTANCE);
                    cancelSharesMethod = builder.a();
                    cancelSharesDescriptor = cancelSharesMethod;
                }
            }
        }
        return cancelSharesMethod;
    }

    /**
     * CreateShares descriptor, typed CreateSharesRequest to CreateSharesResponse. A new RPC needs
     * its own volatile field plus a getter that keeps this exact order: one volatile read, lock on
     * this class, re-read, build, store, then return the local.
     */
    public static bz<CreateSharesRequest, CreateSharesResponse> getCreateSharesMethod() {
        bz<CreateSharesRequest, CreateSharesResponse> createSharesMethod = createSharesDescriptor;
        if (createSharesMethod == null) {
            synchronized (MobileMapsLocationSharingServiceMethods.class) {
                createSharesMethod = createSharesDescriptor;
                if (createSharesMethod == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.locationsharing.v1.MobileMapsLocationSharingService",
                            "CreateShares");
                    builder.d = true;
                    builder.b = b_2.a(CreateSharesRequest.DEFAULT_INSTANCE);
                    builder.c = b_2.a(CreateSharesResponse.DEFAULT_INSTANCE);
                    createSharesMethod = builder.a();
                    // Writing the volatile field here is what lets later calls return at the first
                    // null test without taking the lock.
                    createSharesDescriptor = createSharesMethod;
                }
            }
        }
        return createSharesMethod;
    }
}
