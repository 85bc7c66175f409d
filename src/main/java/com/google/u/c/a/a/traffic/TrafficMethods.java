/*
 * Lazily creates and caches four descriptors for the traffic service, each typed by its own
 * request and reply pair: CreateAreaTrafficNotification (Entity, EntityList), WriteTrafficIncident
 * (IncidentRequest, ReportExtension), GetTrafficIncident (TrafficIncidentRequest,
 * TrafficIncidentResponse) and GetAreaTraffic (ResponseEnvelope, Response). Each accessor reads
 * its volatile field, and only if that is null takes the lock on TrafficMethods.class, checks
 * again, configures a new ca and stores what its a() returns. The four share nothing but that
 * lock, so no call order is required.
 */
package com.google.u.c.a.a.traffic;

import com.google.au.proto.TrafficIncidentRequest;
import com.google.au.proto.TrafficIncidentResponse;
import com.google.maps.gmm.entity.Entity;
import com.google.maps.gmm.entity.EntityList;
import com.google.maps.fuel.IncidentRequest;
import com.google.maps.fuel.ReportExtension;
import com.google.maps.fuel.ResponseEnvelope;
import com.google.maps.fuel.Response;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

public final class TrafficMethods {
    /**
     * Cache for getTrafficIncident(); null until that method's first build.
     */
    private static volatile bz<TrafficIncidentRequest, TrafficIncidentResponse> getTrafficIncidentMethod;
    /**
     * Cache for writeTrafficIncident(); written only under the class lock.
     */
    private static volatile bz<IncidentRequest, ReportExtension> writeTrafficIncidentMethod;
    /**
     * Cache for getAreaTraffic(); independent of the other three fields.
     */
    private static volatile bz<ResponseEnvelope, Response> getAreaTrafficMethod;
    /**
     * Cache for createAreaTrafficNotification(); null until its first call completes the build.
     */
    private static volatile bz<Entity, EntityList> createAreaTrafficNotificationMethod;

    private TrafficMethods() {
    }

    public static bz<Entity, EntityList> createAreaTrafficNotification() {
        bz<Entity, EntityList> createAreaTrafficNotificationMethod;
        // A non-null read here means the build already happened, so the caller returns at once
        // without locking.
        if ((createAreaTrafficNotificationMethod = TrafficMethods.createAreaTrafficNotificationMethod) == null) {
            synchronized (TrafficMethods.class) {
                // Repeated under the lock: in a race where two threads both saw null, the later
                // thread finds the earlier thread's result here and skips building.
                if ((createAreaTrafficNotificationMethod = TrafficMethods.createAreaTrafficNotificationMethod) == null) {
                    ca<Entity, EntityList> createAreaTrafficNotificationMethod2;
                    (createAreaTrafficNotificationMethod2 = (ca<Entity, EntityList>) new ca()).b = null;
                    createAreaTrafficNotificationMethod2.c = null;
                    // The call kind is set to cc.UNARY, the same value used by all four accessors
                    // in this class.
                    createAreaTrafficNotificationMethod2.e = cc.UNARY;
                    createAreaTrafficNotificationMethod2.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.traffic.v1.MobileMapsTrafficService",
                            "CreateAreaTrafficNotification");
                    createAreaTrafficNotificationMethod2.d = true;
                    // Entity is the request side (b) and EntityList the reply side (c), matching
                    // bz<Entity, EntityList>.
                    createAreaTrafficNotificationMethod2.b = b_2.a(Entity.a);
                    createAreaTrafficNotificationMethod2.c = b_2.a(EntityList.a);
                    // Assigning the volatile field last means a thread on the fast path can only
                    // see the object returned by a(), after all fields of the ca were set.
                    TrafficMethods.createAreaTrafficNotificationMethod = (createAreaTrafficNotificationMethod = createAreaTrafficNotificationMethod2.a());
                }
            }
        }
        return createAreaTrafficNotificationMethod;
    }

    public static bz<IncidentRequest, ReportExtension> writeTrafficIncident() {
        bz<IncidentRequest, ReportExtension> writeTrafficIncidentMethod;
        // Same double-checked pattern, for WriteTrafficIncident with IncidentRequest in and
        // ReportExtension out.
        if ((writeTrafficIncidentMethod = TrafficMethods.writeTrafficIncidentMethod) == null) {
            synchronized (TrafficMethods.class) {
                if ((writeTrafficIncidentMethod = TrafficMethods.writeTrafficIncidentMethod) == null) {
                    ca<IncidentRequest, ReportExtension> writeTrafficIncidentMethod2;
                    (writeTrafficIncidentMethod2 = (ca<IncidentRequest, ReportExtension>) new ca()).b = null;
                    writeTrafficIncidentMethod2.c = null;
                    writeTrafficIncidentMethod2.e = cc.UNARY;
                    writeTrafficIncidentMethod2.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.traffic.v1.MobileMapsTrafficService",
                            "WriteTrafficIncident");
                    writeTrafficIncidentMethod2.d = true;
                    writeTrafficIncidentMethod2.b = b_2.a(IncidentRequest.a);
                    writeTrafficIncidentMethod2.c = b_2.a(ReportExtension.a);
                    TrafficMethods.writeTrafficIncidentMethod = (writeTrafficIncidentMethod = writeTrafficIncidentMethod2.a());
                }
            }
        }
        return writeTrafficIncidentMethod;
    }

    public static bz<TrafficIncidentRequest, TrafficIncidentResponse> getTrafficIncident() {
        bz<TrafficIncidentRequest, TrafficIncidentResponse> getTrafficIncidentMethod;
        // Same pattern for GetTrafficIncident; its field is independent of the other three, so
        // building it does not build them.
        if ((getTrafficIncidentMethod = TrafficMethods.getTrafficIncidentMethod) == null) {
            synchronized (TrafficMethods.class) {
                if ((getTrafficIncidentMethod = TrafficMethods.getTrafficIncidentMethod) == null) {
                    ca<TrafficIncidentRequest, TrafficIncidentResponse> getTrafficIncidentMethod2;
                    (getTrafficIncidentMethod2 = (ca<TrafficIncidentRequest, TrafficIncidentResponse>) new ca()).b = null;
                    getTrafficIncidentMethod2.c = null;
                    getTrafficIncidentMethod2.e = cc.UNARY;
                    getTrafficIncidentMethod2.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.traffic.v1.MobileMapsTrafficService",
                            "GetTrafficIncident");
                    getTrafficIncidentMethod2.d = true;
                    getTrafficIncidentMethod2.b = b_2.a(TrafficIncidentRequest.a);
                    getTrafficIncidentMethod2.c = b_2.a(TrafficIncidentResponse.a);
                    TrafficMethods.getTrafficIncidentMethod = (getTrafficIncidentMethod = getTrafficIncidentMethod2.a());
                }
            }
        }
        return getTrafficIncidentMethod;
    }

    public static bz<ResponseEnvelope, Response> getAreaTraffic() {
        bz<ResponseEnvelope, Response> getAreaTrafficMethod;
        // Same pattern for GetAreaTraffic, typed ResponseEnvelope in and Response out.
        if ((getAreaTrafficMethod = TrafficMethods.getAreaTrafficMethod) == null) {
            synchronized (TrafficMethods.class) {
                if ((getAreaTrafficMethod = TrafficMethods.getAreaTrafficMethod) == null) {
                    ca<ResponseEnvelope, Response> getAreaTrafficMethod2;
                    (getAreaTrafficMethod2 = (ca<ResponseEnvelope, Response>) new ca()).b = null;
                    getAreaTrafficMethod2.c = null;
                    getAreaTrafficMethod2.e = cc.UNARY;
                    getAreaTrafficMethod2.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.traffic.v1.MobileMapsTrafficService",
                            "GetAreaTraffic");
                    getAreaTrafficMethod2.d = true;
                    getAreaTrafficMethod2.b = b_2.a(ResponseEnvelope.a);
                    getAreaTrafficMethod2.c = b_2.a(Response.a);
                    TrafficMethods.getAreaTrafficMethod = (getAreaTrafficMethod = getAreaTrafficMethod2.a());
                }
            }
        }
        return getAreaTrafficMethod;
    }
}
