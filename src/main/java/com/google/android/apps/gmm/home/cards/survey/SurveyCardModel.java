/*
 * Contract for a survey card: its list position, an impressed flag, UE3 logging params per event
 * code, and an impression recorder.
 */
package com.google.android.apps.gmm.home.cards.survey;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.common.logging.aq;

public interface SurveyCardModel extends di {
    Boolean getImpressed();

    Integer getPosition();

    Ue3LoggingParams getUe3Params(aq eventCode);

    dk recordImpression();
}
