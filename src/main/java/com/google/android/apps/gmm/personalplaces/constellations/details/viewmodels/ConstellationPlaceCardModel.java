/*
 * Place card contract that adds the card's view data on top of PlaceCardBaseModel.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels;

public abstract interface ConstellationPlaceCardModel extends com.google.android.apps.gmm.search.placecards.api.PlaceCardBaseModel
{
	public abstract com.google.android.apps.gmm.search.placecards.api.PlaceCardViewModel getPlaceCardData();
}
