/*
 * Adapts visit records, which are ItemList payloads, to the ContentAdapter methods, using the
 * deadlines list of a PassiveAssistProfile. Each deadline is an AssistTriggerProto holding
 * triggerDetails and timestampMillis. New payloads come from RouteGuidance.getTolls, and addEntry
 * puts each one at the front of deadlines. Because SummaryConverter also casts to ItemList, the
 * casts in this class do not tell a visit payload from a summary payload.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.AssistTriggerProto;
import com.google.android.apps.gmm.passiveassist.proto.AssistTriggerProtoBuilder;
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

final class VisitConverter implements ContentAdapter {
    /**
     * The class has no fields; the shared instance carries no state.
     */
    public static final VisitConverter INSTANCE = new VisitConverter();

    @Override
    public final int getCount(PassiveAssistProfileOrBuilder profile) {
        return profile.getDeadlineCount();
    }

    @Override
    public final int getProtoCount(MetricsRecord metricsRecord) {
        return metricsRecord.visitCount;
    }

    @Override
    public final long getTimestamp(PassiveAssistProfileOrBuilder profile, int i) {
        // i must lie in 0 to getCount(profile) - 1, with 0 being the newest entry.
        return profile.getDeadline(i).timestampMillis;
    }

    @Override
    public final void removeAt(PassiveAssistProfileBuilder builder, int i) {
        builder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
        // When a() returns false, deadlines is replaced by bk.a of itself before remove; addEntry
        // does the same before add.
        if (!profile.deadlines.a()) {
            profile.deadlines = bk.a(profile.deadlines);
        }
        profile.deadlines.remove(i);
    }

    @Override
    public final void clear(PassiveAssistProfileBuilder builder) {
        builder.G();
        ((PassiveAssistProfile) builder.b_3).deadlines = PassiveAssistProfile.O();
    }

    @Override
    public final void setFlag(ContentSettingsBuilder settings) {
        settings.G();
        ContentSettings contentSettings = (ContentSettings) settings.b_3;
        // Sets bit 0x20000, the lowest of the six converter bits, together with includeVisits.
        contentSettings.bitField0 |= 0x20000;
        contentSettings.includeVisits = true;
    }

    @Override
    public final TripPlan getGeometry(df metrics) {
        TripPlan tripPlan = ((ItemList) metrics).location;
        // An absent location is returned as TripPlan.DEFAULT_INSTANCE, never null.
        return tripPlan == null ? TripPlan.DEFAULT_INSTANCE : tripPlan;
    }

    @Override
    public final void addEntry(PassiveAssistProfileBuilder builder, df metrics, long timestamp) {
        ItemList data = (ItemList) metrics;
        AssistTriggerProtoBuilder entryBuilder = (AssistTriggerProtoBuilder) AssistTriggerProto.DEFAULT_INSTANCE.a(br.e, null);
        entryBuilder.G();
        AssistTriggerProto entryProto = (AssistTriggerProto) entryBuilder.b_3;
        // A null payload throws here, before triggerDetails or the profile builder is written.
        if (data == null) {
            throw new NullPointerException();
        }
        entryProto.triggerDetails = data;
        // Bit 2 marks triggerDetails as set; bit 1 below marks timestampMillis.
        entryProto.bitField |= 2;
        entryBuilder.G();
        AssistTriggerProto entryProto2 = (AssistTriggerProto) entryBuilder.b_3;
        entryProto2.bitField |= 1;
        entryProto2.timestampMillis = timestamp;
        AssistTriggerProto entry = (AssistTriggerProto) entryBuilder.L();
        builder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
        if (entry == null) {
            throw new NullPointerException();
        }
        if (!profile.deadlines.a()) {
            profile.deadlines = bk.a(profile.deadlines);
        }
        // deadlines [D] becomes [entry, D], so getPayload(profile, 0) returns data.
        profile.deadlines.add(0, entry);
    }

    @Override
    public final df extractPayload(RouteGuidanceOrBuilder routeGuidance) {
        return routeGuidance.getTolls();
    }

    @Override
    public final df getPayload(PassiveAssistProfileOrBuilder profile, int i) {
        ItemList tolls = profile.getDeadline(i).triggerDetails;
        // A missing triggerDetails yields ItemList.DEFAULT_INSTANCE.
        return tolls == null ? ItemList.DEFAULT_INSTANCE : tolls;
    }

    @Override
    public final int getTypeFromPayload(RouteGuidanceOrBuilder routeGuidance) {
        // A valueAt result of 0 on the tolls count becomes FIRST_FLAG, so 0 is never returned.
        int type = ContextFlags.valueAt(routeGuidance.getTolls().count);
        if (type == 0) {
            return ContextFlags.FIRST_FLAG;
        }
        return type;
    }

    @Override
    public final int getType(df metrics) {
        int type = ContextFlags.valueAt(((ItemList) metrics).count);
        if (type == 0) {
            return ContextFlags.FIRST_FLAG;
        }
        return type;
    }
}
