/*
 * Immutable value holding one line color, which getStyle returns; equality and hashing depend only
 * on that color.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

/** Value implementation of {@link AbstractDaySegmentModel} holding the line color. */
final class DayTravelSegmentSchematicViewModel extends AbstractDaySegmentModel {

  private final com.google.android.libraries.curvular.j.v lineColor;

  DayTravelSegmentSchematicViewModel(com.google.android.libraries.curvular.j.v lineColor) {
    this.lineColor = lineColor;
  }

  @Override
  public final com.google.android.libraries.curvular.j.v getStyle() {
    return lineColor;
  }

  @Override
  public final String toString() {
    String lineColorString = String.valueOf(lineColor);
    return new StringBuilder(50 + String.valueOf(lineColorString).length())
        .append("DayTravelSegmentSchematicViewModelImpl{")
        .append("lineColor=")
        .append(lineColorString)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof AbstractDaySegmentModel) {
      AbstractDaySegmentModel that = (AbstractDaySegmentModel) o;
      return this.lineColor.equals(that.getStyle());
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Computes (1 * 1000003) ^ lineColor.hashCode(); for example, a color hash of 0 gives 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.lineColor.hashCode();
    return h;
  }
}
