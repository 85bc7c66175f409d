/*
 * Keeps the profile's actions list, whose entries are EventSummary records that each hold an
 * AreaInfo2 payload and a timestamp, behind the ContentAdapter calls. extractPayload takes the
 * area info from route guidance, addEntry wraps it with a timestamp at the front of actions, and
 * the index-based getters read entries back newest first. removeAt and clear shrink the list.
 * getGeometry and getType read startLatLng and zoom from a payload, with defaults for missing or
 * zero values. setFlag and getProtoCount tie the list to option4 and metric29.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.EventSummary;
import com.google.android.apps.gmm.passiveassist.proto.EventSummaryBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.au.proto.AreaInfo2;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidanceOrBuilder;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;

final class EventAccessorQuaternary implements ContentAdapter {
    /**
     * The class has no fields of its own, so this one instance can be shared.
     */
    public static final EventAccessorQuaternary INSTANCE = new EventAccessorQuaternary();

    @Override
    public final int getCount(PassiveAssistProfileOrBuilder profile) {
        return profile.getActionCount();
    }

    @Override
    public final long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
        // Index 0 is the entry added most recently, since addEntry inserts at the front.
        return profile.getAction(index).timestamp;
    }

    @Override
    public final void addEntry(PassiveAssistProfileBuilder profileBuilder, df payload, long timestamp) {
        AreaInfo2 areaInfo = (AreaInfo2) payload;
        EventSummaryBuilder builder = (EventSummaryBuilder) EventSummary.DEFAULT_INSTANCE.a(br.e, null);
        // Each direct write to builder.b_3 here follows a G() call on the same builder.
        builder.G();
        EventSummary eventSummary = (EventSummary) builder.b_3;
        // A null payload throws here, before profileBuilder is touched, so the profile stays
        // unchanged.
        if (areaInfo == null) {
            throw new NullPointerException();
        }
        eventSummary.areaInfo = areaInfo;
        // Bit value 2 goes with areaInfo and bit value 1 goes with timestamp, so the built summary
        // has 3 ORed into bitField0.
        eventSummary.bitField0 |= 2;
        builder.G();
        EventSummary eventSummary2 = (EventSummary) builder.b_3;
        eventSummary2.bitField0 |= 1;
        eventSummary2.timestamp = timestamp;
        EventSummary summary = (EventSummary) builder.L();
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        if (summary == null) {
            throw new NullPointerException();
        }
        if (!profile.actions.a()) {
            profile.actions = bk.a(profile.actions);
        }
        // Front insertion keeps actions newest first: timestamps 100 and then 200 give [200, 100].
        profile.actions.add(0, summary);
    }

    @Override
    public final void removeAt(PassiveAssistProfileBuilder profileBuilder, int index) {
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        // addEntry and removeAt both run this check before changing actions; clear assigns a new
        // list and skips it.
        if (!profile.actions.a()) {
            profile.actions = bk.a(profile.actions);
        }
        // The index follows the same newest-first order as getTimestamp and getPayload.
        profile.actions.remove(index);
    }

    @Override
    public final void clear(PassiveAssistProfileBuilder profileBuilder) {
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        // Only actions is replaced; the other lists in the profile are kept.
        profile.actions = PassiveAssistProfile.O();
    }

    @Override
    public final int getProtoCount(MetricsRecord metricsRecord) {
        return metricsRecord.metric29;
    }

    @Override
    public final void setFlag(ContentSettingsBuilder settingsBuilder) {
        settingsBuilder.G();
        ContentSettings settings = (ContentSettings) settingsBuilder.b_3;
        // 268435456 is 1 << 28, so the OR turns on only that bit of bitField0 and leaves the rest,
        // together with setting option4.
        int i = 268435456 | settings.bitField0;
        settings.bitField0 = i;
        settings.option4 = true;
    }

    @Override
    public final df extractPayload(RouteGuidanceOrBuilder routeGuidance) {
        return routeGuidance.getAreaInfo();
    }

    @Override
    public final TripPlan getGeometry(df payload) {
        AreaInfo2 areaInfo = (AreaInfo2) payload;
        TripPlan tripPlan = areaInfo.startLatLng;
        // A missing startLatLng gives TripPlan.DEFAULT_INSTANCE, so the result is never null.
        return tripPlan == null ? TripPlan.DEFAULT_INSTANCE : tripPlan;
    }

    @Override
    public final int getType(df payload) {
        AreaInfo2 areaInfo = (AreaInfo2) payload;
        int type = ContextFlags.valueAt(areaInfo.zoom);
        // A zero from valueAt for the zoom is replaced by FIRST_FLAG.
        if (type == 0) {
            type = ContextFlags.FIRST_FLAG;
        }
        return type;
    }

    @Override
    public final int getTypeFromPayload(RouteGuidanceOrBuilder routeGuidance) {
        // Reads zoom from getAreaInfo(), the object extractPayload returns, so this matches
        // getType(extractPayload(routeGuidance)).
        int type = ContextFlags.valueAt(routeGuidance.getAreaInfo().zoom);
        if (type == 0) {
            type = ContextFlags.FIRST_FLAG;
        }
        return type;
    }

    @Override
    public final df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
        EventSummary summary = profile.getAction(index);
        AreaInfo2 areaInfo = summary.areaInfo;
        // A summary without areaInfo yields AreaInfo2.DEFAULT_INSTANCE, so getGeometry and getType
        // always get a non-null AreaInfo2.
        return areaInfo == null ? AreaInfo2.DEFAULT_INSTANCE : areaInfo;
    }
}
