/*
 * Builds one ReviewSummary that describes a price-level refinement. A TimeWindow gets endOffset
 * equal to the argument minus one. That window becomes the value of a SearchRefinement with
 * priceLevel 15. The F() result of the built refinement becomes the label of a TextValue, which is
 * added as an item of a summary whose maxValue is 25. RefinementsModel.updateFromProto builds one
 * with StatusCode2.VALUE_THREE and compares incoming rows against it.
 */
package com.google.android.apps.gmm.search.refinements.model;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.q;
import com.google.maps.fuel.ReviewSummary;
import com.google.maps.fuel.ReviewSummaryBuilder;
import com.google.maps.fuel.SearchRefinement;
import com.google.maps.fuel.SearchRefinementBuilder;
import com.google.maps.fuel.TextValue;
import com.google.maps.fuel.TextValueBuilder;
import com.google.maps.fuel.TimeWindow;
import com.google.maps.fuel.TimeWindowBuilder;

public final class RefinementRequestFactory {
    public static ReviewSummary buildRefinementRequest(int priceLevel) {
        TimeWindow timeWindow;
        TimeWindowBuilder timeWindowBuilder = (TimeWindowBuilder) TimeWindow.DEFAULT_INSTANCE.a(br.e, null);
        // The window stores the argument shifted down by one; for example, an argument of 3 gives
        // endOffset 2.
        int priceLevel2 = priceLevel - 1;
        timeWindowBuilder.G();
        TimeWindow timeWindow2 = (TimeWindow) timeWindowBuilder.b_3;
        // A zero argument never yields a summary: it throws NullPointerException here, so callers
        // must pass a nonzero level.
        if (priceLevel != 0) {
            timeWindow2.startOffset |= 1;
            if (priceLevel != 0) {
                timeWindow2.endOffset = priceLevel2;
                timeWindow = (TimeWindow) timeWindowBuilder.L();
            } else {
                throw null;
            }
        } else {
            throw new NullPointerException();
        }
        SearchRefinementBuilder refinementBuilder = (SearchRefinementBuilder) SearchRefinement.DEFAULT_INSTANCE.a(br.e, null);
        refinementBuilder.G();
        SearchRefinement refinement = (SearchRefinement) refinementBuilder.b_3;
        if (timeWindow != null) {
            refinement.value = timeWindow;
            refinement.priceLevel = 15;
            // The refinement is built fully before F() is taken, so the label reflects both the
            // value and the priceLevel set above.
            q refinementLabel = ((SearchRefinement) refinementBuilder.L()).F();
            ReviewSummaryBuilder summaryBuilder = (ReviewSummaryBuilder) ReviewSummary.DEFAULT_INSTANCE.a(br.e, null);
            summaryBuilder.G();
            ReviewSummary summary = (ReviewSummary) summaryBuilder.b_3;
            summary.minValue |= 1;
            // 25 is the row type that updateFromProto checks before it compares a row with this
            // request.
            summary.maxValue = 25;
            TextValueBuilder textValueBuilder = (TextValueBuilder) TextValue.DEFAULT_INSTANCE.a(br.e, null);
            textValueBuilder.G();
            TextValue textValue = (TextValue) textValueBuilder.b_3;
            textValue.id |= 1;
            textValue.label = refinementLabel;
            summaryBuilder.G();
            ReviewSummary builtRatingSummary = (ReviewSummary) summaryBuilder.b_3;
            if (!builtRatingSummary.items.a()) {
                builtRatingSummary.items = bk.a(builtRatingSummary.items);
            }
            // The TextValue carrying the refinement label is added to the summary that is returned
            // below.
            builtRatingSummary.items.add((TextValue) textValueBuilder.L());
            return (ReviewSummary) summaryBuilder.L();
        }
        throw new NullPointerException();
    }
}
