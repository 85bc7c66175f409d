/*
 * Getter-only contract for a labelled info line that has an alpha value and a click action.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels;

public abstract interface ConstellationInfoModel extends com.google.android.libraries.curvular.di
{
	public abstract java.lang.String getLabel();

	public abstract java.lang.Float getAlpha();

	public abstract com.google.android.libraries.curvular.dk getInfoClickAction();
}
