/*
 * View model for one selectable transit stop entry built from a MapLayer. Its keys become the
 * lines view, its tileIds the details view, and its options a list of indexes into a coordinates
 * list shared by sibling items. Only a non-empty options list turns on details, a chevron icon
 * tinted from the details, and a click that passes the chosen coordinates and the stop name to
 * DirectionsApi.selectStops.
 */
package com.google.android.apps.gmm.directions.transitsystem.schematic;

import android.graphics.Color;

import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitStopItemModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.MapLayer;
import com.google.maps.routing2.ButtonInfo;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing2.Leg;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import javax.annotation.Nullable;

import java.util.List;

public final class TransitStepItem implements TransitStopItemModel {
  private final DirectionsApi directionsApi;
  /**
   * Holds the caller's list by reference; the option indexes point into it.
   */
  private final List<Coordinates> coordinates;
  private final DirectionsView lines;
  private final String name;
  private final DirectionsView details;
  private final List<Integer> options;
  @Nullable
  private final DrawableValue icon;

  public TransitStepItem(
      DirectionsApi directionsApi,
      MapLayer selection,
      List<Coordinates> coordinates) {
    DrawableValue icon = null;
    this.directionsApi = directionsApi;
    this.coordinates = coordinates;
    this.lines = new DirectionsView(ImmutableList.copyOf(selection.keys));
    this.name = selection.name;
    this.details = new DirectionsView(ImmutableList.copyOf(selection.tileIds));
    this.options = selection.options;
    // With no options the icon stays null, which matches hasDetails returning false.
    if (!options.isEmpty()) {
      // Tint with the first detail that carries a color, else the default color.
      ColorValue2 color = null;
      // Details are unwrapped into Leg messages with the Leg parser before the scan for a color.
      for (Leg detail :
          (List<Leg>) SerializableProto.unwrapList(
              (List) details.items,
              new java.util.ArrayList<Leg>(),
              (Parser<Leg>) Leg.DEFAULT_INSTANCE.dynamicMethod(
                  GeneratedMessageLite.MethodToInvoke.GET_PARSER, null),
              Leg.DEFAULT_INSTANCE)) {
        // A detail with null buttonInfo is read through ButtonInfo.DEFAULT_INSTANCE, so the bit
        // test never dereferences null.
        ButtonInfo buttonInfo = detail.buttonInfo != null ? detail.buttonInfo :
            ButtonInfo.DEFAULT_INSTANCE;
        // Bit 8 marks the color field as set; the first matching detail wins and ends the scan.
        if ((buttonInfo.bits & 8) == 8) {
          ButtonInfo buttonInfo2 = detail.buttonInfo != null ? detail.buttonInfo :
              ButtonInfo.DEFAULT_INSTANCE;
          // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
          // aborts construction.
          color = new ColorValue(Color.parseColor(buttonInfo2.color));
          break;
        }
      }
      if (color == null) {
        color = AndroidResource.cachedColor(R.color.qu_black_alpha_87);
      }
      icon = AndroidResource.tintedDrawable(
          R.drawable.quantum_ic_chevron_right_black_24,
          color);
    }
    this.icon = icon;
  }

  @Override
  public final DirectionsView getLines() {
    return lines;
  }

  @Override
  public final DirectionsView getDetails() {
    return details;
  }

  @Override
  public final Boolean hasDetails() {
    return !options.isEmpty();
  }

  @Override
  @Nullable
  public final DrawableValue getIcon() {
    return icon;
  }

  @Override
  public final DefaultInstanceHolder getClickAction() {
    if (!options.isEmpty()) {
      ImmutableCollection.Builder<Coordinates> stops = ImmutableList.builder();
      for (Integer option : options) {
        // Indexes at or beyond the coordinates size are dropped: options [0, 5] with three
        // coordinates select only coordinates[0].
        if (option.intValue() < coordinates.size()) {
          stops.add(coordinates.get(option));
        }
      }
      // This runs whenever the getter is called, not only on a later click; the return value is
      // always DefaultInstanceHolder.INSTANCE.
      directionsApi.selectStops(name, (ImmutableList<Coordinates>) stops.build());
    }
    return DefaultInstanceHolder.INSTANCE;
  }

}
