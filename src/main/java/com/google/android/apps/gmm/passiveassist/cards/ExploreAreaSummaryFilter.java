/*
 * Evaluates triggers on AreaInfo messages at two paths: EXPLORE_AREA_SUMMARY on the message's
 * location, and EXPLORE_AREA_SUMMARY.weather_info on the location of its options Address2. matches
 * accepts the message when either trigger holds, with the nested one counting only when flag bit
 * 0x10 is set. filter returns null when the top-level Condition fails. Otherwise it returns a copy
 * that keeps options, together with bit 0x10, only when the weather_info Condition also holds.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.ds;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.maps.eval.EvalContext;
import com.google.maps.routing.summary.TripPlan;
import com.google.au.proto.Address2;
import com.google.au.proto.AreaInfo;
import com.google.au.proto.AreaInfoBuilder;

/**
 * A {@link ContentValidator} for {@code AreaInfo} messages.
 */
final class ExploreAreaSummaryFilter implements ContentValidator {

    public static final ExploreAreaSummaryFilter INSTANCE = new ExploreAreaSummaryFilter();

    @Override
    public final boolean matches(df message, TriggerEvaluator triggerEvaluator, EvalContext evalContext) {
        AreaInfo validatedMessage = (AreaInfo) message;
        if (!triggerEvaluator.matches(validatedMessage.location == null ? TripPlan.DEFAULT_INSTANCE : validatedMessage.location, evalContext, "EXPLORE_AREA_SUMMARY")) {
            boolean answer = false;
            // With bit 0x10 clear the nested trigger is not evaluated, and the top-level failure
            // gives false.
            if ((0x10 & validatedMessage.flags) != 0) {
                Address2 address = validatedMessage.options;
                if (address == null) {
                    address = Address2.DEFAULT_INSTANCE;
                }
                // Null options and a null location are evaluated as their default instances.
                answer = triggerEvaluator.matches(address.location == null ? TripPlan.DEFAULT_INSTANCE : address.location, evalContext, String.format("%s.%s", "EXPLORE_AREA_SUMMARY", "weather_info"));
            }
            if (!answer) {
                return false;
            }
        }
        return true;
    }

    @Override
    @f.a.a_2
    public final df filter(df message, Condition condition, EvalContext evalContext) {
        AreaInfo contents = (AreaInfo) message;
        // Unlike matches, a nested weather_info match cannot rescue a failed top-level check here.
        if (!condition.matches(contents.location == null ? TripPlan.DEFAULT_INSTANCE : contents.location, evalContext, "EXPLORE_AREA_SUMMARY")) {
            return null;
        } else {
            AreaInfoBuilder builder = (AreaInfoBuilder) AreaInfo.DEFAULT_INSTANCE.a(br.e, null);
            builder.G();
            ds.a.a(builder.b_3.getClass()).b(builder.b_3, contents);
            builder.G();
            AreaInfo areaInfo = (AreaInfo) builder.b_3;
            // options and bit 0x10 are cleared together on the copy and set again together only on
            // a match.
            areaInfo.options = null;
            areaInfo.flags = areaInfo.flags & (~0x10);
            if ((0x10 & contents.flags) != 0) {
                Address2 tmpAddress = contents.options;
                if (tmpAddress == null) {
                    tmpAddress = Address2.DEFAULT_INSTANCE;
                }
                // Example: with bit 0x10 set but options null, Address2.DEFAULT_INSTANCE is
                // evaluated and, if it matches, attached as options with the bit set.
                Address2 address = condition.matches(tmpAddress.location == null ? TripPlan.DEFAULT_INSTANCE : tmpAddress.location, evalContext, String.format("%s.%s", "EXPLORE_AREA_SUMMARY", "weather_info")) ? tmpAddress : null;
                if (address != null) {
                    builder.G();
                    AreaInfo areaInfo1 = (AreaInfo) builder.b_3;
                    if (address == null) {
                        throw new NullPointerException();
                    }
                    areaInfo1.options = address;
                    areaInfo1.flags = areaInfo1.flags | 0x10;
                }
            }
            return (AreaInfo) builder.L();
        }
    }
}
