/*
 * Lazily creates and caches six descriptors for the transit service, one per call: GetStation,
 * MergeSegments, ListLines, DescribeTransitPattern, CreateCrowdednessFeedback and GetTrip, each
 * bound to its own request and reply type. Every accessor follows the same steps: read its
 * volatile field, return it if set, otherwise lock TransitMethods.class, check again, configure a
 * new ca as UNARY with the service and method names and both types, then store and return what a()
 * produces. The six fields are independent and share only the lock, so they may be requested in
 * any order.
 */
package com.google.u.c.a.a.transit;

import com.google.mobilemaps.api.proto.GetStationRequest;
import com.google.au.proto.Options2;
import com.google.au.proto.StringList;
import com.google.au.proto.LocationList;
import com.google.maps.fuel.ValueHolder;
import com.google.maps.fuel.Heartbeat;
import com.google.maps.fuel.ImageRequest;
import com.google.maps.fuel.Notification2;
import com.google.maps.fuel.ActionList;
import com.google.maps.fuel.CategoricalListSection;
import com.google.maps.fuel.ActionRequest;
import com.google.maps.fuel.ActionPayload;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

public final class TransitMethods {
    /**
     * Holds the MergeSegments value; like the five fields below it starts null and is written
     * once, under the class lock.
     */
    private static volatile bz<ActionRequest, ActionPayload> mergeSegmentsMethod;
    private static volatile bz<ImageRequest, Notification2> describeTransitPatternMethod;
    private static volatile bz<StringList, LocationList> getTripMethod;
    private static volatile bz<ValueHolder, Heartbeat> createCrowdednessFeedbackMethod;
    private static volatile bz<GetStationRequest, Options2> getStationMethod;
    /**
     * Cache for listLines(); independent of the other five fields.
     */
    private static volatile bz<ActionList, CategoricalListSection> listLinesMethod;

    private TransitMethods() {
    }

    public static bz<GetStationRequest, Options2> getStation() {
        bz<GetStationRequest, Options2> getStationMethod;
        // On the first call the field is null and this thread goes on to lock; on any later call
        // the stored object comes back without locking.
        if ((getStationMethod = TransitMethods.getStationMethod) == null) {
            synchronized (TransitMethods.class) {
                // Rechecked because a thread blocked on the lock may find that the thread ahead of
                // it already stored the value.
                if ((getStationMethod = TransitMethods.getStationMethod) == null) {
                    ca<GetStationRequest, Options2> getStationMethod2;
                    (getStationMethod2 = (ca<GetStationRequest, Options2>) new ca()).b = null;
                    getStationMethod2.c = null;
                    getStationMethod2.e = cc.UNARY;
                    // GetStation is paired with the shared transit service string; the method name
                    // is the only part of these strings that changes between the six accessors.
                    getStationMethod2.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.transit.v1.MobileMapsTransitService",
                            "GetStation");
                    getStationMethod2.d = true;
                    // GetStationRequest goes to b and Options2 to c, the same order as
                    // bz<GetStationRequest, Options2>.
                    getStationMethod2.b = b_2.a(GetStationRequest.a);
                    getStationMethod2.c = b_2.a(Options2.a);
                    // The field is assigned last, after all settings, so a fast-path reader sees
                    // only the object a() returned.
                    TransitMethods.getStationMethod = (getStationMethod = getStationMethod2.a());
                }
            }
        }
        return getStationMethod;
    }

    public static bz<ActionRequest, ActionPayload> mergeSegments() {
        bz<ActionRequest, ActionPayload> mergeSegmentsMethod;
        // MergeSegments: same steps as getStation(), typed ActionRequest in and ActionPayload out.
        if ((mergeSegmentsMethod = TransitMethods.mergeSegmentsMethod) == null) {
            synchronized (TransitMethods.class) {
                if ((mergeSegmentsMethod = TransitMethods.mergeSegmentsMethod) == null) {
                    ca<ActionRequest, ActionPayload> mergeSegmentsMethod2;
                    (mergeSegmentsMethod2 = (ca<ActionRequest, ActionPayload>) new ca()).b = null;
                    mergeSegmentsMethod2.c = null;
                    mergeSegmentsMethod2.e = cc.UNARY;
                    mergeSegmentsMethod2.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.transit.v1.MobileMapsTransitService",
                            "MergeSegments");
                    mergeSegmentsMethod2.d = true;
                    mergeSegmentsMethod2.b = b_2.a(ActionRequest.a);
                    mergeSegmentsMethod2.c = b_2.a(ActionPayload.a);
                    TransitMethods.mergeSegmentsMethod = (mergeSegmentsMethod = mergeSegmentsMethod2.a());
                }
            }
        }
        return mergeSegmentsMethod;
    }

    public static bz<ActionList, CategoricalListSection> listLines() {
        bz<ActionList, CategoricalListSection> listLinesMethod;
        // ListLines: same steps, typed ActionList in and CategoricalListSection out; its first
        // build may wait on the class lock while another accessor here is doing its own first
        // build.
        if ((listLinesMethod = TransitMethods.listLinesMethod) == null) {
            synchronized (TransitMethods.class) {
                if ((listLinesMethod = TransitMethods.listLinesMethod) == null) {
                    ca<ActionList, CategoricalListSection> listLinesMethod2;
                    (listLinesMethod2 = (ca<ActionList, CategoricalListSection>) new ca()).b = null;
                    listLinesMethod2.c = null;
                    listLinesMethod2.e = cc.UNARY;
                    listLinesMethod2.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.transit.v1.MobileMapsTransitService",
                            "ListLines");
                    listLinesMethod2.d = true;
                    listLinesMethod2.b = b_2.a(ActionList.a);
                    listLinesMethod2.c = b_2.a(CategoricalListSection.a);
                    TransitMethods.listLinesMethod = (listLinesMethod = listLinesMethod2.a());
                }
            }
        }
        return listLinesMethod;
    }

    public static bz<ImageRequest, Notification2> describeTransitPattern() {
        bz<ImageRequest, Notification2> describeTransitPatternMethod;
        // DescribeTransitPattern: same steps, typed ImageRequest in and Notification2 out.
        if ((describeTransitPatternMethod = TransitMethods.describeTransitPatternMethod) == null) {
            synchronized (TransitMethods.class) {
                if ((describeTransitPatternMethod = TransitMethods.describeTransitPatternMethod) == null) {
                    ca<ImageRequest, Notification2> describeTransitPatternMethod2;
                    (describeTransitPatternMethod2 = (ca<ImageRequest, Notification2>) new ca()).b = null;
                    describeTransitPatternMethod2.c = null;
                    describeTransitPatternMethod2.e = cc.UNARY;
                    describeTransitPatternMethod2.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.transit.v1.MobileMapsTransitService",
                            "DescribeTransitPattern");
                    describeTransitPatternMethod2.d = true;
                    describeTransitPatternMethod2.b = b_2.a(ImageRequest.a);
                    describeTransitPatternMethod2.c = b_2.a(Notification2.a);
                    TransitMethods.describeTransitPatternMethod = (describeTransitPatternMethod = describeTransitPatternMethod2.a());
                }
            }
        }
        return describeTransitPatternMethod;
    }

    public static bz<ValueHolder, Heartbeat> createCrowdednessFeedback() {
        bz<ValueHolder, Heartbeat> createCrowdednessFeedbackMethod;
        // CreateCrowdednessFeedback: same steps, typed ValueHolder in and Heartbeat out.
        if ((createCrowdednessFeedbackMethod = TransitMethods.createCrowdednessFeedbackMethod) == null) {
            synchronized (TransitMethods.class) {
                if ((createCrowdednessFeedbackMethod = TransitMethods.createCrowdednessFeedbackMethod) == null) {
                    ca<ValueHolder, Heartbeat> createCrowdednessFeedbackMethod2;
                    (createCrowdednessFeedbackMethod2 = (ca<ValueHolder, Heartbeat>) new ca()).b = null;
                    createCrowdednessFeedbackMethod2.c = null;
                    createCrowdednessFeedbackMethod2.e = cc.UNARY;
                    createCrowdednessFeedbackMethod2.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.transit.v1.MobileMapsTransitService",
                            "CreateCrowdednessFeedback");
                    createCrowdednessFeedbackMethod2.d = true;
                    createCrowdednessFeedbackMethod2.b = b_2.a(ValueHolder.a);
                    createCrowdednessFeedbackMethod2.c = b_2.a(Heartbeat.a);
                    TransitMethods.createCrowdednessFeedbackMethod = (createCrowdednessFeedbackMethod = createCrowdednessFeedbackMethod2.a());
                }
            }
        }
        return createCrowdednessFeedbackMethod;
    }

    public static bz<StringList, LocationList> getTrip() {
        bz<StringList, LocationList> getTripMethod;
        // GetTrip: same steps, typed StringList in and LocationList out; like the others, its
        // build runs at most once per loaded class.
        if ((getTripMethod = TransitMethods.getTripMethod) == null) {
            synchronized (TransitMethods.class) {
                if ((getTripMethod = TransitMethods.getTripMethod) == null) {
                    ca<StringList, LocationList> getTripMethod2;
                    (getTripMethod2 = (ca<StringList, LocationList>) new ca()).b = null;
                    getTripMethod2.c = null;
                    getTripMethod2.e = cc.UNARY;
                    getTripMethod2.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.transit.v1.MobileMapsTransitService",
                            "GetTrip");
                    getTripMethod2.d = true;
                    getTripMethod2.b = b_2.a(StringList.a);
                    getTripMethod2.c = b_2.a(LocationList.a);
                    // The same object is written to the field and returned, so the first caller
                    // and all later callers get one instance.
                    TransitMethods.getTripMethod = (getTripMethod = getTripMethod2.a());
                }
            }
        }
        return getTripMethod;
    }
}
