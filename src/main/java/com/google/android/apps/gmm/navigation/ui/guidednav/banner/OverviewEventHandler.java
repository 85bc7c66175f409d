/*
 * Handler that DirectionsDialogPresenter registers for TypedHolder events with itself as payload;
 * each event casts the payload back to the presenter and reads its timeConstants.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.banner;

import com.google.android.apps.gmm.navigation.ui.common.TimeConstants;
import com.google.android.apps.gmm.shared.events.TypedEvent;

/** Event handler registered by {@link DirectionsDialogPresenter}. */
public final class OverviewEventHandler<T> extends TypedEvent<T> {

  OverviewEventHandler(Class<?> key, T value) {
    super(key, value);
  }

  @Override
  public void onEvent(Object input) {
    DirectionsDialogPresenter presenter = ((DirectionsDialogPresenter) this.payload);
    TimeConstants views = presenter.timeConstants;
  }
}
