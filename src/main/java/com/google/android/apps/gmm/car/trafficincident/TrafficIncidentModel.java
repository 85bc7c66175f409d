/*
 * Mutable model behind the incident view. The controller and its listeners assign title, subtitle,
 * state and icon directly, and the getters derive the view's flags from state. The button handlers
 * forward to TrafficIncidentActions and return dk.a.
 */
package com.google.android.apps.gmm.car.trafficincident;

import com.google.android.apps.gmm.car.api.CarApi;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

public final class TrafficIncidentModel implements TrafficIncidentViewModel {

  public String subtitle;
  public String title;
  /**
   * Holds one of the TrafficIncidentState values and starts at STATE_LOADING.
   */
  public int state;

  public ag icon;

  private final CarApi carApi;
  private final TrafficIncidentActions actions;

  public TrafficIncidentModel(
      TrafficIncidentActions actions, CarApi carApi, String title) {
    if (actions == null) {
      throw new NullPointerException();
    }
    this.actions = actions;
    this.carApi = carApi;
    if (title == null) {
      throw new NullPointerException();
    }
    this.title = title;
    subtitle = "";
    state = TrafficIncidentState.STATE_LOADING;
  }

  @Override
  public final CharSequence getTitle() {
    return title;
  }

  @Override
  public final CharSequence getSubtitle() {
    return subtitle;
  }

  /**
   * While state is STATE_LOADING, both this method and isError return false.
   */
  @Override
  public final Boolean isIncidentShown() {
    return state == TrafficIncidentState.STATE_SHOWN;
  }

  @Override
  public final Boolean isError() {
    return state == TrafficIncidentState.STATE_ERROR;
  }

  @Override
  public final ag getIcon() {
    return icon;
  }

  @Override
  public final Boolean isCarConnected() {
    return carApi.isConnected();
  }

  @Override
  public final dk onRefreshClicked() {
    // Goes to the controller's requestIncident, which cancels any pending call and shows loading
    // again.
    actions.refresh();
    return dk.a;
  }

  @Override
  public final dk onRetryClicked() {
    // Only drives the UI stack through awaitIdle; it does not send a new request itself.
    actions.awaitIdle();
    return dk.a;
  }
}
