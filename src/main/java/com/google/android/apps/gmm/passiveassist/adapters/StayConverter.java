/*
 * Adapts stay records, which are PlaceInfo payloads, to the ContentAdapter methods, using the
 * traces list of a PassiveAssistProfile. Each trace is a ProfileEntry whose detail and timestamp
 * fields are filled by addEntry. Payloads come from RouteGuidance.getSpanInfo. Indexes given to
 * getTimestamp, getPayload and removeAt refer to positions in traces, where index 0 holds the most
 * recently added entry.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.android.apps.gmm.passiveassist.proto.ProfileEntry;
import com.google.android.apps.gmm.passiveassist.proto.ProfileEntryBuilder;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.PlaceInfo;
import com.google.au.proto.RouteGuidanceOrBuilder;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

final class StayConverter implements ContentAdapter {

    /**
     * Stateless shared instance; the class declares no fields.
     */
    public static final StayConverter INSTANCE = new StayConverter();

    @Override
    public final int getCount(PassiveAssistProfileOrBuilder profile) {
        return profile.getTraceCount();
    }

    @Override
    public final int getProtoCount(MetricsRecord metricsRecord) {
        return metricsRecord.stayCount;
    }

    @Override
    public final long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
        // Reads the timestamp field of a ProfileEntry, where the other converters read
        // timestampMillis.
        return profile.getTrace(index).timestamp;
    }

    @Override
    public final void removeAt(PassiveAssistProfileBuilder profileBuilder, int index) {
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        // When a() reports false, traces is swapped for bk.a of itself before the removal.
        // addEntry repeats this step before its insert.
        if (!profile.traces.a()) {
            profile.traces = bk.a(profile.traces);
        }
        profile.traces.remove(index);
    }

    @Override
    public final void clear(PassiveAssistProfileBuilder profileBuilder) {
        // Replaces only traces; conditions, statuses and the other lists keep their entries.
        profileBuilder.G();
        ((PassiveAssistProfile) profileBuilder.b_3).traces =
                PassiveAssistProfile.O();
    }

    @Override
    public final void setFlag(ContentSettingsBuilder profileBuilder) {
        profileBuilder.G();
        ContentSettings settings = (ContentSettings) profileBuilder.b_3;
        // Uses bit 0x100000 with includeStays; the bit and the boolean are always set together.
        settings.bitField0 |= 0x100000;
        settings.includeStays = true;
    }

    @Override
    public final TripPlan getGeometry(df statusDetails) {
        TripPlan details = ((PlaceInfo) statusDetails).location;
        // Returns TripPlan.DEFAULT_INSTANCE when location is absent. A statusDetails that is not a
        // PlaceInfo fails the cast.
        return details == null ? TripPlan.DEFAULT_INSTANCE : details;
    }

    @Override
    public final void addEntry(PassiveAssistProfileBuilder builder, df details, long timestamp) {
        PlaceInfo infoDetails = (PlaceInfo) details;
        ProfileEntryBuilder entryBuilder = (ProfileEntryBuilder)
                ProfileEntry.DEFAULT_INSTANCE.a(br.e, null);
        entryBuilder.G();
        ProfileEntry entryProto = (ProfileEntry) entryBuilder.b_3;
        // The null check runs before anything is written, so a null payload throws and leaves both
        // builders unchanged.
        if (infoDetails == null) {
            throw new NullPointerException();
        }
        entryProto.detail = infoDetails;
        // Bit 2 goes with detail and bit 1 with timestamp, giving a sequence of 3.
        entryProto.sequence |= 2;
        entryBuilder.G();
        ProfileEntry entryProto2 = (ProfileEntry) entryBuilder.b_3;
        entryProto2.sequence |= 1;
        entryProto2.timestamp = timestamp;
        ProfileEntry entry = (ProfileEntry) entryBuilder.L();
        builder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
        if (entry == null) {
            throw new NullPointerException();
        }
        if (!profile.traces.a()) {
            profile.traces = bk.a(profile.traces);
        }
        // The entry is inserted at the front: traces [X] become [entry, X], and getCount rises
        // from 1 to 2.
        profile.traces.add(0, entry);
    }

    @Override
    public final df extractPayload(RouteGuidanceOrBuilder routeGuidance) {
        return routeGuidance.getSpanInfo();
    }

    @Override
    public final df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
        PlaceInfo spanInfo = profile.getTrace(index).detail;
        // An absent detail yields PlaceInfo.DEFAULT_INSTANCE, so the result is never null.
        return spanInfo == null ? PlaceInfo.DEFAULT_INSTANCE : spanInfo;
    }

    @Override
    public final int getTypeFromPayload(RouteGuidanceOrBuilder routeGuidance) {
        int type = ContextFlags.valueAt(routeGuidance.getSpanInfo().count);
        if (type == 0) {
            return ContextFlags.FIRST_FLAG;
        }
        return type;
    }

    @Override
    public final int getType(df statusDetails) {
        // Same mapping as getTypeFromPayload: a valueAt result of 0 turns into FIRST_FLAG, and any
        // other value, for example 2, passes through as is.
        int type = ContextFlags.valueAt(((PlaceInfo) statusDetails).count);
        if (type == 0) {
            return ContextFlags.FIRST_FLAG;
        }
        return type;
    }
}
