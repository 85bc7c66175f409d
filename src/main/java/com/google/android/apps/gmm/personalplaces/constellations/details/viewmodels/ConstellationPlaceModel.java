/*
 * Per-place view model that ConstellationDetailsPresenter.getPlaces returns, with each item
 * produced from one filtered feature by PlaceToCardFunction. Its getters cover two sharing flags,
 * the text fields, a click listener, an optional hero image, a header menu, optional name, footer
 * and place data, and hashtag support.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels;

public abstract interface ConstellationPlaceModel extends com.google.android.libraries.curvular.di
{
	/**
	 * isShared and isPrivate are separate getters, so an implementation decides how the two
	 * relate.
	 */
	public abstract java.lang.Boolean isShared();

	public abstract java.lang.Boolean isPrivate();

	public abstract java.lang.String getPlaceTitle();

	public abstract java.lang.String getPlaceSubtitle();

	public abstract java.lang.CharSequence getCaption();

	public abstract java.lang.String getDescription();

	public abstract com.google.android.libraries.curvular.dk getClickListener();

	@f.a.a_2
	public abstract com.google.android.apps.gmm.place.heroimage.model.HeroImageWithListener getHeroImage();

	public abstract com.google.android.apps.gmm.base.views.header.OverflowMenu2 getPlaceHeader();

	@f.a.a_2
	public abstract ConstellationNameModel getNameModel();

	@f.a.a_2
	public abstract com.google.android.libraries.curvular.di getFooter();

	@f.a.a_2
	public abstract com.google.android.apps.gmm.base.placedata.Place getMenu();

	public abstract com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport getHashtags();
}
