/*
 * Declares what the hotel justifications layout binds to: the rows, an attach-state listener for
 * the view, and UE3 logging params.
 */
package com.google.android.apps.gmm.place.hoteljustifications.model;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

public interface HotelJustificationsModel extends ViewModel {

  List<JustificationItem> getItems();

  View.OnAttachStateChangeListener getAttachStateListener();

  Ue3LoggingParams getUe3Params();
}
