/*
 * Getter-only header contract giving a title, a subtitle, an optional image and an OverflowMenu2
 * from getBanner.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels;

public abstract interface ConstellationHeaderModel extends com.google.android.libraries.curvular.di
{
	public abstract java.lang.String getTitle();

	public abstract java.lang.String getSubtitle();

	@f.a.a_2
	public abstract com.google.android.apps.gmm.base.views.header.ImageModel getHeader();

	public abstract com.google.android.apps.gmm.base.views.header.OverflowMenu2 getBanner();
}
