/*
 * Keeps the profile's pings list, whose entries are SignalRecords that each hold a PlaceInfo2
 * payload and a timestamp, behind the ContentAdapter calls. extractPayload takes the start place
 * from route guidance, addEntry wraps that payload with a timestamp and puts it at the front of
 * pings, and getCount, getTimestamp and getPayload read entries back by index. removeAt and clear
 * shrink the list. getGeometry and getType work on a payload and fall back to defaults when a
 * value is missing. setFlag and getProtoCount tie the list to one ContentSettings option and one
 * MetricsRecord counter.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.android.apps.gmm.passiveassist.proto.SignalRecord;
import com.google.android.apps.gmm.passiveassist.proto.SignalRecordBuilder;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.PlaceInfo2;
import com.google.au.proto.RouteGuidanceOrBuilder;
import com.google.maps.routing.summary.TripPlan;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;

final class EventAccessorPrimary implements ContentAdapter {
    /**
     * The class has no fields of its own, so this one instance can be shared by all callers.
     */
    public static final EventAccessorPrimary INSTANCE = new EventAccessorPrimary();

    @Override
    public final int getCount(PassiveAssistProfileOrBuilder profile) {
        return profile.getPingCount();
    }

    @Override
    public final long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
        // Index 0 is the entry added most recently, because addEntry always inserts at the front.
        return profile.getPing(index).timestamp;
    }

    @Override
    public final void addEntry(PassiveAssistProfileBuilder profileBuilder, df payload, long timestamp) {
        PlaceInfo2 startPlace = (PlaceInfo2) payload;
        // Each write to a builder's b_3 in this class follows a G() call on that same builder;
        // keep that pairing when adding writes.
        SignalRecordBuilder builder = (SignalRecordBuilder) SignalRecord.DEFAULT_INSTANCE.a(br.e, null);
        builder.G();
        SignalRecord signalRecord = (SignalRecord) builder.b_3;
        // The payload is checked only after the record builder exists but before profileBuilder is
        // touched, so a null payload throws without changing the profile.
        if (startPlace == null) {
            throw new NullPointerException();
        }
        signalRecord.placeInfo = startPlace;
        // Bit value 2 goes with placeInfo and bit value 1 goes with timestamp, so the finished
        // record has 3 ORed into sequence.
        signalRecord.sequence |= 2;
        builder.G();
        SignalRecord signalRecord2 = (SignalRecord) builder.b_3;
        signalRecord2.sequence |= 1;
        signalRecord2.timestamp = timestamp;
        SignalRecord pingRecord = (SignalRecord) builder.L();
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        if (pingRecord == null) {
            throw new NullPointerException();
        }
        if (!profile.pings.a()) {
            profile.pings = bk.a(profile.pings);
        }
        // Inserting at 0 keeps the list newest first: adding at timestamps 100 and then 200 gives
        // pings ordered [200, 100].
        profile.pings.add(0, pingRecord);
    }

    @Override
    public final void removeAt(PassiveAssistProfileBuilder profileBuilder, int index) {
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        // addEntry and removeAt both run this check before changing pings; clear skips it because
        // it assigns a new list instead.
        if (!profile.pings.a()) {
            profile.pings = bk.a(profile.pings);
        }
        // The index uses the same newest-first order as getTimestamp and getPayload.
        profile.pings.remove(index);
    }

    @Override
    public final void clear(PassiveAssistProfileBuilder profileBuilder) {
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        // Only pings is replaced; the profile's other lists keep their entries.
        profile.pings = PassiveAssistProfile.O();
    }

    @Override
    public final int getProtoCount(MetricsRecord metricsRecord) {
        // This adapter's count comes from metric01; each sibling adapter reads a different
        // MetricsRecord field.
        return metricsRecord.metric01;
    }

    @Override
    public final void setFlag(ContentSettingsBuilder settingsBuilder) {
        settingsBuilder.G();
        ContentSettings settings = (ContentSettings) settingsBuilder.b_3;
        // Only bit value 1 of bitField0 is ORed in, so other bits stay as they were, and option9
        // is set together with it.
        settings.bitField0 |= 1;
        settings.option9 = true;
    }

    @Override
    public final TripPlan getGeometry(df payload) {
        PlaceInfo2 placeInfo = (PlaceInfo2) payload;
        TripPlan tripPlan = placeInfo.latLng;
        // A record without latLng yields TripPlan.DEFAULT_INSTANCE, so callers never receive null.
        return tripPlan == null ? TripPlan.DEFAULT_INSTANCE : tripPlan;
    }

    @Override
    public final int getType(df payload) {
        PlaceInfo2 placeInfo = (PlaceInfo2) payload;
        int type = ContextFlags.valueAt(placeInfo.precision);
        // When valueAt returns 0 for the precision, FIRST_FLAG is returned in its place.
        if (type == 0) {
            type = ContextFlags.FIRST_FLAG;
        }
        return type;
    }

    @Override
    public final df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
        SignalRecord route = profile.getPing(index);
        PlaceInfo2 placeInfo = route.placeInfo;
        // A missing placeInfo gives the default instance, so getGeometry and getType receive a
        // non-null payload.
        return placeInfo == null ? PlaceInfo2.DEFAULT_INSTANCE : placeInfo;
    }

    @Override
    public final df extractPayload(RouteGuidanceOrBuilder routeGuidance) {
        return routeGuidance.getStartPlace();
    }

    @Override
    public final int getTypeFromPayload(RouteGuidanceOrBuilder routeGuidance) {
        // Reads the precision of getStartPlace(), the same object extractPayload returns, so this
        // matches getType(extractPayload(routeGuidance)).
        int type = ContextFlags.valueAt(routeGuidance.getStartPlace().precision);
        if (type == 0) {
            type = ContextFlags.FIRST_FLAG;
        }
        return type;
    }
}
