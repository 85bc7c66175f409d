/*
 * Four colours for a segment schematic; TimelineSchematicLayout uses them, in order, as the block,
 * transfer, line and background-line colours.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.libraries.curvular.di;

public interface SchematicStyle extends di {
    com.google.android.libraries.curvular.j.v getPrimaryColor();

    com.google.android.libraries.curvular.j.v getSecondaryColor();

    com.google.android.libraries.curvular.j.v getTertiaryColor();

    com.google.android.libraries.curvular.j.v getQuaternaryColor();
}
