/*
 * Transit details layout variant with the schematic switched on.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout;

public class SchematicTransitDetailsLayout extends TransitDetailsLayout2 {

  public SchematicTransitDetailsLayout() {
    showSchematic = true;
  }

}
