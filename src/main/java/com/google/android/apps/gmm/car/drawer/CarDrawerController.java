/*
 * Assembles the car drawer's root menu into a CarDrawerAdapter. The constructor reads the traffic
 * and satellite settings, appends menu items in a fixed order, and registers actions and optional
 * submenus keyed by each item's index. It then registers the adapter's preference listener so
 * later setting changes reach the menu, and starts from a default root menu built by
 * CarTitleProvider. setRootMenu swaps the root menu and pushes its display options to
 * drawerController, which this class never assigns, so it must be set from outside before that
 * call.
 */
package com.google.android.apps.gmm.car.drawer;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.android.apps.auto.sdk.az;
import com.google.android.apps.auto.sdk.ba;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.car.base.CarBaseController;
import com.google.android.apps.gmm.car.base.ProjectionConfig;
import com.google.android.apps.gmm.car.base.ScreenStateManager;
import com.google.android.apps.gmm.car.base.api.CarNavigationCallbacks;
import com.google.android.apps.gmm.car.toast.ToastHost;
import com.google.android.apps.gmm.layers.state.LayerSet;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.probe.ConnectivityChecker;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.maps.R;
import com.google.common.a.cv;
import com.google.common.util.a.cc;

import java.util.ArrayList;

/**
 * Builds the drawer menu for the car app and tracks which root menu it shows.
 */
public class CarDrawerController {

	private static final com.google.common.h.c_2 LOGGER = com.google.common.h.c_2
			.a("com/google/android/apps/gmm/car/e/a");


	@f.a.a_2
	public CarScreenHost drawerController;
	public final CarDrawerAdapter menuState;
	private final ProjectionConfig defaultRootMenu;
	public ProjectionConfig rootMenu;

	public final ScreenStateManager carContext;


	public final CarBaseController carApp;
	public final com.google.android.apps.auto.sdk.o callback = new DrawerStateCallback(this);

	public CarDrawerController(final CarBaseController app, final ConnectivityChecker networkStatus,
			final Context appContext, final PreferenceStore preferenceStore,
			final cc<LayerSet> lazyLayerSet, final AccountManager2 accountManagerLazy,
			final cc<CarNavigationCallbacks> mapController, final Resources resources,
			final ExecutorProvider scheduler, final ToastHost toastHost, final ScreenStateManager carContext,
			final EventLogger ueLogger, final AnalyticsLogger analyticsLogger,
			final dagger.b_2<PersonalPlacesStore2> placesStoreLazy,
			final dagger.b_2<PersonalPlacesManager> placesManagerLazy,
			final dagger.b_2<LocationProvider> locationSourceLazy,
			final dagger.b_2<ResourceStore> resourceManagerLazy, final SearchStateListener searchStateListener,
			final ServerParameters serverParamOracle) {
		// carContext and app are checked before any menu state is built; the other arguments are
		// used without checks.
		if (carContext == null) {
			throw new NullPointerException();
		}
		this.carContext = carContext;
		if (app == null) {
			throw new NullPointerException();
		}
		this.carApp = app;
		final CarDrawerAdapter menu = new CarDrawerAdapter(app, networkStatus, preferenceStore, lazyLayerSet,
				mapController, resources, scheduler, toastHost, ueLogger);
		// Both flags are read before any item is built, because createTrafficItem and the
		// satellite item's d field take their initial state from them.
		menu.trafficEnabled = preferenceStore.getBoolean(SettingKey.carTraffic, false);
		menu.satelliteEnabled = preferenceStore.getBoolean(SettingKey.carSatellite, false);

		// Each action or submenu is stored under the index of the item just added, taken as size
		// minus one, so each add must come before its append. With both server flags on, the
		// indices are 0 recent, 1 labeled, 2 saved, 3 categories, 4 traffic and 5 satellite. With
		// both off, categories moves to 1, traffic to 2 and satellite to 3.
		final ArrayList<az> items = menu.menuItems;
		final ba recentBuilder = new ba();
		final String recentTitle = menu.resources.getString(R.string.CAR_TITLE_RECENT_PLACES);
		recentBuilder.a.j = recentTitle;
		items.add(recentBuilder.a());
		menu.itemActions.append(menu.menuItems.size() - 1, new RecentPlacesAction(menu));

		// Labeled and saved places appear only when the server parameters enable them; each gets k
		// set to 2, a submenu supplier wrapped by cv.a and its own action, all under the same
		// index.
		if (serverParamOracle.getCarParameters().labeledPlacesEnabled) {
			final ba builder = new ba();
			final String title = menu.resources.getString(R.string.CAR_TITLE_LABELED_PLACES);
			final az item = builder.a;
			item.j = title;
			item.k = 2;
			menu.menuItems.add(builder.a());
			final int index = menu.menuItems.size() - 1;
			menu.itemSubmenus.append(index, cv.a(new LabeledPlacesMenuSupplier(menu, appContext,
					accountManagerLazy, placesStoreLazy, locationSourceLazy, resourceManagerLazy,
					analyticsLogger)));
			menu.itemActions.append(index, new LabeledPlacesAction(menu));
		}

		if (serverParamOracle.getCarParameters().savedPlacesEnabled) {
			final ba builder = new ba();
			final String title = menu.resources.getString(R.string.CAR_TITLE_SAVED_PLACES);
			final az item = builder.a;
			item.j = title;
			item.k = 2;
			menu.menuItems.add(builder.a());
			final int index = menu.menuItems.size() - 1;
			menu.itemSubmenus.append(index, cv.a(new SavedPlacesMenuSupplier(menu, appContext,
					accountManagerLazy, placesStoreLazy, placesManagerLazy, locationSourceLazy,
					searchStateListener, analyticsLogger)));
			menu.itemActions.append(index, new SavedPlacesAction(menu));
		}

		final ba categoriesBuilder = new ba();
		final String categoriesTitle = menu.resources.getString(R.string.CAR_TITLE_CATEGORIES);
		categoriesBuilder.a.j = categoriesTitle;
		menu.menuItems.add(categoriesBuilder.a());
		final int size = menu.menuItems.size();
		menu.itemActions.append(size - 1, new EventLogRunnable(menu));

		// trafficItemIndex and satelliteItemIndex are recorded so later toggles and preference
		// changes can replace these entries in place.
		menu.menuItems.add(menu.createTrafficItem());
		final int trafficIndex = menu.trafficItemIndex = menu.menuItems.size() - 1;
		menu.itemActions.append(trafficIndex, new TrafficToggleRunnable(menu));

		final ba satelliteBuilder = new ba();
		final String satelliteTitle = menu.resources.getString(R.string.CAR_DRAWER_SATELLITE);
		final az satelliteItem = satelliteBuilder.a;
		satelliteItem.j = satelliteTitle;
		// The satellite item is built inline, with k set to 1 and d taken from the stored setting,
		// whereas the traffic item comes from createTrafficItem.
		satelliteItem.k = 1;
		satelliteItem.d = menu.satelliteEnabled;
		menu.menuItems.add(satelliteBuilder.a());
		menu.satelliteItemIndex = menu.menuItems.size() - 1;
		menu.itemActions.append(menu.satelliteItemIndex, new SatelliteToggleRunnable(menu));

		final SharedPreferences.OnSharedPreferenceChangeListener prefsListener = menu.preferenceListener;
		// Registered on the underlying SharedPreferences, so edits to the settings made elsewhere
		// also reach the adapter's flags and items.
		preferenceStore.sharedPreferences.registerOnSharedPreferenceChangeListener(prefsListener);
		this.menuState = menu;
		// defaultRootMenu is kept separately so setRootMenu can fall back to it when given null.
		this.defaultRootMenu = new CarTitleProvider(this, appContext);
		this.rootMenu = this.defaultRootMenu;
	}


	/**
	 * When drawerController is null, an error is reported and rootMenu keeps its current value.
	 * Otherwise a null argument restores the default: after an override, passing null puts the
	 * CarTitleProvider menu back and resends its display options.
	 */
	public final void setRootMenu(@f.a.a_2 final ProjectionConfig rootMenu) {
		if (this.drawerController == null) {
			Logger.reportError("drawerController is null, overrideRootMenu called outside of create-destroy lifecycle.");
		} else {
			this.rootMenu = (rootMenu == null ? this.defaultRootMenu : rootMenu);
			this.drawerController.setScreen(this.rootMenu.getDisplayOptions());
		}
	}

}
