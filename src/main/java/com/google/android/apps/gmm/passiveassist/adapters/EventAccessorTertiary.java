/*
 * Keeps the profile's sources list, whose entries are EventTimeline records that each hold a
 * Waypoint3 payload and a timestamp, behind the ContentAdapter calls. extractPayload takes the
 * route summary from route guidance, addEntry stores it with a timestamp at the front of sources,
 * and the count, timestamp and payload getters read it back by index, newest first. removeAt and
 * clear shrink the list. getGeometry and getType read a waypoint's location and order, with
 * defaults for missing or zero values. setFlag and getProtoCount tie the list to option3 and
 * metric28.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.EventTimeline;
import com.google.android.apps.gmm.passiveassist.proto.EventTimelineBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidanceOrBuilder;
import com.google.maps.proto.Waypoint3;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;

final class EventAccessorTertiary implements ContentAdapter {
    /**
     * The class has no fields of its own, so this one instance can be shared by all callers.
     */
    public static final EventAccessorTertiary INSTANCE = new EventAccessorTertiary();

    @Override
    public final int getCount(PassiveAssistProfileOrBuilder profile) {
        return profile.getSourceCount();
    }

    @Override
    public final long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
        // Index 0 is the entry added most recently, since addEntry inserts at the front.
        return profile.getSource(index).timestamp;
    }

    @Override
    public final void addEntry(PassiveAssistProfileBuilder profileBuilder, df payload, long timestamp) {
        Waypoint3 waypoint = (Waypoint3) payload;
        EventTimelineBuilder builder = (EventTimelineBuilder) EventTimeline.DEFAULT_INSTANCE.a(br.e, null);
        // Each direct write to b_3 here is preceded by a G() call on the same builder.
        builder.G();
        EventTimeline timelineRecord = (EventTimeline) builder.b_3;
        // A null waypoint throws before profileBuilder is modified, so sources stays unchanged.
        if (waypoint == null) {
            throw new NullPointerException();
        }
        timelineRecord.waypoint = waypoint;
        // Bit value 2 goes with waypoint and bit value 1 goes with timestamp, so the finished
        // timeline has 3 ORed into bitField0.
        timelineRecord.bitField0 |= 2;
        builder.G();
        EventTimeline timelineRecord2 = (EventTimeline) builder.b_3;
        timelineRecord2.bitField0 |= 1;
        timelineRecord2.timestamp = timestamp;
        EventTimeline timeline = (EventTimeline) builder.L();
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        if (timeline == null) {
            throw new NullPointerException();
        }
        if (!profile.sources.a()) {
            profile.sources = bk.a(profile.sources);
        }
        // Front insertion keeps sources newest first: timestamps 100 and then 200 give [200, 100].
        profile.sources.add(0, timeline);
    }

    @Override
    public final void removeAt(PassiveAssistProfileBuilder profileBuilder, int index) {
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        // addEntry and removeAt both run this check before changing sources; clear assigns a new
        // list and skips it.
        if (!profile.sources.a()) {
            profile.sources = bk.a(profile.sources);
        }
        // The index is in the same newest-first order as getTimestamp and getPayload.
        profile.sources.remove(index);
    }

    @Override
    public final void clear(PassiveAssistProfileBuilder profileBuilder) {
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        // Only sources is replaced; the other lists of the profile are kept.
        profile.sources = PassiveAssistProfile.O();
    }

    @Override
    public final int getProtoCount(MetricsRecord metricsRecord) {
        return metricsRecord.metric28;
    }

    @Override
    public final void setFlag(ContentSettingsBuilder settingsBuilder) {
        settingsBuilder.G();
        ContentSettings settings = (ContentSettings) settingsBuilder.b_3;
        // 134217728 is 1 << 27, so only that bit of bitField0 is added, together with option3.
        int i = 134217728 | settings.bitField0;
        settings.bitField0 = i;
        settings.option3 = true;
    }

    @Override
    public final df extractPayload(RouteGuidanceOrBuilder routeGuidance) {
        return routeGuidance.getRouteSummary();
    }

    @Override
    public final TripPlan getGeometry(df payload) {
        Waypoint3 waypoint = (Waypoint3) payload;
        TripPlan tripPlan = waypoint.location;
        // A waypoint without a location yields TripPlan.DEFAULT_INSTANCE, so the result is never
        // null.
        return tripPlan == null ? TripPlan.DEFAULT_INSTANCE : tripPlan;
    }

    @Override
    public final int getType(df payload) {
        Waypoint3 waypoint = (Waypoint3) payload;
        int type = ContextFlags.valueAt(waypoint.order);
        // A zero from valueAt for the order is replaced by FIRST_FLAG.
        if (type == 0) {
            type = ContextFlags.FIRST_FLAG;
        }
        return type;
    }

    @Override
    public final int getTypeFromPayload(RouteGuidanceOrBuilder routeGuidance) {
        // Reads order from getRouteSummary(), the object extractPayload returns, so this equals
        // getType(extractPayload(routeGuidance)).
        int type = ContextFlags.valueAt(routeGuidance.getRouteSummary().order);
        if (type == 0) {
            type = ContextFlags.FIRST_FLAG;
        }
        return type;
    }

    @Override
    public final df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
        EventTimeline timeline = profile.getSource(index);
        Waypoint3 waypoint = timeline.waypoint;
        // A timeline without a waypoint yields Waypoint3.DEFAULT_INSTANCE, so getGeometry and
        // getType always get a non-null Waypoint3.
        return waypoint == null ? Waypoint3.DEFAULT_INSTANCE : waypoint;
    }
}
