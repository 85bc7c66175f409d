/*
 * A link span for one TermsDocument inside the legal text that CarTermsViewModel2 builds. The
 * document's URL is passed to URLSpan, but onClick is overridden: a tap asks CarTermsFlow to open
 * the document and shows the read-on-phone toast. When the document has a logging type, an
 * impression is logged when the span is created and a click is logged on each tap.
 */
package com.google.android.apps.gmm.car.terms;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

final class TermsLinkSpan extends URLSpan {
    private final CarTermsViewModel2 viewModel;
    private final TermsDocument document;

    public TermsLinkSpan(CarTermsViewModel2 viewModel, TermsDocument document) {
        super(document.url);
        this.viewModel = viewModel;
        this.document = document;
        // Impressions are logged per span instance, so each call to getLegalText logs them again.
        aq elementType = document.loggingType;
        if (elementType != null) {
            EventLogger eventLogger = viewModel.eventLogger;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = elementType;
            Ue3LoggingParams params = builder.build();
            // The check only reports an error; the params are logged either way.
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.reportError("Attempted to build invalid UE3 params.");
            }
            eventLogger.logImpression(params);
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        // Keeps URLSpan's link styling but removes the underline.
        textPaint.setUnderlineText(false);
    }

    @Override
    public final void onClick(View view) {
        CarTermsFlow carTermsFlow = this.viewModel.flow;
        carTermsFlow.openDocument(this.document);
        carTermsFlow.toastHost.show(carTermsFlow.resources.getString(R.string.CAR_READ_TERMS_ON_PHONE_TOAST));
        aq elementType = this.document.loggingType;
        if (elementType != null) {
            EventLogger eventLogger = this.viewModel.eventLogger;
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = elementType;
            Ue3LoggingParams params = builder.build();
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) && params.clientLeafVe == null) {
                Logger.reportError("Attempted to build invalid UE3 params.");
            }
            eventLogger.logParams(params);
        }
    }
}
