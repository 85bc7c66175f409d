package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.plugin.factory.FactoryEntry;
import com.google.android.apps.gmm.plugin.factory.FactoryKey;
import com.google.common.a.bi;
import javax.inject.Provider;

/**
 * Activity-scoped component that builds feature FactoryEntry objects. Each provider is created
 * lazily on first request and cached in a volatile field. Activity-side providers live here;
 * app-side ones are cached on appComponent's fields, so every ActivityComponentImpl sharing that
 * appComponent reuses them. This class writes those appComponent fields directly.
 */
final class ActivityComponentImpl implements com.google.android.apps.gmm.base.injection.ActivityComponent {
	public final AppComponentImpl appComponent;
	private volatile Provider<com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostItemFactory> localPosts;
	public volatile Provider navAutoProvider;
	public volatile Provider<com.google.android.apps.gmm.traffic.api.TrafficApi> trafficProvider;
	public volatile Provider<com.google.android.apps.gmm.layers.state.LayerStateController> layersProvider;
	private volatile Provider<com.google.android.apps.gmm.ugc.thanks.page.ThanksPage> thanksProvider2;
	public volatile Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragmentProvider;
	public volatile Provider<com.google.android.apps.gmm.ugc.contributions.model.ContributionsApi> contributionsProvider2;
	public volatile Provider<com.google.android.libraries.curvular.dh> curvularProvider;
	private volatile Provider<com.google.android.apps.gmm.ugc.localguide.LocalGuideApi> localGuide;
	public volatile Provider<com.google.android.apps.gmm.personalplaces.planning.listeners.PlanningEditor> planningEditorProvider;
	private volatile Provider<com.google.android.apps.gmm.reportaproblem.common.notification.ReportNotificationSink> reportNotificationSinkProvider;
	public volatile Provider<com.google.android.apps.gmm.place.api.PlaceApi> placeProvider;
	public volatile Provider<com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueApi> reportMapIssueProvider;
	private volatile com.google.android.apps.gmm.base.views.asyncimageview.AsyncImageCache asyncImageCache;
	private volatile Provider<com.google.android.apps.gmm.reportaproblem.common.notification.ReportProblemNotification> reportNotificationProvider;
	public volatile Provider<com.google.android.apps.gmm.ad.callout.AdCalloutController> adProvider;
	private volatile Provider<com.google.android.apps.gmm.notification.ui.actions.NotificationRenderer> notificationRenderer;
	private volatile Provider<com.google.android.apps.gmm.personalplaces.ConstellationSharingSubcomponent> personalPlaces2;
	public volatile Provider<com.google.android.apps.gmm.localstream.header.HeaderPresenter<com.google.android.apps.gmm.map.api.model.GeoPoint>> localStream;
	public volatile Provider<com.google.android.apps.gmm.settings.api.SectionsAdapter> sectionAdapter;
	public volatile Provider<com.google.android.apps.gmm.directions.api.DirectionsApi> directionsApiProvider;
	public volatile Provider<com.google.android.apps.gmm.mymaps.place.api.MyMapsPlaceApi> myMapsPlaceProvider;
	public volatile Provider<com.google.android.apps.gmm.place.info.card.InfoCardApi> infoCardProvider;
	public volatile Provider<com.google.android.apps.gmm.home.cards.places.PlacesCard> homePlacesCardProvider;
	public volatile Provider untypedProvider;
	private volatile com.google.android.apps.gmm.shared.net.v2.rpc.ListRpcCall listRpcCall;
	private volatile com.google.android.apps.gmm.shared.net.v2.rpc.GetRpcCall getRpcCall;
	private volatile com.google.android.apps.gmm.shared.net.v2.rpc.base.BaseRpcCall baseRpcCall;
	private volatile com.google.android.apps.gmm.shared.net.v2.rpc.UpdateRpcCall updateRpcCall;
	private volatile com.google.android.apps.gmm.shared.net.v2.rpc.DeleteRpcCall deleteRpcCall;
	private volatile com.google.android.apps.gmm.shared.net.v2.rpc.BatchRpcCall batchRpcCall;
	private volatile Provider<com.google.android.apps.gmm.personalplaces.constellations.sharing.ConstellationSharingApi> constellationsProvider;
	private volatile Provider<com.google.android.apps.gmm.nearby.api.NearbyApi> nearbyProvider;
	private volatile Object cachedValue86;
	private volatile Object cachedValue90;

	// SettingsNotificationFeature
	final FactoryEntry createSettingsNotificationModule() {
		// The volatile field is read once into a local, so the null test, the store and the later
		// use all see the same provider.
		Provider<com.google.android.apps.gmm.settings.api.SectionsAdapter> instance = sectionAdapter;
		// There is no lock. Two threads can both see null, each create a provider, and the last
		// store wins. Each call still uses the provider it read or made itself.
		if (instance == null) {
			// The integer picks the binding within this component. The same field is always
			// created with the same index (51 for sectionAdapter in every method), and a new call
			// site must match it.
			instance = new ActivitySwitchingProvider<>(this, 51);
			sectionAdapter = instance;
		}
		if (instance == null) {
			throw null;
		}
		// The provider is wrapped before it goes to the feature. The other providers in this
		// method are passed as they are.
		dagger.internal.g_2<com.google.android.apps.gmm.settings.api.SectionsAdapter> wrappedProvider = new dagger.internal.g_2<>(instance);
		// App-side indices are numbered separately from activity-side ones. 82 here belongs to
		// AppSwitchingProvider and is unrelated to any ActivitySwitchingProvider index.
		Provider<com.google.android.apps.gmm.traffic.notification.TrafficNotifier> instance1 = appComponent.genericProvider;
		if (instance1 == null) {
			instance1 = new AppSwitchingProvider<>(this.appComponent, 82);
			appComponent.genericProvider = instance1;
		}
		Provider<com.google.android.apps.gmm.notification.api.NotificationApi> instance2 = appComponent.notificationProvider;
		if (instance2 == null) {
			instance2 = new AppSwitchingProvider<>(this.appComponent, 17);
			appComponent.notificationProvider = instance2;
		}
		// The constructor arguments are positional. Their order must match
		// SettingsNotificationFeature's parameter list, since several are plain Providers the
		// compiler cannot tell apart by position.
		com.google.android.apps.gmm.settings.features.SettingsNotificationFeature module = new com.google.android.apps.gmm.settings.features.SettingsNotificationFeature(wrappedProvider, instance1, instance2);
		bi<FactoryKey> key = com.google.android.apps.gmm.settings.features.SettingsNotificationFeatureKeys.KEY;
		// Every call builds a new module object, while the providers it holds are the cached ones.
		// Two entries made by repeated calls therefore share the same providers.
		return new FactoryEntry(key, module);
	}

	// SettingsEditorFeature
	final FactoryEntry createSettingsEditorModule() {
		// fragmentProvider is created with index 21 in every method that uses it. Whichever method
		// runs first creates it, and later ones reuse it.
		Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> instance = fragmentProvider;
		if (instance == null) {
			instance = new ActivitySwitchingProvider<>(this, 21);
			fragmentProvider = instance;
		}
		Provider<com.google.android.apps.gmm.settings.api.SectionsAdapter> instance1 = sectionAdapter;
		if (instance1 == null) {
			instance1 = new ActivitySwitchingProvider<>(this, 51);
			sectionAdapter = instance1;
		}
		if (instance1 == null) {
			throw null;
		}
		dagger.internal.g_2<com.google.android.apps.gmm.settings.api.SectionsAdapter> wrappedProvider = new dagger.internal.g_2<>(instance1);
		com.google.android.apps.gmm.settings.features.SettingsEditorFeature module = new com.google.android.apps.gmm.settings.features.SettingsEditorFeature(instance, wrappedProvider);
		bi<FactoryKey> key = com.google.android.apps.gmm.settings.features.SettingsEditorFeatureKeys.KEY;
		return new FactoryEntry(key, module);
	}

	// TrafficFeature
	final FactoryEntry createTrafficModule() {
		Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> instance = fragmentProvider;
		if (instance == null) {
			instance = new ActivitySwitchingProvider<>(this, 21);
			fragmentProvider = instance;
		}
		Provider<com.google.android.apps.gmm.notification.api.NotificationApi> instance1 = appComponent.notificationProvider;
		if (instance1 == null) {
			instance1 = new AppSwitchingProvider<>(this.appComponent, 17);
			appComponent.notificationProvider = instance1;
		}
		// Index 90 is used only for trafficProvider in the methods shown.
		Provider<com.google.android.apps.gmm.traffic.api.TrafficApi> instance2 = trafficProvider;
		if (instance2 == null) {
			instance2 = new ActivitySwitchingProvider<>(this, 90);
			trafficProvider = instance2;
		}
		if (instance2 == null) {
			throw null;
		}
		// Only the TrafficApi provider is wrapped. The fragment, notification, assistant and
		// notifier providers are passed directly, in constructor order.
		dagger.internal.g_2<com.google.android.apps.gmm.traffic.api.TrafficApi> wrappedProvider = new dagger.internal.g_2<>(instance2);
		Provider<com.google.android.apps.gmm.ai.api.AssistantApi> instance3 = appComponent.assistantProvider;
		if (instance3 == null) {
			instance3 = new AppSwitchingProvider<>(this.appComponent, 56);
			appComponent.assistantProvider = instance3;
		}
		Provider<com.google.android.apps.gmm.traffic.notification.TrafficNotifier> instance4 = appComponent.genericProvider;
		if (instance4 == null) {
			instance4 = new AppSwitchingProvider<>(this.appComponent, 82);
			appComponent.genericProvider = instance4;
		}
		com.google.android.apps.gmm.traffic.features.TrafficFeature module = new com.google.android.apps.gmm.traffic.features.TrafficFeature(instance, instance1, wrappedProvider, instance3, instance4);
		bi<FactoryKey> key = com.google.android.apps.gmm.traffic.features.TrafficFeatureKeys.KEY;
		return new FactoryEntry(key, module);
	}

	// TransitFeature
	final FactoryEntry createTransitModule() {
		// Four transit features share directionsApiProvider (index 46). The first of them to run
		// creates it.
		Provider<com.google.android.apps.gmm.directions.api.DirectionsApi> instance = directionsApiProvider;
		if (instance == null) {
			instance = new ActivitySwitchingProvider<>(this, 46);
			directionsApiProvider = instance;
		}
		com.google.android.apps.gmm.transit.features.TransitFeature module = new com.google.android.apps.gmm.transit.features.TransitFeature(instance);
		bi<FactoryKey> key = com.google.android.apps.gmm.transit.features.TransitFeatureKeys.KEY;
		return new FactoryEntry(key, module);
	}

	// TransitLineFeature
	final FactoryEntry createTransitLineModule() {
		Provider<com.google.android.apps.gmm.directions.api.DirectionsApi> instance = directionsApiProvider;
		if (instance == null) {
			instance = new ActivitySwitchingProvider<>(this, 46);
			directionsApiProvider = instance;
		}
		Provider<com.google.android.apps.gmm.ai.api.AssistantApi> instance1 = appComponent.assistantProvider;
		if (instance1 == null) {
			instance1 = new AppSwitchingProvider<>(this.appComponent, 56);
			appComponent.assistantProvider = instance1;
		}
		com.google.android.apps.gmm.transit.features.TransitLineFeature module = new com.google.android.apps.gmm.transit.features.TransitLineFeature(instance, instance1);
		bi<FactoryKey> key = com.google.android.apps.gmm.transit.features.TransitLineFeatureKeys.KEY;
		return new FactoryEntry(key, module);
	}

	// TransitDepartureFeature
	final FactoryEntry createTransitDepartureModule() {
		Provider<com.google.android.apps.gmm.directions.api.DirectionsApi> instance = directionsApiProvider;
		if (instance == null) {
			instance = new ActivitySwitchingProvider<>(this, 46);
			directionsApiProvider = instance;
		}
		com.google.android.apps.gmm.transit.features.TransitDepartureFeature module = new com.google.android.apps.gmm.transit.features.TransitDepartureFeature(instance);
		bi<FactoryKey> key = com.google.android.apps.gmm.transit.features.TransitDepartureFeatureKeys.KEY;
		return new FactoryEntry(key, module);
	}

	// TransitStopFeature
	final FactoryEntry createTransitStopModule() {
		Provider<com.google.android.apps.gmm.directions.api.DirectionsApi> instance = directionsApiProvider;
		if (instance == null) {
			instance = new ActivitySwitchingProvider<>(this, 46);
			directionsApiProvider = instance;
		}
		com.google.android.apps.gmm.transit.features.TransitStopFeature module = new com.google.android.apps.gmm.transit.features.TransitStopFeature(instance);
		bi<FactoryKey> key = com.google.android.apps.gmm.transit.features.TransitStopFeatureKeys.KEY;
		return new FactoryEntry(key, module);
	}

	// UgcPhotoFeature
	final FactoryEntry createUgcPhotoModule() {
		// These accessors manage their own caching, so their results are used as returned.
		Provider<com.google.android.apps.gmm.base.fragments.host.FragmentStack> fragmentStack = getFragmentStack();
		Provider<com.google.android.apps.gmm.ugc.photo.api.PhotoModel> photo = getPhotoProvider();
		// `throw null` raises a NullPointerException. Here it means a null from getPhotoProvider
		// fails before any module is built.
		if (photo == null) {
			throw null;
		}
		dagger.internal.g_2<com.google.android.apps.gmm.ugc.photo.api.PhotoModel> photoModel = new dagger.internal.g_2<>(photo);
		com.google.android.apps.gmm.ugc.features.UgcPhotoFeature module = new com.google.android.apps.gmm.ugc.features.UgcPhotoFeature(fragmentStack, photoModel);
		bi<FactoryKey> moduleProvider = com.google.android.apps.gmm.ugc.features.UgcPhotoFeatureKeys.KEY;
		return new FactoryEntry(moduleProvider, module);
	}

	// UgcContributionFeature
	final FactoryEntry createUgcContributionModule() {
		Provider<com.google.android.apps.gmm.ugc.contributions.model.ContributionsApi> instance = contributionsProvider2;
		if (instance == null) {
			instance = new ActivitySwitchingProvider<>(this, 49);
			contributionsProvider2 = instance;
		}
		Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> instance1 = fragmentProvider;
		if (instance1 == null) {
			instance1 = new ActivitySwitchingProvider<>(this, 21);
			fragmentProvider = instance1;
		}
		// getFeatureProvider supplies the transition feature. Its caching is handled inside that
		// accessor.
		Provider<com.google.android.apps.gmm.base.transition.feature.TransitionFeature> instance2 = getFeatureProvider();
		Provider<com.google.android.apps.gmm.login.api.LoginApi> instance3 = appComponent.loginProvider;
		if (instance3 == null) {
			instance3 = new AppSwitchingProvider<>(this.appComponent, 9);
			appComponent.loginProvider = instance3;
		}
		// LoginManager comes from loginProvider(), apart from the LoginApi provider above. The
		// feature receives both.
		Provider<com.google.android.apps.gmm.login.LoginManager> instance4 = loginProvider();
		Provider<com.google.android.apps.gmm.shared.config.ClientConfig> instance5 = appComponent.clientConfigProvider2;
		if (instance5 == null) {
			instance5 = new AppSwitchingProvider<>(this.appComponent, 7);
			appComponent.clientConfigProvider2 = instance5;
		}
		Provider<com.google.android.apps.gmm.notification.api.NotificationApi> instance6 = appComponent.notificationProvider;
		if (instance6 == null) {
			instance6 = new AppSwitchingProvider<>(this.appComponent, 17);
			appComponent.notificationProvider = instance6;
		}
		Provider<com.google.android.apps.gmm.shared.util.threading.Executors> instance7 = appComponent.executors;
		if (instance7 == null) {
			instance7 = new AppSwitchingProvider<>(this.appComponent, 5);
			appComponent.executors = instance7;
		}
		Provider<com.google.android.apps.gmm.ai.api.AssistantApi> instance8 = appComponent.assistantProvider;
		if (instance8 == null) {
			instance8 = new AppSwitchingProvider<>(this.appComponent, 56);
			appComponent.assistantProvider = instance8;
		}
		// notificationRenderer uses index 799. The report sink (800) and report notification (801)
		// follow in the same numbering.
		Provider<com.google.android.apps.gmm.notification.ui.actions.NotificationRenderer> instance9 = notificationRenderer;
		if (instance9 == null) {
			instance9 = new ActivitySwitchingProvider<>(this, 799);
			notificationRenderer = instance9;
		}
		// Ten providers, in the order UgcContributionFeature's constructor declares them. Swapping
		// two of the same declared type would still compile.
		com.google.android.apps.gmm.ugc.features.UgcContributionFeature module = new com.google.android.apps.gmm.ugc.features.UgcContributionFeature(instance, instance1, instance2, instance3, instance4, instance5, instance6, instance7, instance8, instance9);
		bi<FactoryKey> key = com.google.android.apps.gmm.ugc.features.UgcContributionFeatureKeys.KEY;
		return new FactoryEntry(key, module);
	}

	/**
	 * Returns the cached ReportProblemNotification provider, creating it with index 801 on first
	 * use. Callers share one instance instead of repeating the null check.
	 */
	final Provider<com.google.android.apps.gmm.reportaproblem.common.notification.ReportProblemNotification> getReportProblemNotification() {
		Provider<com.google.android.apps.gmm.reportaproblem.common.notification.ReportProblemNotification> instance = reportNotificationProvider;
		if (instance == null) {
			instance = new ActivitySwitchingProvider<>(this, 801);
			reportNotificationProvider = instance;
		}
		return instance;
	}

	// UgcReviewFeature
	final FactoryEntry createUgcReviewModule() {
		Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> instance = fragmentProvider;
		if (instance == null) {
			instance = new ActivitySwitchingProvider<>(this, 21);
			fragmentProvider = instance;
		}
		Provider<com.google.android.apps.gmm.shared.config.ClientConfig> instance1 = appComponent.clientConfigProvider2;
		if (instance1 == null) {
			instance1 = new AppSwitchingProvider<>(this.appComponent, 7);
			appComponent.clientConfigProvider2 = instance1;
		}
		Provider<com.google.android.apps.gmm.notification.api.NotificationApi> instance2 = appComponent.notificationProvider;
		if (instance2 == null) {
			instance2 = new AppSwitchingProvider<>(this.appComponent, 17);
			appComponent.notificationProvider = instance2;
		}
		if (instance2 == null) {
			throw null;
		}
		dagger.internal.g_2<com.google.android.apps.gmm.notification.api.NotificationApi> wrappedProvider = new dagger.internal.g_2<>(instance2);
		Provider<com.google.android.apps.gmm.place.api.PlaceApi> instance3 = placeProvider;
		if (instance3 == null) {
			// 17 is an activity-side index for placeProvider. The app-side 17 used for
			// notificationProvider is a different binding.
			instance3 = new ActivitySwitchingProvider<>(this, 17);
			placeProvider = instance3;
		}
		Provider<com.google.android.apps.gmm.ugc.contributions.model.ContributionsApi> instance4 = contributionsProvider2;
		if (instance4 == null) {
			instance4 = new ActivitySwitchingProvider<>(this, 49);
			contributionsProvider2 = instance4;
		}
		Provider<com.google.android.apps.gmm.login.api.LoginApi> instance5 = appComponent.loginProvider;
		if (instance5 == null) {
			instance5 = new AppSwitchingProvider<>(this.appComponent, 9);
			appComponent.loginProvider = instance5;
		}
		Provider<com.google.android.apps.gmm.login.LoginManager> instance6 = loginProvider();
		Provider<com.google.android.apps.gmm.shared.util.threading.Executors> instance7 = appComponent.executors;
		if (instance7 == null) {
			instance7 = new AppSwitchingProvider<>(this.appComponent, 5);
			appComponent.executors = instance7;
		}
		Provider<com.google.android.apps.gmm.reportaproblem.common.notification.ReportNotificationSink> instance8 = reportNotificationSinkProvider;
		if (instance8 == null) {
			instance8 = new ActivitySwitchingProvider<>(this, 800);
			reportNotificationSinkProvider = instance8;
		}
		// Goes through the getter so this field gets the same lazy creation as any other caller of
		// getReportProblemNotification.
		Provider<com.google.android.apps.gmm.reportaproblem.common.notification.ReportProblemNotification> instance9 = getReportProblemNotification();
		Provider<com.google.android.libraries.curvular.dh> instance10 = curvularProvider;
		if (instance10 == null) {
			instance10 = new ActivitySwitchingProvider<>(this, 99);
			curvularProvider = instance10;
		}
		// Eleven arguments. Only the third, the notification provider, is wrapped. The order must
		// follow UgcReviewFeature's constructor.
		com.google.android.apps.gmm.ugc.features.UgcReviewFeature module = new com.google.android.apps.gmm.ugc.features.UgcReviewFeature(instance, instance1, wrappedProvider, instance3, instance4, instance5, instance6, instance7, instance8, instance9, instance10);
		bi<FactoryKey> key = com.google.android.apps.gmm.ugc.features.UgcReviewFeatureKeys.KEY;
		return new FactoryEntry(key, module);
	}

	// UgcEditFeature
	final FactoryEntry createUgcEditModule() {
		Provider<com.google.android.apps.gmm.place.api.PlaceApi> instance = placeProvider;
		if (instance == null) {
			instance = new ActivitySwitchingProvider<>(this, 17);
			placeProvider = instance;
		}
		if (instance == null) {
			throw null;
		}
		// Both PlaceApi and ReportMapIssueApi are wrapped before use. The remaining six providers
		// are passed unwrapped.
		dagger.internal.g_2<com.google.android.apps.gmm.place.api.PlaceApi> wrappedProvider = new dagger.internal.g_2<>(instance);
		Provider<com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueApi> instance1 = reportMapIssueProvider;
		if (instance1 == null) {
			instance1 = new ActivitySwitchingProvider<>(this, 79);
			reportMapIssueProvider = instance1;
		}
		if (instance1 == null) {
			throw null;
		}
		dagger.internal.g_2<com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueApi> wrappedProvider1 = new dagger.internal.g_2<>(instance1);
		Provider<com.google.android.apps.gmm.ugc.clientnotification.api.ClientNotificationApi> instance2 = appComponent.clientNotificationProvider;
		if (instance2 == null) {
			// 419 is an app-side index, stored on appComponent so other activity components reuse
			// the same provider.
			instance2 = new AppSwitchingProvider<>(this.appComponent, 419);
			appComponent.clientNotificationProvider = instance2;
		}
		Provider<com.google.android.apps.gmm.base.transition.feature.TransitionFeature> instance3 = getFeatureProvider();
		Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> instance4 = fragmentProvider;
		if (instance4 == null) {
			instance4 = new ActivitySwitchingProvider<>(this, 21);
			fragmentProvider = instance4;
		}
		Provider<com.google.android.apps.gmm.shared.config.ClientConfig> instance5 = appComponent.clientConfigProvider2;
		if (instance5 == null) {
			instance5 = new AppSwitchingProvider<>(this.appComponent, 7);
			appComponent.clientConfigProvider2 = instance5;
		}
		Provider<com.google.android.apps.gmm.notification.api.NotificationApi> instance6 = appComponent.notificationProvider;
		if (instance6 == null) {
			instance6 = new AppSwitchingProvider<>(this.appComponent, 17);
			appComponent.notificationProvider = instance6;
		}
		Provider<com.google.android.apps.gmm.shared.util.threading.Executors> instance7 = appComponent.executors;
		if (instance7 == null) {
			instance7 = new AppSwitchingProvider<>(this.appComponent, 5);
			appComponent.executors = instance7;
		}
		// The two wrapped providers come first, then the unwrapped ones, following
		// UgcEditFeature's parameter order.
		com.google.android.apps.gmm.ugc.features.UgcEditFeature module = new com.google.android.apps.gmm.ugc.features.UgcEditFeature(wrappedProvider, wrappedProvider1, instance2, instance3, instance4, instance5, instance6, instance7);
		bi<FactoryKey> key = com.google.android.apps.gmm.ugc.features.UgcEditFeatureKeys.KEY;
		return new FactoryEntry(key, module);
	}

	// UgcDraftFeature
	final FactoryEntry createUgcDraftModule() {
		// navAutoProvider is declared without a type argument. The compiler does not check what
		// this provider yields before it reaches UgcDraftFeature.
		Provider instance = navAutoProvider;
		if (instance == null) {
			// Index 53 is used only for navAutoProvider in the methods shown.
			instance = new ActivitySwitchingProvider<>(this, 53);
			navAutoProvider = instance;
		}
		Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> instance1 = fragmentProvider;
		if (instance1 == null) {
			instance1 = new ActivitySwitchingProvider<>(this, 21);
			fragmentProvider = instance1;
		}
		com.google.android.apps.gmm.ugc.features.UgcDraftFeature module = new com.google.android.apps.gmm.ugc.features.UgcDraftFeature(instance, instance1);
		bi<FactoryKey> key = com.google.android.apps.gmm.ugc.features.UgcDraftFeatureKeys.KEY;
		return new FactoryEntry(key, module);
	}

}
