/*
 * Applies the single MAJOR_EVENT_AMBIENT_COLLECTION trigger to the location of a TransitList
 * message, evaluating a null location as TripPlan.DEFAULT_INSTANCE, and inspects nothing nested.
 */
package com.google.android.apps.gmm.passiveassist.cards;

import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.conditions.Condition;
import com.google.android.apps.gmm.passiveassist.conditions.TriggerEvaluator;
import com.google.maps.eval.EvalContext;
import com.google.maps.routing.summary.TripPlan;
import com.google.au.proto.TransitList;

/**
 * A {@link ContentValidator} for {@code TransitList} messages.
 */
final class MajorEventAmbientCollectionFilter implements ContentValidator {

    public static final MajorEventAmbientCollectionFilter INSTANCE = new MajorEventAmbientCollectionFilter();

    @Override
    public final boolean matches(df message, TriggerEvaluator triggerEvaluator, EvalContext evalContext) {
        TransitList validatedMessage = (TransitList) message;
        // The TriggerEvaluator result is reported directly.
        return triggerEvaluator.matches(validatedMessage.location == null ? TripPlan.DEFAULT_INSTANCE : validatedMessage.location, evalContext, "MAJOR_EVENT_AMBIENT_COLLECTION");
    }

    @Override
    @f.a.a_2
    public final df filter(df message, Condition condition, EvalContext evalContext) {
        TransitList contents = (TransitList) message;
        // filter returns null on a failed Condition and the same TransitList object, uncopied, on
        // a match.
        if (!condition.matches(contents.location == null ? TripPlan.DEFAULT_INSTANCE : contents.location, evalContext, "MAJOR_EVENT_AMBIENT_COLLECTION")) {
            return null;
        } else {
            return contents;
        }
    }
}
