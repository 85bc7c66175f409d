/*
 * Expandable stop row for one MapLayer, whose keys form its lines view. The constructor sets the
 * starting expanded state without any callback. Later changes go through setExpanded, which tells
 * the StopToggleListener and refreshes the bound views. The logging parameters encode the current
 * state as the mode of a RouteLeg visual element.
 */
package com.google.android.apps.gmm.directions.transitsystem.schematic;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitSegmentModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;
import com.google.maps.fuel.MapLayer;
import com.google.protobuf.GeneratedMessageLite;

public final class TransitStopItem implements TransitSegmentModel {
  private final StopToggleListener listener;
  private final MapLayer stop;
  private boolean expanded;
  private final DirectionsView lines;

  public TransitStopItem(StopToggleListener listener, MapLayer stop, boolean expanded) {
    this.listener = listener;
    this.stop = stop;
    this.expanded = expanded;
    this.lines = new DirectionsView(ImmutableList.copyOf(stop.keys));
  }

  @Override
  public final DirectionsView getLines() {
    return lines;
  }

  /**
   * Each call flips the state, so reading the action twice returns the row to where it started.
   */
  @Override
  public final DefaultInstanceHolder getToggleAction() {
    setExpanded(!expanded);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isExpanded() {
    return expanded;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams(EventCode eventCode) {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    RouteLegBuilder legBuilder = (RouteLegBuilder) RouteLeg.DEFAULT_INSTANCE.dynamicMethod(
        GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, null);
    int mode;
    // Expanded rows log MODE_DRIVING and collapsed rows log MODE_TRANSIT.
    if (expanded) {
      mode = LegMode.MODE_DRIVING;
    } else {
      mode = LegMode.MODE_TRANSIT;
    }
    legBuilder.copyOnWrite();
    RouteLeg routeLeg = (RouteLeg) legBuilder.instance;
    if (mode == 0) {
      throw new NullPointerException();
    }
    // Bit 1 marks mode as set on the RouteLeg.
    routeLeg.bits |= 1;
    // Proto enum values are stored shifted down by one.
    int modeValue = mode - 1;
    if (mode == 0) {
      throw new NullPointerException();
    }
    routeLeg.mode = modeValue;
    builder.clientVisualElement = (RouteLeg) legBuilder.build();
    Ue3LoggingParams params = builder.build();
    // clientLeafVe was set to eventCode above, so this error is logged only when eventCode is
    // null.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  public final void setExpanded(boolean collapse) {
    // Setting the current value again does nothing, so callbacks fire only on a real change: the
    // listener first, then CurvularViews.notifyChange.
    if (this.expanded != collapse) {
      expanded = collapse;
      listener.onStopToggled(stop, this.expanded);
      CurvularViews.notifyChange(this);
    }
  }
}
