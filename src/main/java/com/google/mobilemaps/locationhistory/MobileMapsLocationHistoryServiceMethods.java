/*
 * Returns the single cached GetTimelineSegment descriptor of MobileMapsLocationHistoryService,
 * which pairs RouteStop2 requests with PageBatch responses. The first call builds it under the
 * class lock, and later calls return the stored instance without locking.
 */
package com.google.mobilemaps.locationhistory;

import com.google.au.proto.PageBatch;
import com.google.au.proto.RouteStop2;

import d.a.bz;
import d.a.ca;
import d.a.cc;
import d.a.e.a.b_2;

/**
 * Lazily built, cached method descriptor for MobileMapsLocationHistoryService.
 * Builder fields: a is the full method name, b and c the request and response marshallers, e the method type.
 */
public final class MobileMapsLocationHistoryServiceMethods {
    /**
     * Stays null until the first call to getTimelineSegmentMethod completes, which is the only
     * place that writes it.
     */
    private static volatile bz<RouteStop2, PageBatch> getTimelineSegmentDescriptor;

    private MobileMapsLocationHistoryServiceMethods() {
    }

    public static bz<RouteStop2, PageBatch> getTimelineSegmentMethod() {
        bz<RouteStop2, PageBatch> timelineSegmentMethod = getTimelineSegmentDescriptor;
        if (timelineSegmentMethod == null) {
            synchronized (MobileMapsLocationHistoryServiceMethods.class) {
                // This second read under the lock covers a thread that waited while another one
                // built and stored the descriptor, so that thread does not build it again.
                timelineSegmentMethod = getTimelineSegmentDescriptor;
                if (timelineSegmentMethod == null) {
                    ca builder = new ca<>();
                    builder.b = null;
                    builder.c = null;
                    builder.e = cc.UNARY;
                    builder.a = bz.a("google.internal.mothership.maps.mobilemaps.locationhistory.v1.MobileMapsLocationHistoryService",
                            "GetTimelineSegment");
                    builder.d = true;
                    builder.b = b_2.a(RouteStop2.DEFAULT_INSTANCE);
                    builder.c = b_2.a(PageBatch.DEFAULT_INSTANCE);
                    timelineSegmentMethod = builder.a();
                    // Stored last, after the build returns, so readers on the lock-free path see
                    // either null or the finished instance.
                    getTimelineSegmentDescriptor = timelineSegmentMethod;
                }
            }
        }
        return timelineSegmentMethod;
    }
}
