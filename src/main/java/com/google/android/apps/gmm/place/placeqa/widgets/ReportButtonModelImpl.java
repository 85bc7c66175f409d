/*
 * Backs one report button for a Q&A item. It holds the item id, a shared ReportedItems set and a
 * snapshot of whether that id was reported. The constructor builds the accessibility description
 * and the UE3 logging params once. refresh re-reads the flag from ReportedItems and then unbinds
 * this model through CurvularViews.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.placeqa.common.ReportedItems;
import com.google.android.apps.gmm.place.placeqa.common.ReviewerNames;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewAction;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.Step2;

public final class ReportButtonModelImpl implements ReportButtonModel {

    public final String itemId;

    public final ReportedItems reportedItems;

    /**
     * Public and mutable. It is true only if reportedIds contained itemId at construction or at
     * the latest refresh.
     */
    public boolean reported;

    private final Runnable clickAction;

    private final String description;

    private final Ue3LoggingParams ue3Params;

    ReportButtonModelImpl(BaseFragmentActivity activity, DefaultBase defaultBase, ReportedItems reportedItems, ResultCallback<Place> placeRef, Runnable clickAction, Step2 item, boolean isQuestion) {
        this.reportedItems = reportedItems;
        this.clickAction = clickAction;
        this.itemId = item.id;
        // isQuestion picks the question or answer description string, and the author name from the
        // item fills its format argument.
        this.description = activity.getString(isQuestion ? R.string.PLACE_QA_ACCESSIBILITY_QUESTION_REPORT_BUTTON_DESCRIPTION : R.string.PLACE_QA_ACCESSIBILITY_ANSWER_REPORT_BUTTON_DESCRIPTION, ReviewerNames.getAuthorName(activity, item));
        Place place = placeRef.get();
        // placeRef must already hold a place, because its VE type seeds the logging params. An
        // empty result throws NullPointerException.
        if (place == null) {
            throw new NullPointerException();
        }
        ParamsBuilder2 builder = Ue3LoggingParams.builder(place.getVeType());
        builder.clientLeafVe = isQuestion ? EventCode.PLACE_QA_QUESTION_REPORT_BUTTON : EventCode.PLACE_QA_ANSWER_REPORT_BUTTON;
        Ue3LoggingParams params = builder.build();
        // An empty-params case is only logged. The params are stored and used either way.
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        this.ue3Params = params;
        this.reported = reportedItems.reportedIds.contains(this.itemId);
    }

    @Override
    public final void refresh() {
        this.reported = this.reportedItems.reportedIds.contains(this.itemId);
        CurvularViews.unbind(this);
    }

    @Override
    public final ViewAction getClickAction() {
        // Each call runs the stored Runnable right away, then returns ViewAction.NONE.
        this.clickAction.run();
        return ViewAction.NONE;
    }

    @Override
    public final Ue3LoggingParams getUe3Params() {
        return this.ue3Params;
    }

    @Override
    public final CharSequence getDescription() {
        return this.description;
    }

    @Override
    public final Boolean getReported() {
        return Boolean.valueOf(this.reported);
    }
}
