/*
 * Contract a report button binds to: its click action, accessibility description, reported flag
 * and logging params, plus refresh from Refreshable.
 */
package com.google.android.apps.gmm.place.placeqa.widgets;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.placeqa.common.Refreshable;
import com.google.android.libraries.curvular.ViewAction;
import com.google.android.libraries.curvular.ViewModel;

public interface ReportButtonModel extends Refreshable, ViewModel {
    ViewAction getClickAction();

    CharSequence getDescription();

    Boolean getReported();

    Ue3LoggingParams getUe3Params();
}
