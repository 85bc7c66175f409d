/*
 * Resolves one binding of a ComponentModule per instance: the index given at construction picks a
 * case in a(), and that case builds the object from the module, its ActivityComponentImpl
 * (component) and that component's AppComponentImpl (appComponent). Most dependencies are passed
 * on as providers rather than built objects. Each provider is created at most once per owning
 * field: a case checks the field, creates an ActivitySwitchingProvider, AppSwitchingProvider or
 * BindingProvider when the field is null, and stores it so later cases share it. Cases reach one
 * another through those stored BindingProviders. Case 9 is the only case that keeps the object it
 * constructs; cases 1, 2, 12, 14 and 17 return what a module or component method returns.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import com.google.android.apps.gmm.accounts.api.AccountInfo;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.layout.LayoutBoundsProvider;
import com.google.android.apps.gmm.base.transition.impl.MainMapState;
import com.google.android.apps.gmm.base.views.sheet.DelegatingSheetController;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.iamhere.api.HereStateHolder;
import com.google.android.apps.gmm.location.api.LocationTracker;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.personalplaces.api.ListEditorRequest;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesIndex;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenterFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.ConstellationDetailsFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.ConstellationPlaceCardFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.DetailsController;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.DetailsCoordinator;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.DetailsModelCacheFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.DetailsPresenterFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.HeroImageSectionFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.ListProgressHeaderFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.ListTabModel;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.PlaceListItemFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.actions.StarredPlacesHeaderFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.format.ListTextFormatter;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListDetailsFactory;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListItemBinder;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.PlaceClusterCamera;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ProgressBarDataSource;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionController;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionsPresenter;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.PlaceListHelper;
import com.google.android.apps.gmm.personalplaces.lists.PlaceListUpdater;
import com.google.android.apps.gmm.place.ads.presenter.AdCardPresenterFactory;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.header.card.BikeHeaderModelFactory;
import com.google.android.apps.gmm.place.header.card.PlaceHeaderPresenterFactory;
import com.google.android.apps.gmm.place.actions2.PlaceNavigator;
import com.google.android.apps.gmm.place.adcard.model.PlaceAdViewModelFactory;
import com.google.android.apps.gmm.place.timeline.api.TimelineConfig;
import com.google.android.apps.gmm.place.timeline.controller.TimelineCalendar;
import com.google.android.apps.gmm.place.timeline.controller.TimelineController;
import com.google.android.apps.gmm.search.placecards.actionbutton.ActionButtonsFactory;
import com.google.android.apps.gmm.search.placecards.actionbutton.ActionButtonsHolder;
import com.google.android.apps.gmm.search.placecards.actionbutton.AdsPlaceCardItemFactory;
import com.google.android.apps.gmm.search.placecards.actionbutton.PlaceCardItemFactory;
import com.google.android.apps.gmm.shared.launch.UrlLauncher;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.hashtags.HashtagsPage;
import com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.view.toast.ToastManager;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.g_2;
import javax.inject.Provider;

/** Creates the bindings of a {@link ComponentModule}, selected by index. */
final class BindingProvider<T> implements Provider<T>, f.b.b_2<T> {
	/**
	 * Module whose fields hold the cached BindingProviders (detailsProvider,
	 * detailsHeaderProvider, placeProvider and others) and the cached TimelineController. Its
	 * component field leads to the activity-level component and, through that, to the app-level
	 * component.
	 */
	private final ComponentModule component;
	/**
	 * Selects the case in a() and never changes, so one instance always yields the same binding.
	 * Values outside 0 to 20 reach the default branch and throw.
	 */
	private final int index;

	/**
	 * Only stores the two values and resolves nothing, so creating a BindingProvider for an index
	 * costs little. This is how cases defer building each other until they are needed.
	 */
	BindingProvider(ComponentModule component, int index) {
		this.component = component;
		this.index = index;
	}

	/**
	 * Builds the binding for this.index on every call. Each case reads the shared component fields
	 * at call time, so a provider created by an earlier call of any case is reused rather than
	 * recreated.
	 */
	@Override
	public final T a() {
		switch (this.index) {
		// Case 0 builds a ListTextFormatter from the activity held by the activity component, with
		// no null check, and makes a new formatter on each call. Cases 15 and 20 reach this case
		// through a BindingProvider with index 0 stored in detailsStateProvider.
		case 0: /* com.google.android.apps.gmm.personalplaces.constellations.details.format.ListTextFormatter */ {
			ComponentModule componentModule = this.component;
			return (T) new ListTextFormatter(
					componentModule.component.activity);

		}
		// Cases 1, 2, 12, 14 and 17 return whatever the matching module or component method
		// returns, so any caching or null handling is up to that method. Case 20 calls
		// createViewModel, createDetailsModule and createPhotoModule directly for the same types.
		case 1: /* com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListDetailsFactory */ {
			T t = (T) this.component.createViewModel();
			return t;
		}
		case 2: /* com.google.android.apps.gmm.personalplaces.constellations.details.actions.DetailsModelCacheFactory */ {
			T t = (T) this.component.createDetailsModule();
			return t;
		}
		// Case 3 gathers sixteen arguments for ConstellationDetailsFactory, and every one of them
		// is a provider or a wrapper around one. None of them is asked for a value here, so
		// building the factory does not build its dependencies.
		case 3: /* com.google.android.apps.gmm.personalplaces.constellations.details.actions.ConstellationDetailsFactory */ {
			ComponentModule componentModule = this.component;
			ActivityComponentImpl activityComponent = componentModule.component;
			f.b.b_2<BaseFragmentActivity> provider = activityComponent.fragmentProvider;
			// Fills the activity component's fragmentProvider only when it is empty. Example: on
			// the first call the field is null, so an ActivitySwitchingProvider with index 21 is
			// created and stored. A later run of case 3, 4, 10, 13, 15 or 20 then finds the field
			// set and reuses the same provider object.
			if (provider == null) {
				activityComponent.fragmentProvider = provider = new ActivitySwitchingProvider<BaseFragmentActivity>(
						activityComponent, 21);
			}
			AppComponentImpl appComponent = componentModule.component.appComponent;
			// App-level providers follow the same check, create and store pattern on
			// AppComponentImpl fields, so every case that reads a given field shares one provider.
			// Go by the local's generic type, not the field name: callbackProvider holds the
			// ClockProvider binding and clockProvider holds the DistanceFormatter one.
			Provider<ClockProvider> provider2 = appComponent.callbackProvider;
			if (provider2 == null) {
				appComponent.callbackProvider = provider2 = new AppSwitchingProvider<ClockProvider>(
						appComponent, 101);
			}
			ActivityComponentImpl activityComponent2 = componentModule.component;
			f.b.b_2<PlacePresenter> provider3 = activityComponent2.placeProvider;
			if (provider3 == null) {
				activityComponent2.placeProvider = provider3 = new ActivitySwitchingProvider<PlacePresenter>(
						activityComponent2, 17);
			}
			AppComponentImpl appComponent2 = componentModule.component.appComponent;
			Provider<DistanceFormatter> provider4 = appComponent2.clockProvider;
			if (provider4 == null) {
				appComponent2.clockProvider = provider4 = new AppSwitchingProvider<DistanceFormatter>(
						appComponent2, 332);
			}
			AppComponentImpl appComponent3 = componentModule.component.appComponent;
			Provider<PersonalPlacesManager> provider5 = appComponent3.personalPlacesManagerProvider;
			if (provider5 == null) {
				appComponent3.personalPlacesManagerProvider = provider5 = new AppSwitchingProvider<PersonalPlacesManager>(
						appComponent3, 15);
			}
			// The toast provider comes from a getter rather than a field, so any reuse of it is
			// decided by getToastPresenterProvider. Cases 3 and 10 both obtain it this way.
			Provider<ToastManager> provider6 = componentModule.component.appComponent.getToastPresenterProvider();
			AppComponentImpl appComponent4 = componentModule.component.appComponent;
			Provider<PlaceListUpdater> provider7 = appComponent4.placeListUpdaterProvider;
			if (provider7 == null) {
				appComponent4.placeListUpdaterProvider = provider7 = new AppSwitchingProvider<PlaceListUpdater>(
						appComponent4, 372);
			}
			AppComponentImpl appComponent5 = componentModule.component.appComponent;
			Provider<AccountManager2> provider8 = appComponent5.loginProvider;
			if (provider8 == null) {
				appComponent5.loginProvider = provider8 = new AppSwitchingProvider<AccountManager2>(
						appComponent5, 9);
			}
			// The maps-activity provider is fetched through a getter and must be non-null. A null
			// result aborts the whole binding with a NullPointerException before the factory is
			// built.
			Provider provider9 = componentModule.component.appComponent.getMapsActivityProvider();
			if (provider9 == null) {
				throw new NullPointerException();
			}
			// The constructor receives the g_2 built over provider9, not provider9 itself, which
			// is why provider9 does not appear in the argument list below.
			g_2 provider10 = new g_2<>(provider9);
			AppComponentImpl appComponent6 = componentModule.component.appComponent;
			Provider<ServerParameters> provider11 = appComponent6.serverParametersProvider;
			if (provider11 == null) {
				appComponent6.serverParametersProvider = provider11 = new AppSwitchingProvider<ServerParameters>(
						appComponent6, 72);
			}
			// Taken as a raw Provider with no field cache or null check here. Raw types such as
			// this one and provider9 are not checked by the compiler against the constructor's
			// parameter types.
			Provider provider12 = componentModule.component.provideAccountFeaturesProvider();
			ActivityComponentImpl activityComponent3 = componentModule.component;
			Provider<AccountInfo> provider13 = activityComponent3.accountProvider;
			if (provider13 == null) {
				activityComponent3.accountProvider = provider13 = new ActivitySwitchingProvider<AccountInfo>(
						activityComponent3, 846);
			}
			// These module-level BindingProviders point back into this class: index 4 yields
			// DetailsController and index 5 yields ConstellationPlaceCardFactory. Because the
			// index 5 provider is kept in detailsHeaderProvider, case 10 reuses it instead of
			// creating a second one.
			Provider<DetailsController> provider14 = componentModule.detailsProvider;
			if (provider14 == null) {
				componentModule.detailsProvider = provider14 = new BindingProvider<DetailsController>(
						componentModule, 4);
			}
			Provider<ConstellationPlaceCardFactory> provider15 = componentModule.detailsHeaderProvider;
			if (provider15 == null) {
				componentModule.detailsHeaderProvider = provider15 = new BindingProvider<ConstellationPlaceCardFactory>(
						componentModule, 5);
			}
			ActivityComponentImpl activityComponent4 = componentModule.component;
			Provider<ListActionController> provider16 = activityComponent4.constellationProvider;
			if (provider16 == null) {
				activityComponent4.constellationProvider = provider16 = new ActivitySwitchingProvider<ListActionController>(
						activityComponent4, 847);
			}
			AppComponentImpl appComponent7 = componentModule.component.appComponent;
			Provider<HashtagFlags> provider17 = appComponent7.hashtagsProvider;
			if (provider17 == null) {
				appComponent7.hashtagsProvider = provider17 = new AppSwitchingProvider<HashtagFlags>(
						appComponent7, 274);
			}
			// The argument order must match the ConstellationDetailsFactory constructor exactly.
			// Because some arguments are raw or wrapped, swapping two of them can still compile
			// and wire the wrong dependency.
			T result = (T) new ConstellationDetailsFactory(provider, provider2, provider3, provider4, provider5,
					provider6, provider7, provider8, provider10,
					provider11, provider12, provider13, provider14, provider15,
					provider16, provider17);

			return result;
		}
		// Case 4 needs only the shared fragment provider. Each run constructs a new
		// DetailsController around it.
		case 4: /* com.google.android.apps.gmm.personalplaces.constellations.details.actions.DetailsController */ {
			ComponentModule componentModule = this.component;
			ActivityComponentImpl activityComponent = componentModule.component;
			f.b.b_2<BaseFragmentActivity> provider = activityComponent.fragmentProvider;
			if (provider == null) {
				activityComponent.fragmentProvider = provider = new ActivitySwitchingProvider<BaseFragmentActivity>(
						activityComponent, 21);
			}
			T result = (T) new DetailsController(provider);

			return result;
		}
		// Case 5 builds ConstellationPlaceCardFactory from eight providers. Unlike the surrounding
		// fields, activityProvider is used as it is, with no null check and no lazy creation.
		case 5: /* com.google.android.apps.gmm.personalplaces.constellations.details.actions.ConstellationPlaceCardFactory */ {
			ComponentModule componentModule = this.component;
			ActivityComponentImpl activityComponent = componentModule.component;
			Provider<Activity> provider = activityComponent.activityProvider;
			Provider<PlaceCardItemFactory> provider2 = activityComponent.placeCardItemFactoryProvider;
			if (provider2 == null) {
				activityComponent.placeCardItemFactoryProvider = provider2 = new ActivitySwitchingProvider<PlaceCardItemFactory>(
						activityComponent, 766);
			}
			ActivityComponentImpl activityComponent3 = componentModule.component;
			Provider<ActionButtonsHolder> provider3 = activityComponent3.actionButtonsHolderProvider;
			if (provider3 == null) {
				activityComponent3.actionButtonsHolderProvider = provider3 = new ActivitySwitchingProvider<ActionButtonsHolder>(
						activityComponent3, 765);
			}
			// The header presenter and bike header providers come from component methods, so their
			// caching is decided there.
			Provider<PlaceHeaderPresenterFactory> provider4 = componentModule.component.providePlaceHeaderPresenterFactory();
			// Index 6 (AdsPlaceCardItemFactory) and index 7 (ActionButtonsFactory) lead further
			// down. Case 7 in turn stores providers for cases 8 and 9, so the chain that starts at
			// case 3 reaches TimelineController without building any of it here.
			Provider<AdsPlaceCardItemFactory> provider5 = componentModule.placeCardStateProvider;
			if (provider5 == null) {
				componentModule.placeCardStateProvider = provider5 = new BindingProvider<AdsPlaceCardItemFactory>(
						componentModule, 6);
			}
			Provider<BikeHeaderModelFactory> provider6 = componentModule.component.providePlaceHeaderProvider();
			AppComponentImpl appComponent = componentModule.component.appComponent;
			Provider<LocationTracker> provider7 = appComponent.locationProvider;
			if (provider7 == null) {
				appComponent.locationProvider = provider7 = new AppSwitchingProvider<LocationTracker>(
						appComponent, 3);
			}
			Provider<ActionButtonsFactory> provider8 = componentModule.placeCardProvider;
			if (provider8 == null) {
				componentModule.placeCardProvider = provider8 = new BindingProvider<ActionButtonsFactory>(
						componentModule, 7);
			}
			T result = (T) new ConstellationPlaceCardFactory(provider, provider2, provider3, provider4, provider5,
					provider6, provider7, provider8);

			return result;
		}
		// Case 6 combines two component-method providers, the raw activityProvider and the shared
		// serverParametersProvider. Cases 3, 7 and 15 fill serverParametersProvider the same way,
		// with index 72.
		case 6: /* com.google.android.apps.gmm.search.placecards.actionbutton.AdsPlaceCardItemFactory */ {
			ComponentModule componentModule = this.component;
			Provider<AdCardPresenterFactory> provider = componentModule.component.provideAdsProvider();
			Provider<PlaceAdViewModelFactory> provider2 = componentModule.component.providePlaceSectionProvider();
			ActivityComponentImpl activityComponent = componentModule.component;
			Provider<Activity> provider3 = activityComponent.activityProvider;
			AppComponentImpl appComponent = activityComponent.appComponent;
			Provider<ServerParameters> provider4 = appComponent.serverParametersProvider;
			if (provider4 == null) {
				appComponent.serverParametersProvider = provider4 = new AppSwitchingProvider<ServerParameters>(
						appComponent, 72);
			}
			T result = (T) new AdsPlaceCardItemFactory(provider, provider2, provider3, provider4);

			return result;
		}
		// Case 7 builds ActionButtonsFactory. The place navigator and the timeline controller
		// arrive as BindingProviders for indexes 8 and 9, stored on the module in placeProvider
		// and timelineHelperProvider.
		case 7: /* com.google.android.apps.gmm.search.placecards.actionbutton.ActionButtonsFactory */ {
			ComponentModule componentModule = this.component;
			Provider<Activity> provider = componentModule.component.activityProvider;
			Provider<PlaceNavigator> provider2 = componentModule.placeProvider;
			if (provider2 == null) {
				componentModule.placeProvider = provider2 = new BindingProvider<PlaceNavigator>(
						componentModule, 8);
			}
			ActivityComponentImpl activityComponent = componentModule.component;
			// personalPlacesProvider on the activity component holds PersonalPlacesStore. The
			// field of the same name on the app component holds ListEditorRequest, so the two are
			// distinct providers.
			f.b.b_2<PersonalPlacesStore> provider3 = activityComponent.personalPlacesProvider;
			if (provider3 == null) {
				activityComponent.personalPlacesProvider = provider3 = new ActivitySwitchingProvider<PersonalPlacesStore>(
						activityComponent, 48);
			}
			AppComponentImpl appComponent = componentModule.component.appComponent;
			Provider<PersonalPlacesManager> provider4 = appComponent.personalPlacesManagerProvider;
			if (provider4 == null) {
				appComponent.personalPlacesManagerProvider = provider4 = new AppSwitchingProvider<PersonalPlacesManager>(
						appComponent, 15);
			}
			Provider<SaveButtonPresenterFactory> provider5 = componentModule.component.getConstellationsProvider();
			Provider<TimelineController> provider6 = componentModule.timelineHelperProvider;
			if (provider6 == null) {
				componentModule.timelineHelperProvider = provider6 = new BindingProvider<TimelineController>(
						componentModule, 9);
			}
			AppComponentImpl appComponent2 = componentModule.component.appComponent;
			Provider<ServerParameters> provider7 = appComponent2.serverParametersProvider;
			if (provider7 == null) {
				appComponent2.serverParametersProvider = provider7 = new AppSwitchingProvider<ServerParameters>(
						appComponent2, 72);
			}
			ActivityComponentImpl activityComponent2 = componentModule.component;
			// directionsApiProvider is filled lazily like the other fields. Its value reaches the
			// constructor only inside a g_2, passed as provider9.
			f.b.b_2 provider8 = activityComponent2.directionsApiProvider;
			if (provider8 == null) {
				activityComponent2.directionsApiProvider = provider8 = new ActivitySwitchingProvider<>(
						activityComponent2, 46);
			}
			if (provider8 == null) {
				throw new NullPointerException();
			}
			g_2 provider9 = new g_2<>(provider8);
			// Eight arguments, with the g_2 wrapper in the last slot; the unwrapped provider8 is
			// not passed.
			T result = (T) new ActionButtonsFactory(provider, provider2, provider3, provider4,
					provider5, provider6, provider7, provider9);

			return result;
		}
		// Case 8 fetches MainMapState as an object right away. The iAmHere and service
		// dependencies are deferred behind Dagger Lazy wrappers.
		case 8: /* com.google.android.apps.gmm.place.actions2.PlaceNavigator */ {
			ComponentModule componentModule = this.component;
			MainMapState mainMapState = componentModule.component.provideActivityStateModule();
			ActivityComponentImpl activityComponent = componentModule.component;
			f.b.b_2 provider = activityComponent.iAmHereProvider;
			if (provider == null) {
				activityComponent.iAmHereProvider = provider = new ActivitySwitchingProvider<>(
						activityComponent, 65);
			}
			// DoubleCheck.lazy wraps a provider so that its value is requested only on first use
			// and then kept. PlaceNavigator therefore resolves neither dependency until it reads
			// it.
			Lazy lazy = DoubleCheck.lazy(provider);
			Lazy lazy2 = DoubleCheck.lazy(componentModule.component.getServiceProvider());
			T result = (T) new PlaceNavigator(mainMapState, lazy, lazy2);

			return result;
		}
		// Case 9 keeps its result on the module: timelineHelper is checked first and filled after
		// construction. Example: the first call finds null and builds the controller; every later
		// call returns that same instance without touching the parent component.
		case 9: /* com.google.android.apps.gmm.place.timeline.controller.TimelineController */ {
			ComponentModule componentModule = this.component;
			TimelineController timelineController = componentModule.timelineHelper;
			if (timelineController == null) {
				// The parent component's getters are declared non-null. Each result is checked in
				// turn, and the first null one throws with this message before any later getter
				// runs.
				AccountManager2 loginManager = componentModule.component.appComponent.parentComponent.getLoginManager();
				if (loginManager == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				PreferenceStore preferenceStore = componentModule.component.appComponent.parentComponent.getPreferenceStore();
				if (preferenceStore == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				AnalyticsLogger analyticsLogger = componentModule.component.appComponent.parentComponent.getLogger();
				if (analyticsLogger == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				// Two maps-activity dependencies are deferred. One Lazy wraps the getter's
				// provider; the other wraps the mapsActivityProvider field, which is filled with
				// index 90 if it is still empty.
				Lazy lazy = DoubleCheck.lazy(componentModule.component.appComponent.getMapsActivityProvider());
				AppComponentImpl appComponent = componentModule.component.appComponent;
				Provider provider = appComponent.mapsActivityProvider;
				if (provider == null) {
					appComponent.mapsActivityProvider = provider = new AppSwitchingProvider<>(
							appComponent, 90);
				}
				Lazy lazy2 = DoubleCheck.lazy(provider);
				TimelineConfig timelineConfig = componentModule.component.provideTimelineConfig();
				Clock timeSource = componentModule.component.appComponent.parentComponent.getTimeSource();
				if (timeSource == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				TimelineCalendar timelineCalendar = componentModule.component.provideTimelineCalendar();
				HereStateHolder hereStateHolder = componentModule.component.appComponent.getIamHereProvider();
				// Nine constructor arguments: three parent-component objects, two Lazy wrappers,
				// then the timeline config, the clock, the calendar and the here-state holder from
				// the app component.
				TimelineController timelineController2 = new TimelineController(loginManager,
						preferenceStore, analyticsLogger, lazy, lazy2, timelineConfig,
						timeSource, timelineCalendar, hereStateHolder);
				timelineController = timelineController2;
				// The controller is stored only after the constructor returns. If any step above
				// throws, timelineHelper stays null and the next call tries again from the start.
				componentModule.timelineHelper = timelineController2;
			}
			return (T)timelineController;
		}
		// Case 10 repeats much of case 3's wiring for PlaceListItemFactory and reads the same
		// fields. Whichever of the two runs first creates the shared providers, including the
		// index 5 provider in detailsHeaderProvider.
		case 10: /* com.google.android.apps.gmm.personalplaces.constellations.details.actions.PlaceListItemFactory */ {
			ComponentModule componentModule = this.component;
			ActivityComponentImpl activityComponent = componentModule.component;
			f.b.b_2<BaseFragmentActivity> provider = activityComponent.fragmentProvider;
			if (provider == null) {
				activityComponent.fragmentProvider = provider = new ActivitySwitchingProvider<BaseFragmentActivity>(
						activityComponent, 21);
			}
			AppComponentImpl appComponent = componentModule.component.appComponent;
			Provider<ClockProvider> provider2 = appComponent.callbackProvider;
			if (provider2 == null) {
				appComponent.callbackProvider = provider2 = new AppSwitchingProvider<ClockProvider>(
						appComponent, 101);
			}
			ActivityComponentImpl activityComponent2 = componentModule.component;
			f.b.b_2<PersonalPlacesStore> provider3 = activityComponent2.personalPlacesProvider;
			if (provider3 == null) {
				activityComponent2.personalPlacesProvider = provider3 = new ActivitySwitchingProvider<PersonalPlacesStore>(
						activityComponent2, 48);
			}
			ActivityComponentImpl activityComponent3 = componentModule.component;
			f.b.b_2<PlacePresenter> provider4 = activityComponent3.placeProvider;
			if (provider4 == null) {
				activityComponent3.placeProvider = provider4 = new ActivitySwitchingProvider<PlacePresenter>(
						activityComponent3, 17);
			}
			AppComponentImpl appComponent2 = componentModule.component.appComponent;
			Provider<DistanceFormatter> provider5 = appComponent2.clockProvider;
			if (provider5 == null) {
				appComponent2.clockProvider = provider5 = new AppSwitchingProvider<DistanceFormatter>(
						appComponent2, 332);
			}
			Provider<ToastManager> provider6 = componentModule.component.appComponent.getToastPresenterProvider();
			AppComponentImpl appComponent3 = componentModule.component.appComponent;
			Provider<PlaceListUpdater> provider7 = appComponent3.placeListUpdaterProvider;
			if (provider7 == null) {
				appComponent3.placeListUpdaterProvider = provider7 = new AppSwitchingProvider<PlaceListUpdater>(
						appComponent3, 372);
			}
			Provider<ConstellationPlaceCardFactory> provider8 = componentModule.detailsHeaderProvider;
			if (provider8 == null) {
				componentModule.detailsHeaderProvider = provider8 = new BindingProvider<ConstellationPlaceCardFactory>(
						componentModule, 5);
			}
			// The order must match the constructor: fragment, clock provider, personal-places
			// store, place presenter, distance formatter, toast, list updater, then the place card
			// factory provider.
			T result = (T) new PlaceListItemFactory(provider, provider2, provider3, provider4, provider5,
					provider6, provider7, provider8);

			return result;
		}
		// Case 11 builds PlaceListHelper right away from the current activity and location
		// tracker, and makes a new helper on each call.
		case 11: /* com.google.android.apps.gmm.personalplaces.constellations.listactions.PlaceListHelper */ {
			ComponentModule componentModule = this.component;
			// The cast runs before the null check. A null value passes the cast and is caught by
			// the check, while an activity of another type fails at the cast with
			// ClassCastException.
			BaseFragmentActivity activity = (BaseFragmentActivity) componentModule.component.activity;
			if (activity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			// The tracker comes from getLocationTracker directly, not from the locationProvider
			// field that case 5 uses, and its result is passed on as returned.
			LocationTracker locationTracker = componentModule.component.appComponent.getLocationTracker();
			T result = (T)new PlaceListHelper(activity, locationTracker);
			return result;
		}
		case 12: /* com.google.android.apps.gmm.personalplaces.constellations.details.actions.HeroImageSectionFactory */ {
			T t = (T) this.component.createPhotoModule();
			return t;
		}
		// Case 13 builds ListProgressHeaderFactory. Its progress data source is a BindingProvider
		// for index 14, kept in dataSourceProvider, and case 15 reaches this case through
		// viewBindingProvider with index 13.
		case 13: /* com.google.android.apps.gmm.personalplaces.constellations.details.actions.ListProgressHeaderFactory */ {
			ComponentModule componentModule = this.component;
			ActivityComponentImpl activityComponent = componentModule.component;
			f.b.b_2<BaseFragmentActivity> provider = activityComponent.fragmentProvider;
			if (provider == null) {
				activityComponent.fragmentProvider = provider = new ActivitySwitchingProvider<BaseFragmentActivity>(
						activityComponent, 21);
			}
			Provider<HelpContext> provider2 = componentModule.component.getUtilityProvider();
			Provider<ProgressBarDataSource> provider3 = componentModule.dataSourceProvider;
			if (provider3 == null) {
				componentModule.dataSourceProvider = provider3 = new BindingProvider<ProgressBarDataSource>(
						componentModule, 14);
			}
			T result = (T) new ListProgressHeaderFactory(provider, provider2, provider3);

			return result;
		}
		// Case 14 returns the module's getDataSource result unchanged.
		case 14: /* com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ProgressBarDataSource */ {
			ProgressBarDataSource progressBarDataSource = this.component.getDataSource();
			return (T) progressBarDataSource;
		}
		// Case 15 assembles seventeen arguments for DetailsPresenterFactory, the largest set in
		// this switch. It links to cases 0, 13 and 16 through the module fields
		// detailsStateProvider, viewBindingProvider and constellationsProvider.
		case 15: /* com.google.android.apps.gmm.personalplaces.constellations.details.actions.DetailsPresenterFactory */ {
			ComponentModule componentModule = this.component;
			ActivityComponentImpl activityComponent = componentModule.component;
			f.b.b_2<BaseFragmentActivity> provider = activityComponent.fragmentProvider;
			if (provider == null) {
				activityComponent.fragmentProvider = provider = new ActivitySwitchingProvider<BaseFragmentActivity>(
						activityComponent, 21);
			}
			Provider<ListTextFormatter> provider2 = componentModule.detailsStateProvider;
			if (provider2 == null) {
				componentModule.detailsStateProvider = provider2 = new BindingProvider<ListTextFormatter>(
						componentModule, 0);
			}
			AppComponentImpl appComponent = componentModule.component.appComponent;
			Provider<PersonalPlacesManager> provider3 = appComponent.personalPlacesManagerProvider;
			if (provider3 == null) {
				appComponent.personalPlacesManagerProvider = provider3 = new AppSwitchingProvider<PersonalPlacesManager>(
						appComponent, 15);
			}
			AppComponentImpl appComponent2 = componentModule.component.appComponent;
			Provider<ListEditorRequest> provider4 = appComponent2.personalPlacesProvider;
			if (provider4 == null) {
				appComponent2.personalPlacesProvider = provider4 = new AppSwitchingProvider<ListEditorRequest>(
						appComponent2, 312);
			}
			AppComponentImpl appComponent3 = componentModule.component.appComponent;
			Provider<PersonalPlacesIndex> provider5 = appComponent3.personalPlacesIndexProvider;
			if (provider5 == null) {
				appComponent3.personalPlacesIndexProvider = provider5 = new AppSwitchingProvider<PersonalPlacesIndex>(
						appComponent3, 59);
			}
			AppComponentImpl appComponent4 = componentModule.component.appComponent;
			Provider<AccountManager2> provider6 = appComponent4.loginProvider;
			if (provider6 == null) {
				appComponent4.loginProvider = provider6 = new AppSwitchingProvider<AccountManager2>(
						appComponent4, 9);
			}
			// provideLoginProvider returns a raw Provider that is used as it is. In the argument
			// order it sits between the AccountManager2 provider and the executors provider.
			Provider provider7 = componentModule.component.provideLoginProvider();
			AppComponentImpl appComponent5 = componentModule.component.appComponent;
			Provider<ExecutorProvider> provider8 = appComponent5.executors;
			if (provider8 == null) {
				appComponent5.executors = provider8 = new AppSwitchingProvider<ExecutorProvider>(
						appComponent5, 5);
			}
			ActivityComponentImpl activityComponent2 = componentModule.component;
			Provider<ListActionController> provider9 = activityComponent2.constellationProvider;
			if (provider9 == null) {
				activityComponent2.constellationProvider = provider9 = new ActivitySwitchingProvider<ListActionController>(
						activityComponent2, 847);
			}
			ActivityComponentImpl activityComponent3 = componentModule.component;
			f.b.b_2<DefaultBase> provider10 = activityComponent3.viewFactoryProvider;
			if (provider10 == null) {
				activityComponent3.viewFactoryProvider = provider10 = new ActivitySwitchingProvider<DefaultBase>(
						activityComponent3, 22);
			}
			Provider<ListProgressHeaderFactory> provider11 = componentModule.viewBindingProvider;
			if (provider11 == null) {
				componentModule.viewBindingProvider = provider11 = new BindingProvider<ListProgressHeaderFactory>(
						componentModule, 13);
			}
			// constellationsProvider is also filled by case 20, so the index 16 provider for
			// ListActionsPresenter is created by whichever of the two cases runs first.
			Provider<ListActionsPresenter> provider12 = componentModule.constellationsProvider;
			if (provider12 == null) {
				componentModule.constellationsProvider = provider12 = new BindingProvider<ListActionsPresenter>(
						componentModule, 16);
			}
			AppComponentImpl appComponent6 = componentModule.component.appComponent;
			Provider<ServerParameters> provider13 = appComponent6.serverParametersProvider;
			if (provider13 == null) {
				appComponent6.serverParametersProvider = provider13 = new AppSwitchingProvider<ServerParameters>(
						appComponent6, 72);
			}
			ActivityComponentImpl activityComponent4 = componentModule.component;
			// This HashtagsPage provider is an activity-level field. The HashtagFlags provider
			// below is a different field, on the app component, that has the same name.
			f.b.b_2<HashtagsPage> provider14 = activityComponent4.hashtagsProvider;
			if (provider14 == null) {
				activityComponent4.hashtagsProvider = provider14 = new ActivitySwitchingProvider<HashtagsPage>(
						activityComponent4, 44);
			}
			if (provider14 == null) {
				throw new NullPointerException();
			}
			// As in case 7, the constructor receives the g_2 wrapper, so provider14 is left out of
			// the argument list.
			g_2 provider15 = new g_2<>(provider14);
			AppComponentImpl appComponent7 = componentModule.component.appComponent;
			Provider<HashtagFlags> provider16 = appComponent7.hashtagsProvider;
			if (provider16 == null) {
				appComponent7.hashtagsProvider = provider16 = new AppSwitchingProvider<HashtagFlags>(
						appComponent7, 274);
			}
			AppComponentImpl appComponent8 = componentModule.component.appComponent;
			Provider<EventLogger> provider17 = appComponent8.assistantProvider;
			if (provider17 == null) {
				appComponent8.assistantProvider = provider17 = new AppSwitchingProvider<EventLogger>(
						appComponent8, 56);
			}
			// Go by the type: this getter supplies the UrlLauncher provider.
			Provider<UrlLauncher> provider18 = componentModule.component.getSharedPreferencesProvider();
			// The argument order is: fragment, formatter, manager, editor request, index, login,
			// raw login provider, executors, list action controller, view factory, progress
			// header, list actions presenter, server parameters, hashtags page wrapper, hashtag
			// flags, event logger, URL launcher.
			T result = (T) new DetailsPresenterFactory(provider, provider2, provider3, provider4,
					provider5, provider6, provider7, provider8, provider9, provider10,
					provider11, provider12, provider13, provider15, provider16, provider17,
					provider18);

			return result;
		}
		// Case 16 builds ListActionsPresenter with most dependencies resolved right away. The null
		// checks run in order, so the first missing value aborts the case before any later getter
		// is called.
		case 16: /* com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionsPresenter */ {
			ComponentModule componentModule = this.component;
			BaseFragmentActivity activity = (BaseFragmentActivity) componentModule.component.activity;
			if (activity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			ClockProvider clockProvider = componentModule.component.appComponent.parentComponent.getAccountManager();
			if (clockProvider == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			PersonalPlacesManager personalPlacesManager = componentModule.component.appComponent.getPersonalPlacesManager();
			ExecutorProvider executorProvider = componentModule.component.appComponent.parentComponent.getTaskScheduler();
			if (executorProvider == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			EventLogger eventLogger = componentModule.component.appComponent.parentComponent.getAssistantManager();
			if (eventLogger == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			ToastManager toastManager = componentModule.component.appComponent.parentComponent.getToastManager();
			if (toastManager == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			AccountManager2 loginManager = componentModule.component.appComponent.parentComponent.getLoginManager();
			if (loginManager == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			// The list action controller is fetched as an object here, whereas cases 3 and 15
			// receive it through the constellationProvider field.
			ListActionController listActionController = componentModule.component.provideListActionController();
			ActivityComponentImpl activityComponent = componentModule.component;
			f.b.b_2 provider = activityComponent.feedbackProvider;
			if (provider == null) {
				activityComponent.feedbackProvider = provider = new ActivitySwitchingProvider<>(
						activityComponent, 56);
			}
			// Three dependencies are deferred: the feedback provider (index 56 on the activity
			// component), the list editor request and the list sync provider. Each is wrapped in
			// DoubleCheck.lazy once for every presenter built.
			Lazy lazy = DoubleCheck.lazy(provider);
			AppComponentImpl appComponent = componentModule.component.appComponent;
			Provider<ListEditorRequest> provider2 = appComponent.personalPlacesProvider;
			if (provider2 == null) {
				appComponent.personalPlacesProvider = provider2 = new AppSwitchingProvider<ListEditorRequest>(
						appComponent, 312);
			}
			Lazy<ListEditorRequest> lazy2 = DoubleCheck.lazy(provider2);
			Lazy lazy3 = DoubleCheck.lazy(componentModule.component.provideListSyncProvider());
			// Eleven arguments: the activity, six fetched objects, the list action controller,
			// then the three Lazy wrappers in the order they were built.
			ListActionsPresenter result = new ListActionsPresenter(activity,
					clockProvider, personalPlacesManager, executorProvider, eventLogger, toastManager, loginManager,
					listActionController, lazy, lazy2, lazy3);
			
			return (T)result;
		}
		// Case 17 returns getHybridMapDelegate's result. Case 20 reaches it through
		// hybridMapDelegateProvider with index 17.
		case 17: /* com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListItemBinder */ {
			T t = (T) this.component.getHybridMapDelegate();
			return t;
		}
		// Case 18 builds ListTabModel from the checked activity, a sheet controller fetched right
		// away, and a MyLocationHost provider created lazily with index 78.
		case 18: /* com.google.android.apps.gmm.personalplaces.constellations.details.actions.ListTabModel */ {
			ComponentModule componentModule = this.component;
			BaseFragmentActivity activity = (BaseFragmentActivity) componentModule.component.activity;
			if (activity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			DelegatingSheetController delegatingSheetController = componentModule.component.getViewHelper();
			ActivityComponentImpl activityComponent = componentModule.component;
			f.b.b_2<MyLocationHost> provider = activityComponent.myLocationProvider;
			if (provider == null) {
				activityComponent.myLocationProvider = provider = new ActivitySwitchingProvider<MyLocationHost>(
						activityComponent, 78);
			}
			T result = (T) new ListTabModel(activity, delegatingSheetController,
					provider);
			return result;
		}
		// Case 19 resolves the map controller immediately by calling get on the map component
		// cache. A missing controller therefore fails here with NullPointerException rather than
		// later inside PlaceClusterCamera.
		case 19: /* com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.PlaceClusterCamera */ {
			ComponentModule componentModule = this.component;
			ActivityComponentImpl activityComponent = componentModule.component;
			// The activity is read without a cast or null check, unlike cases 11, 16, 18 and 20.
			AppCompatActivity activity = activityComponent.activity;
			MapController mapController = activityComponent.getMapComponentCache().get();
			if (mapController == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			LayoutBoundsProvider layoutBoundsProvider = componentModule.component.getLayoutRenderer();
			ActivityComponentImpl activityComponent2 = componentModule.component;
			Provider provider = activityComponent2.mapFragmentProvider;
			if (provider == null) {
				activityComponent2.mapFragmentProvider = provider = new ActivitySwitchingProvider<>(
						activityComponent2, 39);
			}
			// The map fragment provider is created lazily on the activity component and then
			// wrapped, so the camera resolves it only when it first uses it.
			Lazy lazy = DoubleCheck.lazy(provider);
			T result = (T) new PlaceClusterCamera(activity, mapController, layoutBoundsProvider, lazy);
			return result;
		}
		// Case 20 builds DetailsCoordinator mostly from objects made here rather than from
		// providers. One call therefore constructs the details factory, model cache, list helper,
		// view base, photo section factory and starred-places header together.
		case 20: /* com.google.android.apps.gmm.personalplaces.constellations.details.actions.DetailsCoordinator */ {
			ComponentModule componentModule = this.component;
			BaseFragmentActivity activity = (BaseFragmentActivity) componentModule.component.activity;
			if (activity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			ListDetailsFactory listDetailsFactory = componentModule.createViewModel();
			DetailsModelCacheFactory detailsModelCacheFactory = componentModule.createDetailsModule();
			new ListTextFormatter(componentModule.component.activity);
			// The activity is read and checked again for PlaceListHelper, which is built the same
			// way as in case 11.
			BaseFragmentActivity listActivity = (BaseFragmentActivity) componentModule.component.activity;
			if (listActivity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			LocationTracker locationTracker = componentModule.component.appComponent.getLocationTracker();
			PlaceListHelper placeListHelper = new PlaceListHelper(listActivity, locationTracker);
			// A new DefaultBase is created for each coordinator, rather than taken from the
			// viewFactoryProvider that case 15 uses.
			DefaultBase defaultBase = new DefaultBase();
			DelegatingSheetController delegatingSheetController = componentModule.component.getViewHelper();
			HeroImageSectionFactory heroImageSectionFactory = componentModule.createPhotoModule();
			ActivityComponentImpl activityComponent = componentModule.component;
			f.b.b_2<BaseFragmentActivity> provider = activityComponent.fragmentProvider;
			if (provider == null) {
				activityComponent.fragmentProvider = provider = new ActivitySwitchingProvider<BaseFragmentActivity>(
						activityComponent, 21);
			}
			// detailsStateProvider and constellationsProvider are shared with case 15, so either
			// case may be the one that creates them.
			Provider<ListTextFormatter> provider2 = componentModule.detailsStateProvider;
			if (provider2 == null) {
				componentModule.detailsStateProvider = provider2 = new BindingProvider<ListTextFormatter>(
						componentModule, 0);
			}
			Provider<ListActionsPresenter> provider3 = componentModule.constellationsProvider;
			if (provider3 == null) {
				componentModule.constellationsProvider = provider3 = new BindingProvider<ListActionsPresenter>(
						componentModule, 16);
			}
			AppComponentImpl appComponent = componentModule.component.appComponent;
			Provider<HashtagFlags> provider4 = appComponent.hashtagsProvider;
			if (provider4 == null) {
				appComponent.hashtagsProvider = provider4 = new AppSwitchingProvider<HashtagFlags>(
						appComponent, 274);
			}
			ActivityComponentImpl activityComponent2 = componentModule.component;
			f.b.b_2<HashtagsPage> provider5 = activityComponent2.hashtagsProvider;
			if (provider5 == null) {
				activityComponent2.hashtagsProvider = provider5 = new ActivitySwitchingProvider<HashtagsPage>(
						activityComponent2, 44);
			}
			if (provider5 == null) {
				throw new NullPointerException();
			}
			g_2 provider6 = new g_2<>(provider5);
			AppComponentImpl appComponent2 = componentModule.component.appComponent;
			Provider<EventLogger> provider7 = appComponent2.assistantProvider;
			if (provider7 == null) {
				appComponent2.assistantProvider = provider7 = new AppSwitchingProvider<EventLogger>(
						appComponent2, 56);
			}
			// StarredPlacesHeaderFactory is built inline from six arguments: fragment, formatter,
			// list actions presenter, hashtag flags, the g_2 wrapper over the hashtags page
			// provider, and the event logger. Each coordinator gets its own instance.
			StarredPlacesHeaderFactory starredPlacesHeaderFactory = new StarredPlacesHeaderFactory(
					provider, provider2, provider3,
					provider4, provider6, provider7
			);
			Provider<ListItemBinder> provider9 = componentModule.hybridMapDelegateProvider;
			if (provider9 == null) {
				componentModule.hybridMapDelegateProvider = provider9 = new BindingProvider<ListItemBinder>(
						componentModule, 17);
			}
			// Nine arguments; only the last is a provider, which supplies ListItemBinder through
			// case 17.
			T result = (T) new DetailsCoordinator(activity, listDetailsFactory,
					detailsModelCacheFactory, placeListHelper, defaultBase,
					delegatingSheetController, heroImageSectionFactory, starredPlacesHeaderFactory,
					provider9);

			return result;
		}
		// An index outside 0 to 20 fails here, reporting the index in the error. The failure
		// happens on the first a() call, not when the instance is constructed.
		default:
		throw new AssertionError(this.index);
		}
	}
}
