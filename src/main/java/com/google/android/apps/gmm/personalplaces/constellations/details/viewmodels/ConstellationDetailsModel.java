/*
 * Contract for the actions and details panel of a list page, which ConstellationDetailsPresenter
 * fills with a PlaceListActions and returns from getDetails. Its getters cover the header image,
 * the count line, up to four action tabs, the description and hashtag support, and the loading
 * state, id, logging parameters and URL of the list. It has only getters and no setters.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels;

public abstract interface ConstellationDetailsModel extends com.google.android.libraries.curvular.di
{
	/**
	 * Getters annotated f.a.a_2 are the members that the getters without that annotation are set
	 * apart from.
	 */
	@f.a.a_2
	public abstract com.google.android.apps.gmm.base.views.header.ImageModel getDetailsHeader();

	@f.a.a_2
	public abstract com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationInfoModel getCountModel();

	public abstract java.lang.Boolean isEditable();

	@f.a.a_2
	public abstract com.google.android.libraries.curvular.j.v getLayout();

	/**
	 * The four action slots are separate getters, so a layout binds each one by its position.
	 */
	@f.a.a_2
	public abstract com.google.android.apps.gmm.base.cardmodel.TabItem getActionOne();

	@f.a.a_2
	public abstract com.google.android.apps.gmm.base.cardmodel.TabItem getActionTwo();

	@f.a.a_2
	public abstract com.google.android.apps.gmm.base.cardmodel.TabItem getActionThree();

	@f.a.a_2
	public abstract com.google.android.apps.gmm.base.cardmodel.TabItem getActionFour();

	public abstract java.lang.CharSequence getDescription();

	public abstract com.google.android.apps.gmm.ugc.hashtags.views.HashtagFormatter getButtonModel();

	@f.a.a_2
	public abstract com.google.android.apps.gmm.ugc.hashtags.views.HashtagClickHandler getHashtagModel();

	public abstract com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport getHashtagsView();

	public abstract java.lang.Boolean isLoading();

	public abstract java.lang.String getId();

	@f.a.a_2
	public abstract com.google.android.apps.gmm.ai.logging.Ue3LoggingParams getOwner();

	public abstract java.lang.String getUrl();
}
