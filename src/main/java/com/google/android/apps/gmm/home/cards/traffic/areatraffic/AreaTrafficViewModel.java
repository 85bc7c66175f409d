/*
 * Card view model for area traffic, adding to CardViewModel an icon, title, subtitle, a Boolean
 * column count, UE3 params and a dk view-model value.
 */
package com.google.android.apps.gmm.home.cards.traffic.areatraffic;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

public interface AreaTrafficViewModel extends CardViewModel {
    @f.a.a_2
    ag getIcon();

    Boolean getColumnCount();

    Ue3LoggingParams getUe3Params();

    CharSequence getSubtitle();

    CharSequence getTitle();

    dk getViewModel();
}
