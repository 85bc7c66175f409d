/*
 * Defines what the station card layouts read: the station list, the header texts, the loading and
 * more-stations flags, the more-stations action, the UE3 params and an attach-state listener.
 */
package com.google.android.apps.gmm.home.cards.transit.station;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import java.util.List;

/** View model for the station card. */
public interface StationCardViewModel extends CardViewModel {

  List<TransitStationCardData> getStations();

  CharSequence getTitle();

  CharSequence getSubtitle();

  Boolean isLoading();

  Boolean hasMoreStations();

  DefaultInstanceHolder getMoreStationsAction();

  Ue3LoggingParams getButtonUe3Params();

  Ue3LoggingParams getCardUe3Params();

  View.OnAttachStateChangeListener getAttachStateListener();
}
