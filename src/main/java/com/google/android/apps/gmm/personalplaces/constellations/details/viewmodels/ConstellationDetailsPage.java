/*
 * Contract implemented by ConstellationDetailsPresenter for a list's page. It offers three update
 * calls plus getters for the name, count, sharing state, loaded flag, overlay, hero image, click
 * action and place models.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels;

import java.util.List;

public abstract interface ConstellationDetailsPage extends com.google.android.libraries.curvular.di
{
	/**
	 * In the presenter, this re-reads the source list, whereas reload only re-pushes the features
	 * already held.
	 */
	public abstract void refreshData();

	/**
	 * In the presenter, this rebuilds cached place sheet views rather than removing places.
	 */
	public abstract void clearPlaces();

	public abstract void reload();

	public abstract com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationDetailsModel getDetails();

	public abstract com.google.android.libraries.curvular.v7support.m getOverlay();

	public abstract com.google.android.apps.gmm.place.heroimage.model.HeroImageModel getHeroImageModel();

	public abstract java.lang.String getName();

	public abstract java.lang.Integer getCount();

	public abstract com.google.maps.sharing.SharingState getSharingState();

	public abstract java.lang.Boolean isLoaded();

	/**
	 * In the presenter, calling this getter hides the sheet as a side effect.
	 */
	public abstract com.google.android.libraries.curvular.dk getClickAction();

	public abstract List<com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationPlaceModel> getPlaces();
}
