/*
 * Holds the seventeen providers that ConstellationDetailsPresenter needs to build its
 * PlaceListActions. It creates nothing itself: the presenter calls a() on each provider and checks
 * the result with requireNonNull, using the same index as in the constructor. Nulls are rejected
 * twice, once for the provider when this factory is built and once for each provided value when a
 * presenter is built.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

public final class DetailsPresenterFactory
{

	public final f.b.b_2<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> appFragmentProvider;
	public final f.b.b_2<com.google.android.apps.gmm.personalplaces.constellations.details.format.ListTextFormatter> detailsModelProvider;
	public final f.b.b_2<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager> placeStoreProvider;
	public final f.b.b_2<com.google.android.apps.gmm.personalplaces.api.ListEditorRequest> placeSettingsProvider;
	public final f.b.b_2<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2> placeListProvider;
	public final f.b.b_2<com.google.android.apps.gmm.login.api.AccountManager2> loginProvider;
	public final f.b.b_2<com.google.android.apps.gmm.login.api.LoginView> loginStateProvider;
	/**
	 * Supplies the ExecutorProvider that becomes PlaceListActions' executor argument.
	 */
	public final f.b.b_2<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider> clockProvider;
	public final f.b.b_2<com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionController> constellationProvider;
	public final f.b.b_2<com.google.android.libraries.curvular.az> curvularProvider;
	/**
	 * Supplies a ListProgressHeaderFactory, which the presenter passes as PlaceListActions'
	 * eleventh argument.
	 */
	public final f.b.b_2<ListProgressHeaderFactory> heroImageProvider;
	public final f.b.b_2<com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionsPresenter> constellationDetailsProvider;
	public final f.b.b_2<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> netProvider;
	public final f.b.b_2<dagger.b_2<java.lang.Object>> daggerProvider;
	public final f.b.b_2<com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags> hashtagsProvider;
	/**
	 * Supplies the EventLogger that becomes PlaceListActions' event logger argument.
	 */
	public final f.b.b_2<com.google.android.apps.gmm.ai.events.EventLogger> mapProvider;
	/**
	 * Supplies a UrlLauncher. The presenter null-checks the value it provides at index 17.
	 */
	public final f.b.b_2<com.google.android.apps.gmm.shared.launch.UrlLauncher> prefsProvider;


	/**
	 * Each argument is checked with its 1-based position. For example, a null third argument
	 * throws a NullPointerException whose message ends in "Argument index: 3".
	 */
	@f.b.a_2
	public DetailsPresenterFactory(
			f.b.b_2<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> appFragment,
			f.b.b_2<com.google.android.apps.gmm.personalplaces.constellations.details.format.ListTextFormatter> detailsModel,
			f.b.b_2<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager> placeStore,
			f.b.b_2<com.google.android.apps.gmm.personalplaces.api.ListEditorRequest> placeSettings,
			f.b.b_2<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2> placeList,
			f.b.b_2<com.google.android.apps.gmm.login.api.AccountManager2> login,
			f.b.b_2<com.google.android.apps.gmm.login.api.LoginView> loginState,
			f.b.b_2<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider> clock,
			f.b.b_2<com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionController> constellation,
			f.b.b_2<com.google.android.libraries.curvular.az> curvular,
			f.b.b_2<ListProgressHeaderFactory> heroImage,
			f.b.b_2<com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionsPresenter> constellationDetails,
			f.b.b_2<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> net,
			f.b.b_2<dagger.b_2<java.lang.Object>> dagger,
			f.b.b_2<com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags> hashtags,
			f.b.b_2<com.google.android.apps.gmm.ai.events.EventLogger> map,
			f.b.b_2<com.google.android.apps.gmm.shared.launch.UrlLauncher> prefs)
	{
		super();

		this.appFragmentProvider = requireNonNull(appFragment, 1);
		this.detailsModelProvider = requireNonNull(detailsModel, 2);
		this.placeStoreProvider = requireNonNull(placeStore, 3);
		this.placeSettingsProvider = requireNonNull(placeSettings, 4);
		this.placeListProvider = requireNonNull(placeList, 5);
		this.loginProvider = requireNonNull(login, 6);
		this.loginStateProvider = requireNonNull(loginState, 7);
		this.clockProvider = requireNonNull(clock, 8);
		this.constellationProvider = requireNonNull(constellation, 9);
		this.curvularProvider = requireNonNull(curvular, 10);
		this.heroImageProvider = requireNonNull(heroImage, 11);
		this.constellationDetailsProvider = requireNonNull(constellationDetails, 12);
		this.netProvider = requireNonNull(net, 13);
		this.daggerProvider = requireNonNull(dagger, 14);
		this.hashtagsProvider = requireNonNull(hashtags, 15);
		this.mapProvider = requireNonNull(map, 16);
		this.prefsProvider = requireNonNull(prefs, 17);
	}


	/**
	 * Package-private so that ConstellationDetailsPresenter can reuse it for provided values. It
	 * returns the instance unchanged or throws a NullPointerException whose message ends in the
	 * given index.
	 */
	static <T> T requireNonNull(T instance, int value)
	{
		// The 93 given to StringBuilder is only an initial capacity, and the builder grows if the
		// message is longer.
		if(instance == null)
			throw new java.lang.NullPointerException((new java.lang.StringBuilder(93))
					                                 .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
					                                 .append(value)
					                                 .toString());
		else
			return instance;
	}
}
