/*
 * Backs the exit card with fixed values and two actions. Focusability follows the car's touchpad,
 * and the title is the string passed in. Removing the next stop posts an event and then unwinds
 * the screen stack, while exiting stops navigation through the guidance listener.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.exit.viewmodelimpl;

import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.apps.gmm.car.navigation.guidance.callbacks.GuidanceListener;
import com.google.android.apps.gmm.car.navigation.guidednav.exit.viewmodel.ExitViewModel;
import com.google.android.apps.gmm.car.uikit.ViewStackDrainer;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.car.uikit.state.ScreenStates;
import com.google.android.apps.gmm.navigation.service.model.PlaceholderEvent;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.curvular.dk;

public final class ExitViewModelImpl implements ExitViewModel {

  private final ViewStackDrainer uiState;

  private final CarApi carApi;
  private final EventBus eventBus;

  private final GuidanceListener navigator;
  private final String title;

  public ExitViewModelImpl(ViewStackDrainer uiState, CarApi carApi, EventBus eventBus,
      GuidanceListener navigator, String title) {
    this.uiState = uiState;
    this.carApi = carApi;
    this.eventBus = eventBus;
    this.navigator = navigator;
    this.title = title;
  }

  @Override
  public Boolean isFocusable() {
    // ExitLayout uses this one value both to pick the row backgrounds and to set each row's
    // focusability.
    return carApi.hasTouchpad();
  }

  @Override
  public CharSequence getTitle() {
    return title;
  }

  @Override
  public dk onRemoveNextStopClicked() {
    // The event is posted before any screen leaves the stack.
    eventBus.post(new PlaceholderEvent());
    ViewStackDrainer uiState = this.uiState;
    // Pop screens off the stack as one batch.
    uiState.dispatcher.depth++;
    // advance is called while it reports STATE_DONE, so the loop stops at the first call returning
    // any other state; the depth increment before it and the release after it bracket the whole
    // run.
    while (CarUiHelper.advance(uiState.stack) == ScreenStates.STATE_DONE) {}
    uiState.dispatcher.release();
    return dk.a;
  }

  @Override
  public dk onExitNavigationClicked() {
    navigator.stopNavigation();
    return dk.a;
  }
}
