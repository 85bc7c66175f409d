package com.google.android.apps.gmm.car.placedetails.state;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * A state of the place details card in a {@link DirectionsStateMachine}: what the card shows, and
 * the state that each user action leads to. A transition that a state does not override keeps the
 * current state, so the machine does not re-enter it.
 */
public abstract class PlaceDetails {

  private final DirectionsStateMachine machine;

  PlaceDetails(DirectionsStateMachine machine) {
    this.machine = machine;
  }

  /** Runs when the machine makes this the current state. */
  public void onEnter() {}

  public PlaceDetails onNavigate() {
    return this;
  }

  public PlaceDetails onCancel() {
    return this;
  }

  public PlaceDetails onFailure() {
    return this;
  }

  public PlaceDetails onSkip() {
    return this;
  }

  @f.a.a_2
  public DrawableValue getIcon() {
    return null;
  }

  /** The string resource of the card's title, or 0 for none. */
  public int getTitleId() {
    return 0;
  }

  /** The title for narrow cards; the full title unless a state has a shorter one. */
  public int getShortTitleId() {
    return getTitleId();
  }

  @f.a.a_2
  public CharSequence getTitleText() {
    return null;
  }

  @f.a.a_2
  public CharSequence getSubtitleText() {
    return null;
  }

  public DayNightColor getTextStyle() {
    return machine.textStyle;
  }

  public boolean isActionable() {
    return false;
  }

  public boolean isError() {
    return false;
  }

  public boolean isLoading() {
    return false;
  }

  public boolean isNavigationPending() {
    return false;
  }

  public boolean isRestartNavigation() {
    return false;
  }
}
