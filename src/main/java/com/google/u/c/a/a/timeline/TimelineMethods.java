/*
 * Holds two lazily built descriptors for the timeline service: GetTimeline maps RouteRequest7 to
 * Request5 and GetTimelineSegment maps RouteStop2 to PageBatch. Each accessor checks its own
 * volatile field, builds the value inside a lock on TimelineMethods.class only if the field is
 * still null, and stores it for reuse. The two share that lock but no other state, so they may be
 * called in any order.
 */
package com.google.u.c.a.a.timeline;

import com.google.au.proto.RouteRequest7;
import com.google.au.proto.Request5;
import com.google.au.proto.RouteStop2;
import com.google.au.proto.PageBatch;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

public final class TimelineMethods {
    /**
     * Written once, inside the class lock, by getTimeline(); read without the lock on the fast
     * path.
     */
    private static volatile bz<RouteRequest7, Request5> getTimelineMethod;
    private static volatile bz<RouteStop2, PageBatch> getTimelineSegmentMethod;

    private TimelineMethods() {
    }

    public static bz<RouteRequest7, Request5> getTimeline() {
        bz<RouteRequest7, Request5> getTimelineMethod;
        // The field is read once into a local so the null test and the return use the same value;
        // after the first build this branch is skipped and no lock is taken.
        if ((getTimelineMethod = TimelineMethods.getTimelineMethod) == null) {
            synchronized (TimelineMethods.class) {
                // Second check: if threads A and B both saw null, A builds while B waits, then B
                // rereads here, finds A's object and returns it, so only one is ever built.
                if ((getTimelineMethod = TimelineMethods.getTimelineMethod) == null) {
                    ca<RouteRequest7, Request5> getTimelineMethod2;
                    (getTimelineMethod2 = (ca<RouteRequest7, Request5>) new ca()).b = null;
                    getTimelineMethod2.c = null;
                    getTimelineMethod2.e = cc.UNARY;
                    getTimelineMethod2.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.timeline.v1.MobileMapsTimelineService",
                            "GetTimeline");
                    getTimelineMethod2.d = true;
                    getTimelineMethod2.b = b_2.a(RouteRequest7.a);
                    getTimelineMethod2.c = b_2.a(Request5.a);
                    // The field is assigned only after every setting above is applied, so a reader
                    // of the volatile field gets the object a() returned.
                    TimelineMethods.getTimelineMethod = (getTimelineMethod = getTimelineMethod2.a());
                }
            }
        }
        return getTimelineMethod;
    }

    /**
     * Returns the method descriptor for retrieving a segment of the timeline.
     */
    public static bz<RouteStop2, PageBatch> getTimelineSegment() {
        bz<RouteStop2, PageBatch> getTimelineSegmentMethod;
        if ((getTimelineSegmentMethod = TimelineMethods.getTimelineSegmentMethod) == null) {
            synchronized (TimelineMethods.class) {
                // Uses the same class lock as getTimeline(), so a first-time build here waits if
                // that one is in progress.
                if ((getTimelineSegmentMethod = TimelineMethods.getTimelineSegmentMethod) == null) {
                    ca<RouteStop2, PageBatch> getTimelineSegmentMethod2;
                    (getTimelineSegmentMethod2 = (ca<RouteStop2, PageBatch>) new ca()).b = null;
                    getTimelineSegmentMethod2.c = null;
                    getTimelineSegmentMethod2.e = cc.UNARY;
                    getTimelineSegmentMethod2.a = bz.a(
                            "google.internal.mothership.maps.mobilemaps.timeline.v1.MobileMapsTimelineService",
                            "GetTimelineSegment");
                    getTimelineSegmentMethod2.d = true;
                    getTimelineSegmentMethod2.b = b_2.a(RouteStop2.a);
                    getTimelineSegmentMethod2.c = b_2.a(PageBatch.a);
                    TimelineMethods.getTimelineSegmentMethod = (getTimelineSegmentMethod = getTimelineSegmentMethod2.a());
                }
            }
        }
        return getTimelineSegmentMethod;
    }
}
