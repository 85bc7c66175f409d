/*
 * Keeps the profile's paths list, whose entries are BoundsEntry records that each hold a Bounds
 * payload and a timestamp, behind the ContentAdapter calls. extractPayload takes the end bounds
 * from route guidance, addEntry stores them with a timestamp at the front of paths, and the
 * index-based getters read entries back newest first. removeAt and clear shrink the list.
 * getGeometry and getType read latLng and precision from a Bounds, with defaults for missing or
 * zero values. setFlag and getProtoCount tie the list to option6 and metric31.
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

final class EventAccessorSenary implements ContentAdapter {
    /**
     * The class has no fields of its own, so one shared instance is enough.
     */
    public static final EventAccessorSenary INSTANCE = new EventAccessorSenary();

    @Override
    public final int getCount(PassiveAssistProfileOrBuilder profile) {
        return profile.getPathCount();
    }

    @Override
    public final long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
        // Index 0 is the entry added most recently, because addEntry inserts at position 0.
        return profile.getPath(index).timestamp;
    }

    @Override
    public final void addEntry(PassiveAssistProfileBuilder profileBuilder, df payload, long timestamp) {
        Bounds endBounds = (Bounds) payload;
        BoundsEntryBuilder builder = (BoundsEntryBuilder) BoundsEntry.DEFAULT_INSTANCE.a(br.e, null);
        // Each write to a builder's b_3 here follows a G() call on that same builder.
        builder.G();
        BoundsEntry boundsEntry = (BoundsEntry) builder.b_3;
        // A null payload throws here, before profileBuilder changes, so a failed add leaves paths
        // intact.
        if (endBounds == null) {
            throw new NullPointerException();
        }
        boundsEntry.bounds = endBounds;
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
        if (!profile.paths.a()) {
            profile.paths = bk.a(profile.paths);
        }
        // Entries stay newest first: adding at timestamps 100 and then 200 gives paths ordered
        // [200, 100].
        profile.paths.add(0, pingRecord);
    }

    @Override
    public final void removeAt(PassiveAssistProfileBuilder profileBuilder, int index) {
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        // addEntry and removeAt both run this check before changing paths; clear replaces the list
        // and skips it.
        if (!profile.paths.a()) {
            profile.paths = bk.a(profile.paths);
        }
        // The index follows the newest-first order used by getTimestamp and getPayload.
        profile.paths.remove(index);
    }

    @Override
    public final void clear(PassiveAssistProfileBuilder profileBuilder) {
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        // Only paths is reset; the profile's other lists are left as they are.
        profile.paths = PassiveAssistProfile.O();
    }

    @Override
    public final int getProtoCount(MetricsRecord metricsRecord) {
        return metricsRecord.metric31;
    }

    @Override
    public final void setFlag(ContentSettingsBuilder settingsBuilder) {
        settingsBuilder.G();
        ContentSettings settings = (ContentSettings) settingsBuilder.b_3;
        // Sets bit value 4 of bitField1, together with option6, keeping the other bits.
        settings.bitField1 |= 4;
        settings.option6 = true;
    }

    @Override
    public final df extractPayload(RouteGuidanceOrBuilder routeGuidance) {
        return routeGuidance.getEndBounds();
    }

    @Override
    public final TripPlan getGeometry(df payload) {
        Bounds bounds = (Bounds) payload;
        TripPlan tripPlan = bounds.latLng;
        // A Bounds without latLng gives TripPlan.DEFAULT_INSTANCE instead of null.
        return tripPlan == null ? TripPlan.DEFAULT_INSTANCE : tripPlan;
    }

    @Override
    public final int getType(df payload) {
        Bounds bounds = (Bounds) payload;
        int type = ContextFlags.valueAt(bounds.precision);
        // When valueAt returns 0 for the precision, FIRST_FLAG is returned instead.
        if (type == 0) {
            type = ContextFlags.FIRST_FLAG;
        }
        return type;
    }

    @Override
    public final int getTypeFromPayload(RouteGuidanceOrBuilder routeGuidance) {
        // Uses the precision of getEndBounds(), the object extractPayload returns, so this matches
        // getType(extractPayload(routeGuidance)).
        int type = ContextFlags.valueAt(routeGuidance.getEndBounds().precision);
        if (type == 0) {
            type = ContextFlags.FIRST_FLAG;
        }
        return type;
    }

    @Override
    public final df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
        BoundsEntry boundsEntry = profile.getPath(index);
        Bounds bounds = boundsEntry.bounds;
        // An entry without bounds yields Bounds.DEFAULT_INSTANCE, so the payload methods never
        // receive null.
        return bounds == null ? Bounds.DEFAULT_INSTANCE : bounds;
    }
}
