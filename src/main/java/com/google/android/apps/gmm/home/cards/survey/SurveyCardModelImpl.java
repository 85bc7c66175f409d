/*
 * Holds survey card state built from a CardViewModel. fromCard takes the card style's serverVed as
 * the entry id, serverEi as the label and the card index as the position. It returns null instead
 * when bf.a holds for serverVed. The impressed flag starts false, and only recordImpression sets
 * it, then calls ed.a(this). getUe3Params packs the label, entry id and a caller-supplied event
 * code into fresh Ue3LoggingParams on each call.
 */
package com.google.android.apps.gmm.home.cards.survey;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public class SurveyCardModelImpl implements SurveyCardModel {
    private final String entryId;
    private boolean impressed;
    @f.a.a_2
    private final String label;
    private final int position;

    @f.a.a_2
    public static SurveyCardModelImpl fromCard(CardViewModel cardViewModel) {
        String entryId = cardViewModel.getCardStyle().serverVed;
        if (bf.a(entryId)) {
            return null;
        }
        // The Integer from getCardIndex() is unboxed with intValue(), so a null index throws
        // NullPointerException here.
        return new SurveyCardModelImpl(cardViewModel.getCardStyle().serverEi, entryId, cardViewModel.getCardIndex().intValue());
    }

    private SurveyCardModelImpl(@f.a.a_2 String label, String entryId, int position) {
        this.label = label;
        this.entryId = entryId;
        this.position = position;
    }

    @Override
    public final Integer getPosition() {
        return Integer.valueOf(this.position);
    }

    @Override
    public final Boolean getImpressed() {
        return Boolean.valueOf(this.impressed);
    }

    @Override
    public final Ue3LoggingParams getUe3Params(aq eventCode) {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        builder.serverEi = this.label;
        builder.serverVed = this.entryId;
        Ue3LoggingParams build = builder.build();
        // The message is only logged; the same params object is returned either way, so callers
        // still receive it.
        if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return build;
    }

    @Override
    public final dk recordImpression() {
        impressed = true;
        ed.a(this);
        return dk.a;
    }
}
