/*
 * Event handler tied to a NavigationAlertPresenter: on each delivered event it rebuilds the
 * presenter's alert snapshot and then hands the presenter to ed.a, in that order.
 */
package com.google.android.apps.gmm.navigation.ui.common.alerts;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.ed;

public final class RefreshSubscriber<T> extends
    TypedEvent<T> {

  private final int deliveryDelaySeconds = 0;

  RefreshSubscriber(Class<?> payloadType, T payload, ThreadType threadToReceiveOn) {
    super(payloadType, payload, threadToReceiveOn);
  }

  @Override
  public final void onEvent(Object event) {
    // The payload must be a NavigationAlertPresenter whatever T is; any other payload fails this
    // cast with a ClassCastException when an event arrives.
    NavigationAlertPresenter alertPresenter = (NavigationAlertPresenter) this.payload;
    alertPresenter.refreshViewModel();
    ed.a(alertPresenter);
  }
}
