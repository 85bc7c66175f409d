/*
 * Holds the state behind the station's line list: a TransitLineRegistry of selected line keys and
 * feature IDs, the full lineItems list, the visibleItems list exposed to the view, and the group's
 * logging params. The two click listeners are built with this controller, change the registry
 * directly, and then call refreshSelection. refreshSelection copies the registry into each item's
 * selected flag and then notifies the optional change listener. Both lists start empty and are
 * public fields that are replaced from outside; the expansion state is derived by comparing how
 * many keys are selected with how many items are visible.
 */
package com.google.android.apps.gmm.directions.station.departures;

import android.app.Application;
import android.content.Context;

import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.directions.api.LineRenderableSet;
import com.google.android.apps.gmm.directions.station.view.StationLineGroup;
import com.google.android.apps.gmm.directions.station.view.StationRouteItem;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dm;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.maps.routing2.Leg;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * A controller for the station's top list with lines that serve this station.
 */
public final class StationLinesController implements StationLineGroup {

  public final TransitLineRegistry lineSelection = new TransitLineRegistry();
  public final dm<StationRouteItem> itemListener = new LineToggleListener(this);
  private final dm<StationLineGroup> headerListener =
      new SelectAllListener(this);
  public final AccountManager2 accountManager;
  public final Context context;
  public final OverlayManager overlayManager;
  @f.a.a_2
  private final ChangeListener changeListener;
  /*
   * The list of possible transit lines.
   */
  public List<LineItem> lineItems = Collections.emptyList();

  /**
   * The list of currently visible transit lines (given the selection.)
   */
  public List<StationRouteItem> visibleItems = Collections.emptyList();

  /**
   * The logging parameters of the line group.
   */
  public Ue3LoggingParams loggingParams = Ue3LoggingParams.EMPTY;

  StationLinesController(Application context,
                         AccountManager2 accountManager,
                         az curvularBase,
                         OverlayManager overlayManager,
                         @f.a.a_2 ChangeListener changeListener) {
    this.accountManager = accountManager;
    this.context = context;
    this.overlayManager = overlayManager;
    this.changeListener = changeListener;
  }

  @Override
  public List<StationRouteItem> getLines() {
    return visibleItems;
  }

  @Override
  public Boolean isExpandable() {
    // One or zero visible items makes the group not expandable.
    return visibleItems.size() > 1;
  }

  @Override
  public dm<StationLineGroup> getToggleAction() {
    return headerListener;
  }

  @Override
  public Boolean isExpanded() {
    // Example: 4 visible items with 4 selected keys gives false, and narrowing to one key gives
    // true; with both collections empty at start, 0 equals 0 and the result is false.
    return !(lineSelection.transitLineKeys.size() == visibleItems.size());
  }

  @Override
  public Ue3LoggingParams getLogEvent() {
    return loggingParams;
  }

  /**
   * Selects all lines available at the station.
   */
  final void addAllLines() {
    for (LineItem lineItem : lineItems) {
      // Each item's feature ID and line key are registered as a pair; registerLine's result is
      // ignored here.
      lineSelection.registerLine(lineItem.featureId, lineItem.lineKey);
    }
  }

  /**
   * Updates the selection state of each line from the {@link TransitLineRegistry} and notifies
   * the change listener.
   */
  final void refreshSelection() {
    boolean hasChanges = false;
    for (LineItem lineItem : lineItems) {
      Set<LineRenderableSet> set = lineSelection.transitLineKeys;
      // The key is rebuilt from the route's legs rather than read from lineItem.lineKey; both use
      // the same construction.
      en list =
          (en) SerializableProto.unwrapCollection(
              lineItem.route.getLineDetails().legs,
              new eo(),
              (dp) Leg.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
              Leg.DEFAULT_INSTANCE);
      boolean selected = set.contains(new LineRenderableSet(list));
      // Example: items A, B and C, where only B's flag flips; A is not passed to ed.a, while B and
      // C are, because hasChanges stays true after B.
      hasChanges |= lineItem.selected != selected;
      lineItem.selected = selected;
      // Once a line has changed, this and every following line is rebound.
      if (hasChanges) {
        ed.a(lineItem);
      }
    }
    // The controller itself is passed to ed.a on every call, even when no item changed, and the
    // change listener, when present, runs only after all flags are updated.
    ed.a(this);

    if (changeListener != null) {
      changeListener.onChanged();
    }
  }
}
