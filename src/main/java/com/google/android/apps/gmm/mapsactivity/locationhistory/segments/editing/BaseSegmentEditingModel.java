/*
 * Abstract base for the segment editing models that keeps the context, the shared HistoryItemModel
 * and a SheetController provider, and builds its UE3 logging params once, in the constructor, from
 * the history item's logging data. getTitle and getHistoryModel create the style and history model
 * on first use and cache them on the shared HistoryItemModel, so TitleExtractor and
 * SegmentEditingPresenter see the same instances. onDismiss gets the sheet controller from the
 * provider at call time. Subclasses supply the rest of SegmentEditingModel.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.mapsactivity.api.SegmentCard;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryItemModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.dk;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

import javax.inject.Provider;

public abstract class BaseSegmentEditingModel implements SegmentCard, SegmentEditingModel {
    private final Ue3LoggingParams ue3Params;
    public final HistoryItemModel history;
    private final Provider<SheetController> viewProvider;
    public final Context context;

    public BaseSegmentEditingModel(Context context, HistoryItemModel historyItemModel, Provider<SheetController> sheetControllerProvider) {
        this.context = context;
        this.history = historyItemModel;
        this.viewProvider = sheetControllerProvider;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = aq.aqa;
        builder.serverEi = historyItemModel.loggingData.ei;
        if (historyItemModel.getVed().isPresent()) {
            // The ved is optional, and when it is absent serverVed is left unset on the builder.
            builder.serverVed = (String) historyItemModel.getVed().get();
        }
        Ue3LoggingParams params = builder.build();
        // An error is logged only when ei, ved and the leaf VE are all missing, and the params are
        // stored either way, so construction never fails here.
        if (Strings.isNullOrEmpty(params.serverEi)) {
            if (Strings.isNullOrEmpty(params.serverVed)) {
                if (params.clientLeafVe == null) {
                    Logger.error("Attempted to build invalid UE3 params.");
                }
            }
        }
        this.ue3Params = params;
    }

    @Override
    public final com.google.android.libraries.curvular.j.v getTitle() {
        HistoryItemModel history = this.history;
        // The style is created once and cached on the shared history item. TitleExtractor fills
        // and reads the same field, so both return the same background color.
        if (history.style == null) {
            history.style = history.createStyle();
        }
        return history.style.getBackgroundColor();
    }

    @Override
    public final HistoryModel getHistoryModel() {
        HistoryItemModel history = this.history;
        if (history.historyModel == null) {
            history.historyModel = history.createHistoryModel();
        }
        return history.historyModel;
    }

    @Override
    public final dk onDismiss() {
        // The controller is taken from the provider on each dismiss rather than held from
        // construction.
        this.viewProvider.get().dismiss();
        return dk.a;
    }

    @Override
    public final Ue3LoggingParams getUe3Params() {
        return this.ue3Params;
    }
}
