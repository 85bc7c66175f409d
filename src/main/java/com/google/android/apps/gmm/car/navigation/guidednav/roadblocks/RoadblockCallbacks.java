/*
 * Routes the roadblock card's two actions to the presenter: the primary action only dismisses,
 * while the secondary one first resets the navigation prompts and then dismisses.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.roadblocks;

/**
 * Forwards the roadblock dialog's actions to its presenter.
 */
final class RoadblockCallbacks implements RoadblockActions {

  private final RoadblockPresenter presenter;

  RoadblockCallbacks(RoadblockPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onPrimaryAction() {
    presenter.onDismissed.run();
  }

  @Override
  public final void onSecondaryAction() {
    presenter.navigationSession.resetPrompts();
    presenter.onDismissed.run();
  }
}
