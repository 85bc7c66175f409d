/*
 * Builds DirectionsCard instances by combining three injected values, fetched through a() on every
 * create call, with the per-card arguments. Required values pass through checkNotNull, which
 * throws NullPointerException naming the argument index. The other values are passed on unchecked
 * and may be null.
 */
package com.google.android.apps.gmm.directions.avoidance;

import android.content.res.Resources;

import com.google.android.apps.gmm.directions.model.DirectionsEntryModel;
import com.google.android.apps.gmm.map.routing.trip.RouteStep;
import com.google.android.apps.gmm.navigation.ui.guidednav.data.source.GuidedNavLaneSource;
import com.google.android.apps.gmm.navigation.ui.guidednav.data.source.GuidedNavTextSource;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.streetview.api.StreetViewEntry;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.util.List;

/**
 * Factory to create {@link DirectionsCard} objects.
 */
public final class DirectionsCardFactory {

  private final f.b.b_2<dagger.b_2<StreetViewEntry>> streetViewEntry;

  private final f.b.b_2<ServerParameters> configParams;

  private final f.b.b_2<Resources> resources;

  @f.b.a_2
  public DirectionsCardFactory(f.b.b_2<Resources> resources,
      f.b.b_2<dagger.b_2<StreetViewEntry>> streetViewEntry,
      f.b.b_2<ServerParameters> configParams) {
    // Indices 1 to 3 here refer to this constructor's own parameters, so a null here fails at
    // construction.
    this.resources = checkNotNull(resources, 1);
    this.streetViewEntry = checkNotNull(streetViewEntry, 2);
    this.configParams = checkNotNull(configParams, 3);
  }

  public final DirectionsCard create(RouteStep routeStep,
      @f.a.a_2 String clickId, @f.a.a_2 String clickVed,
      CharSequence primaryText, @f.a.a_2 CharSequence secondaryText,
      @f.a.a_2 CharSequence summaryText, DrawableValue collapsedIcon, DrawableValue expandedIcon,
      List<DirectionsEntryModel> facts, boolean expanded, @f.a.a_2 Runnable onClickAction,
      @f.a.a_2 GuidedNavTextSource gn,
      @f.a.a_2 GuidedNavLaneSource g) {
    // Indices follow the DirectionsCard constructor's parameter positions. For example, a null
    // primaryText reports index 6 and a null configParams value reports 16, while positions 4, 5,
    // 7, 8 and 13 to 15 go unchecked.
    DirectionsCard cardA = new DirectionsCard(
        checkNotNull(resources.a(), 1), checkNotNull(streetViewEntry.a(), 2),
        checkNotNull(routeStep, 3), clickId, clickVed,
        checkNotNull(primaryText, 6), secondaryText, summaryText,
        checkNotNull(collapsedIcon, 9), checkNotNull(expandedIcon, 10),
        checkNotNull(facts, 11), expanded, onClickAction, gn, g,
        checkNotNull(configParams.a(), 16));
    return cardA;
  }

  /**
   * Returns its argument unchanged when it is non-null, so the checks can sit inline in argument
   * lists.
   */
  private static <T> T checkNotNull(T t, int i) {
    if (t == null) {
      throw new NullPointerException((new StringBuilder(93)).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(i).toString());
    }
    return t;
  }
}
