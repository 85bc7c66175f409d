/*
 * Adapts route-condition records to the shared ContentAdapter methods, using the conditions list
 * of a PassiveAssistProfile. Each element of that list is an AssistCheckProto holding a
 * RouteCondition and a timestamp. The read methods take a profile and an index into that list. The
 * write methods go through a PassiveAssistProfileBuilder and change only conditions. New payloads
 * come from RouteGuidance.getTraffic, and addEntry wraps one and pushes it to the front of the
 * list.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.AssistCheckProto;
import com.google.android.apps.gmm.passiveassist.proto.AssistCheckProtoBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidanceOrBuilder;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.maps.proto.RouteCondition;
import com.google.maps.routing.summary.TripPlan;

final class RouteConverter implements ContentAdapter {

    /**
     * The class has no fields, so this one shared instance carries no state between calls.
     */
    public static final RouteConverter INSTANCE = new RouteConverter();

    @Override
    public final int getCount(PassiveAssistProfileOrBuilder profile) {
        return profile.getConditionCount();
    }

    @Override
    public final int getProtoCount(MetricsRecord metricsRecord) {
        return metricsRecord.routeCount;
    }

    @Override
    public final long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
        return profile.getCondition(index).timestampMillis;
    }

    @Override
    public final void removeAt(PassiveAssistProfileBuilder profileBuilder, int index) {
        // Every mutator in this class calls G() on a builder before reading its b_3; keep that
        // order in new code.
        profileBuilder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) profileBuilder.b_3;
        // When a() on the list returns false, the list is first replaced by bk.a of itself. The
        // index must lie in 0 to getCount(profile) - 1.
        if (!profile.conditions.a()) {
            profile.conditions = bk.a(profile.conditions);
        }
        profile.conditions.remove(index);
    }

    @Override
    public final void clear(PassiveAssistProfileBuilder profileBuilder) {
        // Empties conditions in one assignment, leaving the profile's other entry lists untouched.
        profileBuilder.G();
        ((PassiveAssistProfile) profileBuilder.b_3).conditions =
                PassiveAssistProfile.O();
    }

    @Override
    public final void setFlag(ContentSettingsBuilder profileBuilder) {
        profileBuilder.G();
        ContentSettings settings = (ContentSettings) profileBuilder.b_3;
        // The 0x400000 bit is set together with includeRoutes; each sibling converter pairs a
        // different bit with its own include flag.
        settings.bitField0 |= 0x400000;
        settings.includeRoutes = true;
    }

    @Override
    public final TripPlan getGeometry(df conditionDetails) {
        TripPlan details = ((RouteCondition) conditionDetails).options;
        // A missing options message gives TripPlan.DEFAULT_INSTANCE, so callers never receive
        // null.
        return details == null ? TripPlan.DEFAULT_INSTANCE : details;
    }

    @Override
    public final void addEntry(PassiveAssistProfileBuilder builder, df details, long timestamp) {
        RouteCondition routeDetails = (RouteCondition) details;
        AssistCheckProtoBuilder entryBuilder = (AssistCheckProtoBuilder)
                AssistCheckProto.DEFAULT_INSTANCE.a(br.e, null);
        entryBuilder.G();
        AssistCheckProto entryProto = (AssistCheckProto) entryBuilder.b_3;
        // A null payload throws here, before the profile builder is touched, so the profile stays
        // unchanged.
        if (routeDetails == null) {
            throw new NullPointerException();
        }
        entryProto.checkDetails = routeDetails;
        entryProto.bitField |= 2;
        entryBuilder.G();
        AssistCheckProto entryProto2 = (AssistCheckProto) entryBuilder.b_3;
        entryProto2.bitField |= 1;
        entryProto2.timestampMillis = timestamp;
        AssistCheckProto entry = (AssistCheckProto) entryBuilder.L();
        builder.G();
        PassiveAssistProfile profile = (PassiveAssistProfile) builder.b_3;
        if (entry == null) {
            throw new NullPointerException();
        }
        if (!profile.conditions.a()) {
            profile.conditions = bk.a(profile.conditions);
        }
        // Index 0 keeps the newest entry first: conditions [A, B] become [new, A, B], and
        // getTimestamp(profile, 0) then returns this timestamp.
        profile.conditions.add(0, entry);
    }

    @Override
    public final df extractPayload(RouteGuidanceOrBuilder routeGuidance) {
        return routeGuidance.getTraffic();
    }

    @Override
    public final df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
        RouteCondition condition = profile.getCondition(index).checkDetails;
        return condition == null ? RouteCondition.defaultInstance : condition;
    }

    @Override
    public final int getTypeFromPayload(RouteGuidanceOrBuilder routeGuidance) {
        // Reads the same getTraffic payload that extractPayload returns. A valueAt result of 0
        // becomes FIRST_FLAG, so 0 is never returned.
        int type = ContextFlags.valueAt(routeGuidance.getTraffic().count);
        if (type == 0) {
            return ContextFlags.FIRST_FLAG;
        }
        return type;
    }

    @Override
    public final int getType(df conditionDetails) {
        int type = ContextFlags.valueAt(((RouteCondition) conditionDetails).count);
        if (type == 0) {
            return ContextFlags.FIRST_FLAG;
        }
        return type;
    }
}
