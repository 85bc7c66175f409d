/*
 * Declares a card's station view: the station detail page, a visibility flag, and the action for a
 * given context string.
 */
package com.google.android.apps.gmm.cardui.viewmodel;

import com.google.android.apps.gmm.directions.station.view.StationDetailPage;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/** View model of a card's station view. */
public interface CardStationViewModel extends CardBaseViewModel {

  StationDetailPage getStation();

  DefaultInstanceHolder getAction(@f.a.a_2 String context);

  Boolean isVisible();
}
