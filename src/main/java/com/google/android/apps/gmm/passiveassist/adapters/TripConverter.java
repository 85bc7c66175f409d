/*
 * Adapts trip records, which are TransitRequest payloads, to the ContentAdapter methods, using the
 * history list of a PassiveAssistProfile. Each history element is an AssistPlaceProto with
 * placeDetails and timestampMillis. New payloads come from RouteGuidance.getRoadInfo. addEntry
 * puts each one at the front, so positions read through getTimestamp and getPayload run from
 * newest to oldest insertion.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.AssistPlaceProto;
import com.google.android.apps.gmm.passiveassist.proto.AssistPlaceProtoBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidanceOrBuilder;
import com.google.au.proto.TransitRequest;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

final class TripConverter implements ContentAdapter {

    /**
     * The class keeps no fields, so this single instance can be shared freely between callers.
     */
    public static final TripConverter INSTANCE = new TripConverter();

    @Override
    public final int getCount(PassiveAssistProfileOrBuilder profile) {
        return profile.getHistoryCount();
    }

    @Override
    public final int getProtoCount(MetricsRecord metricsRecord) {
        return metricsRecord.tripCount;
    }

    @Override
    public final long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
        // The index must lie in 0 to getCount(profile) - 1.
        return profile.getHistory(index).timestampMillis;
    }

    @Override
    public final void removeAt(PassiveAssistProfileBuilder profileBuilder, int index) {
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        // When a() returns false, history is replaced by bk.a of itself before the element is
        // removed.
        if (!profile.history.a()) {
            profile.history = bk.a(profile.history);
        }
        profile.history.remove(index);
    }

    @Override
    public final void clear(PassiveAssistProfileBuilder profileBuilder) {
        profileBuilder.G();
        ((PassiveAssistProfile) profileBuilder.b_3).history =
                PassiveAssistProfile.O();
    }

    @Override
    public final void setFlag(ContentSettingsBuilder profileBuilder) {
        profileBuilder.G();
        ContentSettings settings = (ContentSettings) profileBuilder.b_3;
        // Uses bit 0x800000 with includeTrips, which is the highest of the six converter bits.
        settings.bitField0 |= 0x800000;
        settings.includeTrips = true;
    }

    @Override
    public final TripPlan getGeometry(df tripDetails) {
        TripPlan details = ((TransitRequest) tripDetails).location;
        // A null location falls back to TripPlan.DEFAULT_INSTANCE. A tripDetails of any type other
        // than TransitRequest fails the cast.
        return details == null ? TripPlan.DEFAULT_INSTANCE : details;
    }

    @Override
    public final void addEntry(PassiveAssistProfileBuilder builder, df details, long timestamp) {
        TransitRequest trDetails = (TransitRequest) details;
        AssistPlaceProtoBuilder entryBuilder = (AssistPlaceProtoBuilder)
                AssistPlaceProto.DEFAULT_INSTANCE.a(br.e, null);
        entryBuilder.G();
        AssistPlaceProto entryProto = (AssistPlaceProto) entryBuilder.b_3;
        // Throws before any write, so a null payload leaves the builders as they were.
        if (trDetails == null) {
            throw new NullPointerException();
        }
        entryProto.placeDetails = trDetails;
        // Bit 2 records that placeDetails is set; bit 1 below records timestampMillis.
        entryProto.bitField |= 2;
        entryBuilder.G();
        AssistPlaceProto entryProto2 = (AssistPlaceProto) entryBuilder.b_3;
        entryProto2.bitField |= 1;
        entryProto2.timestampMillis = timestamp;
        AssistPlaceProto entry = (AssistPlaceProto) entryBuilder.L();
        builder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
        if (entry == null) {
            throw new NullPointerException();
        }
        if (!profile.history.a()) {
            profile.history = bk.a(profile.history);
        }
        // Front insertion: history [H1, H2] becomes [entry, H1, H2], and getCount goes from 2 to
        // 3.
        profile.history.add(0, entry);
    }

    @Override
    public final df extractPayload(RouteGuidanceOrBuilder routeGuidance) {
        return routeGuidance.getRoadInfo();
    }

    @Override
    public final df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
        TransitRequest history = profile.getHistory(index).placeDetails;
        // An absent placeDetails gives TransitRequest.DEFAULT_INSTANCE rather than null.
        return history == null ? TransitRequest.DEFAULT_INSTANCE : history;
    }

    @Override
    public final int getTypeFromPayload(RouteGuidanceOrBuilder routeGuidance) {
        // A valueAt result of 0 on the road-info count becomes FIRST_FLAG. getType applies the
        // same rule to a stored TransitRequest.
        int type = ContextFlags.valueAt(routeGuidance.getRoadInfo().count);
        if (type == 0) {
            return ContextFlags.FIRST_FLAG;
        }
        return type;
    }

    @Override
    public final int getType(df tripDetails) {
        int type = ContextFlags.valueAt(((TransitRequest) tripDetails).count);
        if (type == 0) {
            return ContextFlags.FIRST_FLAG;
        }
        return type;
    }
}
