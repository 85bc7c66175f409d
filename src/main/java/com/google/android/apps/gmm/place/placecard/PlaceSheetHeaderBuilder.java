/*
 * Fluent builder for PlaceSheetHeader. Each setter returns a builder so calls can be chained, and
 * build produces the header. PlaceSheetHeader.newBuilder returns an instance that is already
 * preset.
 */
package com.google.android.apps.gmm.place.placecard;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/** Builder for {@link PlaceSheetHeader}. */
public abstract class PlaceSheetHeaderBuilder {
  public abstract PlaceSheetHeaderBuilder setIcon(DrawableValue icon);

  public abstract PlaceSheetHeaderBuilder setContentDescription(CharSequence cd);

  public abstract PlaceSheetHeaderBuilder setButtonId(Integer buttonId);

  public abstract PlaceSheetHeaderBuilder setLabel(String label);

  public abstract PlaceSheetHeaderBuilder setSecondaryIcon(DrawableValue icon);

  public abstract PlaceSheetHeaderBuilder setUe3Params(Ue3LoggingParams params);

  public abstract PlaceSheetHeader build();
}
