/*
 * Adapts transit records, which are TransitPlaceInfo payloads, to the ContentAdapter methods,
 * using the probes list of a PassiveAssistProfile. Each probe is a SignalRecord holding the
 * payload in detail and a timestamp. New payloads come from RouteGuidance.getTargetPlace. Unlike
 * the sibling converters, which read a count field, the type methods here map the precision field.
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
import com.google.au.proto.RouteGuidanceOrBuilder;
import com.google.au.proto.TransitPlaceInfo;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

final class TransitConverter implements ContentAdapter {

    /**
     * No fields exist, so this shared instance holds no state.
     */
    public static final TransitConverter INSTANCE = new TransitConverter();

    @Override
    public final int getCount(PassiveAssistProfileOrBuilder profile) {
        return profile.getProbeCount();
    }

    @Override
    public final int getProtoCount(MetricsRecord metricsRecord) {
        return metricsRecord.transitCount;
    }

    @Override
    public final long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
        // Index 0 is the probe added last, because addEntry inserts at the front.
        return profile.getProbe(index).timestamp;
    }

    @Override
    public final void removeAt(PassiveAssistProfileBuilder profileBuilder, int index) {
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        // When a() reports false, probes is first replaced by bk.a of itself; an index outside 0
        // to getCount(profile) - 1 cannot be removed.
        if (!profile.probes.a()) {
            profile.probes = bk.a(profile.probes);
        }
        profile.probes.remove(index);
    }

    @Override
    public final void clear(PassiveAssistProfileBuilder profileBuilder) {
        profileBuilder.G();
        ((PassiveAssistProfile) profileBuilder.b_3).probes =
                PassiveAssistProfile.O();
    }

    @Override
    public final void setFlag(ContentSettingsBuilder profileBuilder) {
        profileBuilder.G();
        ContentSettings settings = (ContentSettings) profileBuilder.b_3;
        // Bit 0x200000 goes with includeTransit, and each converter uses its own bit.
        settings.bitField0 |= 0x200000;
        settings.includeTransit = true;
    }

    @Override
    public final TripPlan getGeometry(df probeDetails) {
        // The geometry comes from latLng; if that field is absent, TripPlan.DEFAULT_INSTANCE is
        // returned, never null.
        TripPlan details = ((TransitPlaceInfo) probeDetails).latLng;
        return details == null ? TripPlan.DEFAULT_INSTANCE : details;
    }

    @Override
    public final void addEntry(PassiveAssistProfileBuilder builder, df details, long timestamp) {
        TransitPlaceInfo plDetails = (TransitPlaceInfo) details;
        SignalRecordBuilder entryBuilder = (SignalRecordBuilder)
                SignalRecord.DEFAULT_INSTANCE.a(br.e, null);
        entryBuilder.G();
        SignalRecord entryProto = (SignalRecord) entryBuilder.b_3;
        // A null payload throws before the record is filled or the profile builder is touched.
        if (plDetails == null) {
            throw new NullPointerException();
        }
        entryProto.detail = plDetails;
        // Bit 2 goes with detail; bit 1, set after G() is called again, goes with timestamp.
        entryProto.bitField |= 2;
        entryBuilder.G();
        SignalRecord entryProto2 = (SignalRecord) entryBuilder.b_3;
        entryProto2.bitField |= 1;
        entryProto2.timestamp = timestamp;
        SignalRecord entry = (SignalRecord) entryBuilder.L();
        builder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
        if (entry == null) {
            throw new NullPointerException();
        }
        if (!profile.probes.a()) {
            profile.probes = bk.a(profile.probes);
        }
        // Putting the entry first means probes [P] become [entry, P].
        profile.probes.add(0, entry);
    }

    @Override
    public final df extractPayload(RouteGuidanceOrBuilder routeGuidance) {
        return routeGuidance.getTargetPlace();
    }

    @Override
    public final df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
        TransitPlaceInfo targetPlace = profile.getProbe(index).detail;
        return targetPlace == null ? TransitPlaceInfo.DEFAULT_INSTANCE : targetPlace;
    }

    @Override
    public final int getTypeFromPayload(RouteGuidanceOrBuilder routeGuidance) {
        // Maps precision, not count, through valueAt. A result of 0 becomes FIRST_FLAG, and any
        // nonzero value is returned unchanged.
        int type = ContextFlags.valueAt(routeGuidance.getTargetPlace().precision);
        if (type == 0) {
            return ContextFlags.FIRST_FLAG;
        }
        return type;
    }

    @Override
    public final int getType(df probeDetails) {
        // Gives the same result as getTypeFromPayload when handed the getTargetPlace payload.
        int type = ContextFlags.valueAt(((TransitPlaceInfo) probeDetails).precision);
        if (type == 0) {
            return ContextFlags.FIRST_FLAG;
        }
        return type;
    }
}
