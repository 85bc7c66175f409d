/*
 * Abstract base that redeclares all four SchematicStyle colour getters as abstract, so each
 * concrete subclass must supply every one of them itself.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

public abstract class SchematicStyleBase implements SchematicStyle {
    @Override
    public abstract com.google.android.libraries.curvular.j.v getPrimaryColor();

    @Override
    public abstract com.google.android.libraries.curvular.j.v getSecondaryColor();

    @Override
    public abstract com.google.android.libraries.curvular.j.v getTertiaryColor();

    @Override
    public abstract com.google.android.libraries.curvular.j.v getQuaternaryColor();
}
