/*
 * Keeps the profile's routes list, whose entries are BoundsEntry records that each hold a Bounds
 * payload and a timestamp, behind the ContentAdapter calls. extractPayload takes the leg bounds
 * from route guidance, addEntry stores them with a timestamp at the front of routes, and the
 * index-based getters read entries back newest first. removeAt and clear shrink the list.
 * getGeometry and getType read latLng and precision from a Bounds, with defaults for missing or
 * zero values. setFlag and getProtoCount tie the list to option2 and metric27.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.BoundsEntry;
import com.google.android.apps.gmm.passiveassist.proto.BoundsEntryBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.au.proto.Bounds;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidanceOrBuilder;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;

final class EventAccessorSecondary implements ContentAdapter {
    /**
     * The class has no fields of its own, so this single instance can be shared.
     */
    public static final EventAccessorSecondary INSTANCE = new EventAccessorSecondary();

    @Override
    public final int getCount(PassiveAssistProfileOrBuilder profile) {
        return profile.getRouteCount();
    }

    @Override
    public final long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
        // Index 0 is the entry added most recently, since addEntry always inserts at the front.
        return profile.getRoute(index).timestamp;
    }

    @Override
    public final void addEntry(PassiveAssistProfileBuilder profileBuilder, df payload, long timestamp) {
        Bounds legBounds = (Bounds) payload;
        BoundsEntryBuilder builder = (BoundsEntryBuilder) BoundsEntry.DEFAULT_INSTANCE.a(br.e, null);
        // Each direct write to b_3 in this class follows a G() call on the same builder.
        builder.G();
        BoundsEntry boundsEntry = (BoundsEntry) builder.b_3;
        // A null payload throws before profileBuilder is touched, so routes is left unchanged.
        if (legBounds == null) {
            throw new NullPointerException();
        }
        boundsEntry.bounds = legBounds;
        // Bit value 2 goes with bounds and bit value 1 goes with timestamp, so the entry ends with
        // 3 ORed into bitField0.
        boundsEntry.bitField0 |= 2;
        builder.G();
        BoundsEntry boundsEntry2 = (BoundsEntry) builder.b_3;
        boundsEntry2.bitField0 |= 1;
        boundsEntry2.timestamp = timestamp;
        BoundsEntry pingRecord = (BoundsEntry) builder.L();
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        if (pingRecord == null) {
            throw new NullPointerException();
        }
        if (!profile.routes.a()) {
            profile.routes = bk.a(profile.routes);
        }
        // Front insertion keeps routes newest first: timestamps 100 and then 200 give [200, 100].
        profile.routes.add(0, pingRecord);
    }

    @Override
    public final void removeAt(PassiveAssistProfileBuilder profileBuilder, int index) {
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        // addEntry and removeAt both run this check before changing routes; clear assigns a new
        // list and skips it.
        if (!profile.routes.a()) {
            profile.routes = bk.a(profile.routes);
        }
        // The index uses the same newest-first order as getTimestamp and getPayload.
        profile.routes.remove(index);
    }

    @Override
    public final void clear(PassiveAssistProfileBuilder profileBuilder) {
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        // Only routes is replaced; the profile's other lists keep their entries.
        profile.routes = PassiveAssistProfile.O();
    }

    @Override
    public final int getProtoCount(MetricsRecord metricsRecord) {
        return metricsRecord.metric27;
    }

    @Override
    public final void setFlag(ContentSettingsBuilder settingsBuilder) {
        settingsBuilder.G();
        ContentSettings settings = (ContentSettings) settingsBuilder.b_3;
        // This adapter sets bit value 2 of bitField1, not bitField0, together with option2; other
        // bits stay as they were.
        settings.bitField1 |= 2;
        settings.option2 = true;
    }

    @Override
    public final df extractPayload(RouteGuidanceOrBuilder routeGuidance) {
        return routeGuidance.getLegBounds();
    }

    @Override
    public final TripPlan getGeometry(df payload) {
        Bounds bounds = (Bounds) payload;
        TripPlan tripPlan = bounds.latLng;
        // A Bounds without latLng yields TripPlan.DEFAULT_INSTANCE, so the result is never null.
        return tripPlan == null ? TripPlan.DEFAULT_INSTANCE : tripPlan;
    }

    @Override
    public final int getType(df payload) {
        Bounds bounds = (Bounds) payload;
        int type = ContextFlags.valueAt(bounds.precision);
        // A zero from valueAt for the precision is replaced by FIRST_FLAG.
        if (type == 0) {
            type = ContextFlags.FIRST_FLAG;
        }
        return type;
    }

    @Override
    public final int getTypeFromPayload(RouteGuidanceOrBuilder routeGuidance) {
        // Reads precision from getLegBounds(), the object extractPayload returns, so this equals
        // getType(extractPayload(routeGuidance)).
        int type = ContextFlags.valueAt(routeGuidance.getLegBounds().precision);
        if (type == 0) {
            type = ContextFlags.FIRST_FLAG;
        }
        return type;
    }

    @Override
    public final df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
        BoundsEntry route = profile.getRoute(index);
        Bounds bounds = route.bounds;
        // An entry without bounds yields Bounds.DEFAULT_INSTANCE, so getGeometry and getType
        // always get a non-null Bounds.
        return bounds == null ? Bounds.DEFAULT_INSTANCE : bounds;
    }
}
