/*
 * Header row model whose SimpleSchematicStyle takes the given color in the first and third slots
 * and fully transparent ColorValue(0) in the second and fourth. The color's string form is passed
 * to the DayDetailsItem constructor.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.libraries.curvular.drawable.ColorSpec;
import com.google.android.libraries.curvular.drawable.ColorValue;

/** Default implementation of {@link DayDetailsHeaderViewModel} */
public final class DefaultDayDetailsHeaderViewModel extends DayDetailsItem
  implements DayDetailsHeaderViewModel {

  private final SchematicStyle attributes;

  DefaultDayDetailsHeaderViewModel(ColorSpec color) {
    super(String.valueOf(color));
    ColorValue transparentStart = new ColorValue(0);
    ColorValue transparentEnd = new ColorValue(0);
    attributes = new SimpleSchematicStyle(color, transparentStart, color, transparentEnd);
  }

  @Override
  public final SchematicStyle getAttributes() {
    return attributes;
  }
}
