/*
 * Keeps the profile's rules list, whose entries are EventDetail records that each hold a Journey
 * payload and a timestamp, behind the ContentAdapter calls. extractPayload takes the route
 * overview from route guidance, addEntry stores it with a timestamp at the front of rules, and the
 * count, timestamp and payload getters read it back by index, newest first. removeAt and clear
 * shrink the list. getGeometry and getType read a journey's origin and cost, with defaults for
 * missing or zero values. setFlag and getProtoCount tie the list to option5 and metric30.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.EventDetail;
import com.google.android.apps.gmm.passiveassist.proto.EventDetailBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidanceOrBuilder;
import com.google.maps.proto.Journey;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;

final class EventAccessorQuinary implements ContentAdapter {
    /**
     * The class has no fields of its own, so one shared instance serves all callers.
     */
    public static final EventAccessorQuinary INSTANCE = new EventAccessorQuinary();

    @Override
    public final int getCount(PassiveAssistProfileOrBuilder profile) {
        return profile.getRuleCount();
    }

    @Override
    public final long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
        // Index 0 is the entry added most recently, because addEntry inserts at position 0.
        return profile.getRule(index).timestamp;
    }

    @Override
    public final void addEntry(PassiveAssistProfileBuilder profileBuilder, df payload, long timestamp) {
        Journey routeOverview = (Journey) payload;
        EventDetailBuilder builder = (EventDetailBuilder) EventDetail.DEFAULT_INSTANCE.a(br.e, null);
        // Each write to a builder's b_3 here is preceded by a G() call on that builder.
        builder.G();
        EventDetail eventDetail = (EventDetail) builder.b_3;
        // A null journey throws before profileBuilder is modified, so a failed add leaves rules
        // unchanged.
        if (routeOverview == null) {
            throw new NullPointerException();
        }
        eventDetail.journey = routeOverview;
        // Bit value 2 accompanies journey and bit value 1 accompanies timestamp, so the finished
        // detail has 3 ORed into bitField0.
        eventDetail.bitField0 |= 2;
        builder.G();
        EventDetail eventDetail2 = (EventDetail) builder.b_3;
        eventDetail2.bitField0 |= 1;
        eventDetail2.timestamp = timestamp;
        EventDetail detail = (EventDetail) builder.L();
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        if (detail == null) {
            throw new NullPointerException();
        }
        if (!profile.rules.a()) {
            profile.rules = bk.a(profile.rules);
        }
        // Entries stay newest first: adding at timestamps 100 and then 200 gives rules ordered
        // [200, 100].
        profile.rules.add(0, detail);
    }

    @Override
    public final void removeAt(PassiveAssistProfileBuilder profileBuilder, int index) {
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        // addEntry and removeAt both run this check before changing rules; clear replaces the list
        // and skips it.
        if (!profile.rules.a()) {
            profile.rules = bk.a(profile.rules);
        }
        // The index is in the newest-first order used by getTimestamp and getPayload.
        profile.rules.remove(index);
    }

    @Override
    public final void clear(PassiveAssistProfileBuilder profileBuilder) {
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        // Only rules is reset; the profile's other lists are not touched.
        profile.rules = PassiveAssistProfile.O();
    }

    @Override
    public final int getProtoCount(MetricsRecord metricsRecord) {
        return metricsRecord.metric30;
    }

    @Override
    public final void setFlag(ContentSettingsBuilder settingsBuilder) {
        settingsBuilder.G();
        ContentSettings settings = (ContentSettings) settingsBuilder.b_3;
        // 536870912 is 1 << 29, so only that bit of bitField0 is added, together with option5.
        int i = 536870912 | settings.bitField0;
        settings.bitField0 = i;
        settings.option5 = true;
    }

    @Override
    public final df extractPayload(RouteGuidanceOrBuilder routeGuidance) {
        return routeGuidance.getRouteOverview();
    }

    @Override
    public final TripPlan getGeometry(df payload) {
        Journey journey = (Journey) payload;
        TripPlan tripPlan = journey.origin;
        // A journey without an origin yields TripPlan.DEFAULT_INSTANCE instead of null.
        return tripPlan == null ? TripPlan.DEFAULT_INSTANCE : tripPlan;
    }

    @Override
    public final int getType(df payload) {
        Journey journey = (Journey) payload;
        int type = ContextFlags.valueAt(journey.cost);
        // If valueAt returns 0 for the cost, FIRST_FLAG is used instead.
        if (type == 0) {
            type = ContextFlags.FIRST_FLAG;
        }
        return type;
    }

    @Override
    public final int getTypeFromPayload(RouteGuidanceOrBuilder routeGuidance) {
        // Uses the cost of getRouteOverview(), the object extractPayload returns, so this equals
        // getType(extractPayload(routeGuidance)).
        int type = ContextFlags.valueAt(routeGuidance.getRouteOverview().cost);
        if (type == 0) {
            type = ContextFlags.FIRST_FLAG;
        }
        return type;
    }

    @Override
    public final df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
        EventDetail detail = profile.getRule(index);
        Journey journey = detail.journey;
        // A detail without a journey yields Journey.DEFAULT_INSTANCE, so the payload methods never
        // receive null.
        return journey == null ? Journey.DEFAULT_INSTANCE : journey;
    }
}
