/*
 * Immutable data for one pager card: its title, its UE3 logging parameters built from the given
 * event, and whether it starts selected.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

public final class ListCardData {
    public final String title;
    public final Ue3LoggingParams loggingParams;
    public final boolean initiallySelected;

    public ListCardData(String title, aq loggingEvent, boolean isSelected) {
        this.title = title;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = loggingEvent;
        Ue3LoggingParams params = paramsBuilder.build();
        // Params with no server EI, server VED or client element only produce a logged error; they
        // are still stored, so construction never fails here.
        if (Strings.isNullOrEmpty(params.serverEi)
                && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        this.loggingParams = params;
        this.initiallySelected = isSelected;
    }
}
