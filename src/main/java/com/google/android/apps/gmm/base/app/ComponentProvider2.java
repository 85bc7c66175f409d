/*
 * Supplies one of two objects to the major-events sheet wiring, chosen by the index fixed at
 * construction. Index 0 builds a new MajorEventHeroImage on every call from services reached
 * through the injector's activity component and its app and parent components. Index 1 hands back
 * the presenter that MajorEventsFragmentInjector.provideAffinity caches.
 * MajorEventsFragmentInjector creates one instance per index and stores it, so the index and the
 * injector reference are the only state held here.
 */
package com.google.android.apps.gmm.base.app;

import android.support.v7.app.AppCompatActivity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.animation.lottie.LottieControllerFactory;
import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.majorevents.hero.MajorEventHeroImage;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.place.actions2.PlaceActionsFactory;
import com.google.android.apps.gmm.place.actions.PlaceViewHelper;
import com.google.android.apps.gmm.place.api.PlaceController;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.SharedClock;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.streetview.StreetViewController;
import com.google.android.apps.gmm.util.primes.ImageLoader;
import com.google.android.libraries.curvular.DefaultBase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

final class ComponentProvider2<T> implements Provider<T>, f.b.b_2<T> {
	/**
	 * Selects the branch in a(); only 0 and 1 are handled, and any other value makes a() throw
	 * AssertionError carrying the index.
	 */
	private final int index;
	private final MajorEventsFragmentInjector injector;

	ComponentProvider2(final MajorEventsFragmentInjector injector, final int index) {
		this.injector = injector;
		this.index = index;
	}

	/**
	 * The cast to T is unchecked, so the caller must pair the index with the matching type: index
	 * 0 with MajorEventHeroImage, index 1 with ExperienceSheetPresenter. A mismatch shows up as
	 * ClassCastException where the caller uses the result.
	 */
	@Override
	public final T a() {
		T heroImage = null;
		switch (this.index) {
			case 0:
				MajorEventsFragmentInjector fragmentInjector = this.injector;
				AppCompatActivity activity = fragmentInjector.appComponent.activity;
				EventLogger eventLogger = fragmentInjector.appComponent.appComponent.parentComponent.getAssistantManager();
				// Component methods must not return null, and a null here fails fast with
				// NullPointerException before the hero image is half built; the same check guards
				// each service taken from the parent component below.
				if (eventLogger == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				ServerParameters networkConfig = fragmentInjector.appComponent.appComponent.parentComponent.getConnectivityMonitor();
				if (networkConfig == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				PhotoCache photoCache = fragmentInjector.appComponent.getPhotoStore();
				StreetViewController streetView = fragmentInjector.appComponent.streetView();
				ExecutorProvider executorProvider = fragmentInjector.appComponent.appComponent.parentComponent.getTaskScheduler();
				if (executorProvider == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				DefaultBase viewFactory = new DefaultBase();
				// DoubleCheck.lazy defers the video provider until the hero image first calls get,
				// then keeps that one result for this image.
				Lazy videoProvider = DoubleCheck.lazy(fragmentInjector.appComponent.getVideoProvider());
				PreferenceStore preferenceStore = fragmentInjector.appComponent.appComponent.parentComponent.getPreferenceStore();
				if (preferenceStore == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				ImageLoader imageLoader = fragmentInjector.appComponent.appComponent.parentComponent.getImageLoader();
				if (imageLoader == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				SharedClock clock = fragmentInjector.appComponent.createClock();
				ScrollTrackerFactory scrollTrackerFactory = fragmentInjector.appComponent.getPageHost();
				PlaceActionsFactory placeActionsFactory = fragmentInjector.appComponent.getPlaceProfileController();
				ActivityComponentImpl component = fragmentInjector.appComponent;
				f.b.b_2 placeProvider = component.placeProvider;
				// Shared provider slots on the components start null; the first call installs a
				// provider, and later calls, here or in other injectors, reuse it.
				if (placeProvider == null) {
					component.placeProvider = (placeProvider = new SwitchingProvider<PlaceController>(component, 17));
				}
				AppComponentImpl appComponentImpl = component.appComponent;
				Provider<EventLogger> assistantProvider = appComponentImpl.assistantProvider;
				if (assistantProvider == null) {
					appComponentImpl.assistantProvider = (assistantProvider = new ScopedProvider<>(appComponentImpl, 56));
				}
				new PlaceViewHelper(placeProvider, assistantProvider);
				appComponentImpl = fragmentInjector.appComponent.appComponent;
				Provider<ResourceStore> resourceCacheProvider = appComponentImpl.resourceCacheProvider;
				if (resourceCacheProvider == null) {
					appComponentImpl.resourceCacheProvider = (resourceCacheProvider = new ScopedProvider<>(appComponentImpl, 54));
				}
				LottieControllerFactory lottieControllerFactory = new LottieControllerFactory(resourceCacheProvider);
				// Nothing is cached at this level, so each get on an index-0 provider returns a
				// distinct hero image.
				heroImage = (T) (new MajorEventHeroImage(activity, eventLogger, networkConfig, photoCache, streetView, executorProvider, viewFactory, videoProvider, preferenceStore, imageLoader, clock, scrollTrackerFactory, placeActionsFactory, lottieControllerFactory));
				break;
			case 1:
				// Unlike index 0, this returns the same presenter on every call once
				// provideAffinity has built it.
				heroImage = (T) this.injector.provideAffinity();
				break;
			default:
				throw new AssertionError(this.index);
		}
		return heroImage;
	}
}
