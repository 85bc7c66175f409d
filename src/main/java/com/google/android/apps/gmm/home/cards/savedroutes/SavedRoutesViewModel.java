/*
 * Declares what both saved-route layouts read from a card: title and subtitle, an icon, start and
 * delete actions, and separate logging params for the delete control.
 */
package com.google.android.apps.gmm.home.cards.savedroutes;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

public interface SavedRoutesViewModel extends CardViewModel {
    String getTitle();

    String getSubtitle();

    ag getIcon();

    dk getStartAction();

    dk getDeleteAction();

    Ue3LoggingParams getDeleteUe3Params();
}
