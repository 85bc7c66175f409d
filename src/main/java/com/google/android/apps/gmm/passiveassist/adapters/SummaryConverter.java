/*
 * Adapts summary records, which are ItemList payloads, to the ContentAdapter methods, using the
 * statuses list of a PassiveAssistProfile. Each status is an AssistLocationProto that carries the
 * ItemList in locationDetails and a timestampMillis. New payloads come from
 * RouteGuidance.getSignals. A caller can pass that payload to addEntry with a timestamp, then read
 * it back with getPayload and getTimestamp at index 0.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.AssistLocationProto;
import com.google.android.apps.gmm.passiveassist.proto.AssistLocationProtoBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.au.proto.ItemList;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidanceOrBuilder;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

final class SummaryConverter implements ContentAdapter {

    /**
     * The class declares no fields, so sharing this instance across callers shares no state.
     */
    public static final SummaryConverter INSTANCE = new SummaryConverter();

    @Override
    public final int getCount(PassiveAssistProfileOrBuilder profile) {
        return profile.getStatusCount();
    }

    @Override
    public final int getProtoCount(MetricsRecord metricsRecord) {
        return metricsRecord.summaryCount;
    }

    @Override
    public final long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
        // The index must lie in 0 to getCount(profile) - 1.
        return profile.getStatus(index).timestampMillis;
    }

    @Override
    public final void removeAt(PassiveAssistProfileBuilder profileBuilder, int index) {
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        // When a() on statuses returns false, the list is replaced by bk.a of itself before remove
        // runs.
        if (!profile.statuses.a()) {
            profile.statuses = bk.a(profile.statuses);
        }
        profile.statuses.remove(index);
    }

    @Override
    public final void clear(PassiveAssistProfileBuilder profileBuilder) {
        profileBuilder.G();
        ((PassiveAssistProfile) profileBuilder.b_3).statuses = PassiveAssistProfile.O();
    }

    @Override
    public final void setFlag(ContentSettingsBuilder profileBuilder) {
        profileBuilder.G();
        ContentSettings settings = (ContentSettings) profileBuilder.b_3;
        // Pairs bit 0x80000 with includeSummaries. Because it is a bitwise OR, bits already set by
        // the other converters stay set.
        settings.bitField0 |= 0x80000;
        settings.includeSummaries = true;
    }

    @Override
    public final TripPlan getGeometry(df assistDetails) {
        // The ItemList cast also accepts payloads meant for VisitConverter, which uses the same
        // type. A null location becomes TripPlan.DEFAULT_INSTANCE.
        TripPlan details = ((ItemList) assistDetails).location;
        return details == null ? TripPlan.DEFAULT_INSTANCE : details;
    }

    @Override
    public final void addEntry(PassiveAssistProfileBuilder builder, df details, long timestamp) {
        ItemList listDetails = (ItemList) details;
        AssistLocationProtoBuilder entryBuilder = (AssistLocationProtoBuilder)
                AssistLocationProto.DEFAULT_INSTANCE.a(br.e, null);
        entryBuilder.G();
        AssistLocationProto entryProto = (AssistLocationProto) entryBuilder.b_3;
        if (listDetails == null) {
            throw new NullPointerException();
        }
        entryProto.locationDetails = listDetails;
        // Bit 2 marks locationDetails as set; bit 1, added below, marks timestampMillis.
        entryProto.bitField |= 2;
        entryBuilder.G();
        AssistLocationProto entryProto2 = (AssistLocationProto) entryBuilder.b_3;
        entryProto2.bitField |= 1;
        entryProto2.timestampMillis = timestamp;
        AssistLocationProto entry = (AssistLocationProto) entryBuilder.L();
        builder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
        // The builder checks run in order: a null payload fails before any write, and a null built
        // entry fails before the profile list changes.
        if (entry == null) {
            throw new NullPointerException();
        }
        if (!profile.statuses.a()) {
            profile.statuses = bk.a(profile.statuses);
        }
        // Adds at index 0: with statuses [S1, S2], getPayload(profile, 0) afterwards returns
        // listDetails.
        profile.statuses.add(0, entry);
    }

    @Override
    public final df extractPayload(RouteGuidanceOrBuilder routeGuidance) {
        return routeGuidance.getSignals();
    }

    @Override
    public final df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
        ItemList signals = profile.getStatus(index).locationDetails;
        return signals == null ? ItemList.DEFAULT_INSTANCE : signals;
    }

    @Override
    public final int getTypeFromPayload(RouteGuidanceOrBuilder routeGuidance) {
        // A valueAt result of 0 on the signals count is replaced by FIRST_FLAG; getType applies
        // the same rule to a given ItemList.
        int type = ContextFlags.valueAt(routeGuidance.getSignals().count);
        if (type == 0) {
            return ContextFlags.FIRST_FLAG;
        }
        return type;
    }

    @Override
    public final int getType(df details) {
        int type = ContextFlags.valueAt(((ItemList) details).count);
        if (type == 0) {
            return ContextFlags.FIRST_FLAG;
        }
        return type;
    }
}
