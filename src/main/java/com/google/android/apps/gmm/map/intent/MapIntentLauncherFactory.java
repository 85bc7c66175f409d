/*
 * Builds MapIntentLauncher handlers for the IntentHandlerFactory contract. Nine injected Providers
 * are null-checked once at construction. Each createHandler call then takes a value from every
 * provider, null-checks it, and passes it with the intent and extra into a new launcher; only
 * extra may be null. Failures report a one-based argument index. The constructor numbers its
 * arguments 1 to 9, while createHandler numbers the intent 1, leaves 2 for the unchecked extra,
 * and uses 3 to 11 for the provider values.
 */
package com.google.android.apps.gmm.map.intent;

import android.content.Intent;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.intent.app.ApplicationHelper;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.IntentHandlerFactory;
import com.google.android.apps.gmm.intent.util.UrlBuilder;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Handler Factory for {@link MapIntentLauncher}.
 */
public final class MapIntentLauncherFactory
		implements IntentHandlerFactory {

	private final Provider<ApplicationHelper> clockProvider;

	/**
	 * There are two levels of deferral: the Provider is asked once per handler, and the Lazy it
	 * returns is resolved later, by the launcher or its task.
	 */
	private final Provider<Lazy<MyLocationHost>> myLocationProviderProvider;

	private final Provider<ExecutorProvider> uiExecutorProvider;

	private final Provider<Lazy<LocationProvider>> locationProviderProvider;

	private final Provider<MapController> mapViewProvider;

	private final Provider<AccountManager2> navigationStateProvider;

	private final Provider<BaseFragmentActivity> activityProvider;

	private final Provider<UrlBuilder> mapStateProvider;

	private final Provider<Lazy<LayersController>> layerProviderProvider;

	/**
	 * Each argument's position, 1 through 9, is the index reported if that argument is null.
	 */
	@Inject
	public MapIntentLauncherFactory(Provider<BaseFragmentActivity> activityProvider, Provider<ApplicationHelper> clockProvider,
			Provider<UrlBuilder> mapStateProvider, Provider<AccountManager2> navigationStateProvider,
			Provider<MapController> mapViewProvider, Provider<Lazy<LocationProvider>> locationProviderProvider,
			Provider<ExecutorProvider> uiExecutorProvider, Provider<Lazy<MyLocationHost>> myLocationProviderProvider,
			Provider<Lazy<LayersController>> layerProviderProvider) {
		this.activityProvider = checkNotNull(activityProvider, 1);
		this.clockProvider = checkNotNull(clockProvider, 2);
		this.mapStateProvider = checkNotNull(mapStateProvider, 3);
		this.navigationStateProvider = checkNotNull(navigationStateProvider, 4);
		this.mapViewProvider = checkNotNull(mapViewProvider, 5);
		this.locationProviderProvider = checkNotNull(locationProviderProvider, 6);
		this.uiExecutorProvider = checkNotNull(uiExecutorProvider, 7);
		this.myLocationProviderProvider = checkNotNull(myLocationProviderProvider, 8);
		this.layerProviderProvider = checkNotNull(layerProviderProvider, 9);
	}

	/**
	 * Returns its argument unchanged so checks can wrap values inline; a null throws
	 * NullPointerException naming argumentIndex, so a null mapViewProvider.get() in createHandler
	 * reports index 7.
	 */
	private static <T> T checkNotNull(T reference, int argumentIndex) {
		if (reference == null) {
			throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
		} else {
			return reference;
		}
	}

	@Override
	public final IntentHandler createHandler(Intent intent, @Nullable String extra) {
		// Providers are queried on every call, so each handler gets whatever instances the
		// providers yield at that moment.
		return new MapIntentLauncher(checkNotNull(intent, 1), extra, checkNotNull(activityProvider.get(), 3),
				checkNotNull(clockProvider.get(), 4), checkNotNull(mapStateProvider.get(), 5), checkNotNull(
						navigationStateProvider.get(), 6), checkNotNull(mapViewProvider.get(), 7),
				checkNotNull(locationProviderProvider.get(), 8), checkNotNull(uiExecutorProvider.get(), 9),
				checkNotNull(myLocationProviderProvider.get(), 10), checkNotNull(layerProviderProvider.get(), 11));
	}

}
