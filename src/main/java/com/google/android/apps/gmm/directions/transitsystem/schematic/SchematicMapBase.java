/*
 * Base for transit step models that show a schematic map entry: a fixed map icon, a line view
 * built once in the constructor, and optional logging params. When the map response carries label
 * legs, those legs feed the line view directly. Otherwise a single button leg is built, and its
 * text is a plural string chosen by the number of tiles. In either branch the line view gets at
 * least one leg.
 */
package com.google.android.apps.gmm.directions.transitsystem.schematic;

import android.content.Context;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.transitsystem.viewmodel.TransitStepModel;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.PixelSize;
import com.google.common.collect.ImmutableList;
import com.google.maps.directions.proto.ButtonLabel;
import com.google.maps.directions.proto.ButtonLabelBuilder;
import com.google.maps.routing2.Leg;
import com.google.maps.routing2.LegBuilder;
import com.google.maps.directions.proto.LegType;
import com.google.maps.fuel.MapResponse;

import javax.annotation.Nullable;

public abstract class SchematicMapBase implements TransitStepModel {

  private static final DrawableValue icon =
      AndroidResource.cachedDrawable(R.drawable.quantum_ic_map_grey600_24);

  private final DirectionsView lineImages;

  @Nullable
  private final Ue3LoggingParams loggingParams;

  public SchematicMapBase(Context context, MapResponse mapData,
      @Nullable Ue3LoggingParams loggingParams) {
    Object defaultLines = DirectionsView.DEFAULT;
    ImmutableList<Leg> legs;
    // Non-empty labelIds are copied into an immutable list, so later changes to the response do
    // not change the legs the view holds.
    if (mapData.labelIds.size() > 0) {
      legs = ImmutableList.copyOf(mapData.labelIds);
    } else {
      // No lines given: build a single default button leg titled by the tile count.
      int count = mapData.tiles.size();
      // The count only picks the plural form, for example one tile versus three; no format
      // arguments are passed.
      String title = context.getResources().getQuantityString(
          R.plurals.TRANSIT_SCHEMATIC_MAP_DEFAULT_BUTTON_TITLE, count);
      LegBuilder legBuilder = (LegBuilder) Leg.DEFAULT_INSTANCE.a(br.e, null);
      ButtonLabelBuilder buttonBuilder =
          (ButtonLabelBuilder) ButtonLabel.DEFAULT_INSTANCE.a(br.e, null);

      // Each field write calls G() on the builder first, then edits the builder's current message
      // b_3 and sets the field's presence bit alongside the value.
      buttonBuilder.G();
      ButtonLabel button = (ButtonLabel) buttonBuilder.b_3;
      if (title == null) {
        throw new NullPointerException();
      }
      button.bitField0 |= 1;
      button.text = title;

      legBuilder.G();
      Leg leg = (Leg) legBuilder.b_3;
      leg.button = (ButtonLabel)((bk)buttonBuilder.L());
      leg.bitField0 |= 2;
      int legType = LegType.BUTTON;

      legBuilder.G();
      leg = (Leg) legBuilder.b_3;
      if (legType == 0) {
        throw new NullPointerException();
      }
      leg.bitField0 |= 1;
      int i = legType - 1;
      if (legType == 0) {
        throw null;
      }
      // The stored value is the constant less one, as computed just above.
      leg.legType = i;
      legs = ImmutableList.of((Leg)((bk)legBuilder.L()));
    }
    // By this point legs has either every label leg or exactly one default button leg.
    this.lineImages = new DirectionsView(legs, PixelSize.SVG_LIGHT);
    this.loggingParams = loggingParams;
  }

  @Override
  public final DrawableValue getIcon() {
    return icon;
  }

  @Override
  public final DirectionsView getLines() {
    return lineImages;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getLoggingParams() {
    return loggingParams;
  }
}
