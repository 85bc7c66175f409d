/*
 * Final wrapper around one mute button presenter, used as the event-bus registration key and as
 * the subscriber's target.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.mutebutton;

/**
 * Holds a reference to a {@link
 *     com.google.android.apps.gmm.car.navigation.guidednav.mutebutton.MuteButtonPresenter}.
 */
public final class PresenterReference {

  public final MuteButtonPresenter presenter;

  PresenterReference(MuteButtonPresenter presenter) {
    this.presenter = presenter;
  }

}
