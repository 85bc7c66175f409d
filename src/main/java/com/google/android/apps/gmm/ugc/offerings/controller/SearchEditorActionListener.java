/*
 * Key handler that turns the current search query into a submission. When the query is non-empty
 * and the input counts as Enter or Done, it logs an OFFERING_QUERY_SUBMIT event. It then passes an
 * OfferingsEditEvent named after the query to the model's suggestionCallback.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingsEditEvent;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingsEditEventBuilder;
import com.google.android.libraries.curvular.KeyCallback;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

final class SearchEditorActionListener implements KeyCallback {
    private final OfferingSearchModel model;

    SearchEditorActionListener(OfferingSearchModel model) {
        this.model = model;
    }

    @Override // com.google.android.libraries.curvular.KeyCallback
    public final boolean onKey(int keyCode, KeyEvent event) {
        OfferingSearchModel offeringSearchModel = this.model;
        // Accepted inputs are a code argument of 0 with a KeyEvent whose action is 0 (ACTION_DOWN)
        // and key code 66 (KEYCODE_ENTER), or no KeyEvent with code 6
        // (EditorInfo.IME_ACTION_DONE); anything else, or an empty query, returns false and leaves
        // the key unconsumed.
        if (!TextUtils.isEmpty(offeringSearchModel.query) && ((keyCode == 0 ? event.getAction() == 0 ? event.getKeyCode() == 66 : false : false) || (event == null ? keyCode == 6 : false))) {
            EventLogger eventManager = offeringSearchModel.eventManager;
            EventCode eventCode = EventCode.OFFERING_QUERY_SUBMIT;
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = eventCode;
            Ue3LoggingParams params = paramsBuilder.build();
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.reportError("Attempted to build invalid UE3 params.");
            }
            // Logging happens before the callback, so the submit event is recorded even if the
            // callback throws.
            eventManager.logParams(params);
            // Example: query "Pho" on Enter down yields an event named "Pho", keeping the query's
            // case, unlike the lowercased request text.
            offeringSearchModel.suggestionCallback.onSuggestionSelected((OfferingsEditEvent) ((OfferingsEditEventBuilder) OfferingsEditEvent.DEFAULT_INSTANCE.a(com.google.ag.br.e, null)).setOfferingName(offeringSearchModel.query.toString()).L());
            return true;
        }
        return false;
    }
}
