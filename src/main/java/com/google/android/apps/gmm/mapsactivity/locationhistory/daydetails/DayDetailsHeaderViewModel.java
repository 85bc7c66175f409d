package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

/** View model for the header of the day details page. */
public interface DayDetailsHeaderViewModel extends DayDetailsRowViewModel {

  /**
   * Style applied to the header's timeline schematic.
   */
  SchematicStyle getAttributes();
}
