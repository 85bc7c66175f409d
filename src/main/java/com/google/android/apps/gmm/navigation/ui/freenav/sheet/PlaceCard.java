/*
 * Card for one route: update derives the title, subtitle, tint, description, logging params and
 * icon from a RouteState. The constructor calls it once, and FreeNavSheetPresenter calls it again
 * when it reuses a cached card. Selection sends the destination waypoint to the
 * PlaceSelectListener. Serialization keeps only index, last and place, since the other fields are
 * transient.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.sheet;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;

import java.io.Serializable;

public final class PlaceCard implements FreeNavCard, Serializable {

  private final transient PlaceSelectListener listener;

  private final transient android.content.res.Resources resources;

  /**
   * update reads this when building ue3Params, so it must be set before update runs.
   */
  public int index;
  public boolean last;

  /**
   * Set from route.destination on each update, and passed to the listener on selection.
   */
  private com.google.android.apps.gmm.map.routing.trip.Waypoint place;

  public transient com.google.android.apps.gmm.ai.logging.Ue3LoggingParams ue3Params;

  private transient com.google.android.libraries.curvular.j.ag icon;
  private transient CharSequence title;
  private transient CharSequence subtitle;
  private transient com.google.android.libraries.curvular.j.v tint;
  private transient CharSequence description;

  public PlaceCard(
      PlaceSelectListener listener,
      android.content.res.Resources resources,
      com.google.android.apps.gmm.navigation.service.state.RouteState route,
      int index,
      boolean last
  ) {
    this.listener = listener;
    this.resources = resources;
    this.index = index;
    this.last = last;

    // Runs last because it needs resources and index assigned above.
    update(route);
  }

  /**
   * The title uses the same fallback as the presenter's key (title, then name, then summary), but
   * applied to the destination rather than the waypoint.
   */
  public final void update(com.google.android.apps.gmm.navigation.service.state.RouteState route) {
    String wp_title;
    com.google.android.apps.gmm.map.routing.trip.Waypoint wp;

    com.google.android.apps.gmm.navigation.guidance.model.NavigationStep nextStep = route.navigationStep;

    place = route.destination;

    wp = place;

    wp_title = wp.getTitle(resources);
    if (wp_title == null && (wp_title = wp.getName()) == null) { wp_title = wp.getSummary(true); }

    title = wp_title;

    // toString drops any spans from the formatted duration, so the subtitle is plain text.
    subtitle = com.google.android.apps.gmm.shared.util.time.TimeFormatter.formatDurationSpanned(resources, nextStep.getDuration(), com.google.android.apps.gmm.shared.util.time.DayCodes.DAY_2).toString();

    // The tint depends only on the traffic type of the step's route.
    tint = com.google.android.apps.gmm.directions.loader.RouteColors.getColor(nextStep.route.trafficType);

    com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder desc = new com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder(resources);

    CharSequence duration = place.getSummary(true);

    // Each part is appended only when it is non-null and non-empty; if the summary is empty, the
    // description holds just the duration text.
    if (duration != null && duration.length() != 0) { desc.append(duration);
      desc.useLongPause = true; }

    duration = com.google.android.apps.gmm.shared.util.time.TimeFormatter.formatDurationSpanned(resources, nextStep.getDuration(), com.google.android.apps.gmm.shared.util.time.DayCodes.DAY_4);

    if (duration != null && duration.length() != 0) { desc.append(duration);
      desc.useLongPause = true; }

    description = desc.toString();

    com.google.android.apps.gmm.ai.logging.ParamsBuilder2 params
      = com.google.android.apps.gmm.ai.logging.Ue3LoggingParams.builder();

    // ei and ved come from the step's route trip info; clientLeafVe is set to the aq.sk constant.
    com.google.maps.routing2.TripInfoProto tripInfo = nextStep.route.metadata.tripInfo;

    params.serverEi = tripInfo.ei;
    params.serverVed = tripInfo.ved;
    params.clientLeafVe = com.google.common.logging.aq.sk;

    // This uses the card's current index, which may be stale on reuse; the presenter corrects it
    // afterward.
    int index = this.index;

    params.visualElementParams.setIndex(index);

    Ue3LoggingParams localUe3Params = params.build();

    // Same check as in the presenter: it only logs, and the params are stored regardless.
    if (com.google.common.a.bf.a(localUe3Params.serverEi) && com.google.common.a.bf.a(localUe3Params.serverVed) && localUe3Params.clientLeafVe == null) {
      com.google.android.apps.gmm.shared.util.Logger.logMessage("Attempted to build invalid UE3 params.");
    } this.ue3Params = localUe3Params;

    // The branch is chosen by enum ordinal, so reordering the place type constants would change
    // which icon each type gets. Ordinal 1 gets the home drawable, 2 the work drawable, and every
    // other value the generic place drawable.
    switch (place.type.ordinal()) {
      case 1: { icon =
            com.google.android.libraries.curvular.j.b_2.c(
            com.google.android.apps.maps.R.drawable.quantum_ic_home_white_36);

        break; }

      case 2: { icon =
            com.google.android.libraries.curvular.j.b_2.c(
                com.google.android.apps.maps.R.drawable.quantum_ic_work_white_36);

        break; }

      default: { icon =
            com.google.android.libraries.curvular.j.b_2.c(
                com.google.android.apps.maps.R.drawable.quantum_ic_place_black_36); }
    }
  }

  @Override
  public final com.google.android.libraries.curvular.j.ag getIcon() {

    return icon;
  }

  @Override
  public final CharSequence getTitle() {

    return title;
  }

  @Override
  public final CharSequence getSubtitle() {

    return subtitle;
  }

  @Override
  public final CharSequence getDescription() {

    return description;
  }

  @Override
  public final com.google.android.libraries.curvular.j.v getTint() {

    return tint;
  }

  @Override
  public final Boolean getLast() {

    return last;
  }

  @Override
  public final com.google.android.libraries.curvular.dk onSelect() {

    // The listener is the presenter, which forwards the waypoint to SheetCallbacks.
    listener.onPlaceSelected(place);
    return com.google.android.libraries.curvular.dk.a;
  }

  @Override
  public final Ue3LoggingParams getUe3Params() {

    return ue3Params;
  }
}
