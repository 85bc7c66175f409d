/*
 * Getter-only contract pairing a header image with display text.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels;

public abstract interface ConstellationNameModel extends com.google.android.libraries.curvular.di
{
	public abstract com.google.android.apps.gmm.base.views.header.ImageModel getNameHeader();

	public abstract CharSequence getText();
}
