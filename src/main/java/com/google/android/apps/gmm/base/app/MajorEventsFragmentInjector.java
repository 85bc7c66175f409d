/*
 * Fills the fields of a MajorEventSheetFragment with services drawn from an activity component,
 * its app component and the parent component beyond that. inject casts its argument and assigns
 * each field in order, checking non-null component results and throwing NullPointerException
 * otherwise. Most providers live in nullable slots on the components: the first injection that
 * finds a slot empty creates the provider and stores it, and later injections and sibling
 * injectors then share it. Two providers belong to this injector: a hero-image provider that
 * builds a new image per get, and a presenter provider whose single ExperienceSheetPresenter is
 * cached here under double-checked locking.
 */
package com.google.android.apps.gmm.base.app;

import android.support.v7.app.AppCompatActivity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.layout.LayoutBoundsProvider;
import com.google.android.apps.gmm.bundle.BundleStore;
import com.google.android.apps.gmm.experiences.sheet.ExperienceManager;
import com.google.android.apps.gmm.experiences.sheet.ExperienceSheetControllerFactory;
import com.google.android.apps.gmm.experiences.sheet.ExperienceSheetPresenter;
import com.google.android.apps.gmm.experiences.sheet.Ue3Logger;
import com.google.android.apps.gmm.majorevents.cards.model.CardsProvider;
import com.google.android.apps.gmm.majorevents.disruptions.MajorEventRequester;
import com.google.android.apps.gmm.majorevents.disruptions.MajorEventSheetFragment;
import com.google.android.apps.gmm.majorevents.events.MajorEventStore;
import com.google.android.apps.gmm.majorevents.hero.EventCardFactory;
import com.google.android.apps.gmm.majorevents.hero.EventCardFactory2;
import com.google.android.apps.gmm.majorevents.hero.MajorEventHeroImage;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.state.MapStateHolder;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.AutoPlaceToolbarFactory;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.gmm.place.api.PageViewFactory;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.rpc.KnowledgeDetailsRequestExecutor;
import com.google.android.apps.gmm.shared.net.v2.rpc.KnowledgeDetailsRequestModule;
import com.google.android.apps.gmm.shared.net.v2.rpc.KnowledgeDetailsRequestSpec;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.libraries.curvular.Binder;
import com.google.android.libraries.curvular.ViewBinder;

import dagger.Lazy;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

import java.util.concurrent.Executor;

final class MajorEventsFragmentInjector implements AndroidInjector {
   /**
    * Holds a MemoizedSentinel until provideAffinity has built the presenter, then the presenter
    * itself. It is volatile so the unlocked read in provideAffinity sees a fully published object.
    */
   private volatile Object affinityCache;
   /**
    * Index-1 ComponentProvider2, created on the first inject and reused afterwards; each get goes
    * through provideAffinity.
    */
   private volatile Provider<ExperienceSheetPresenter> affinityProvider;
   /**
    * Activity-level component. Its appComponent field leads to the app component and from there to
    * parentComponent, the three levels that every lookup below walks.
    */
   public final ActivityComponentImpl appComponent;
   /**
    * Index-0 ComponentProvider2, created on the first inject and reused; unlike the presenter, it
    * builds a new MajorEventHeroImage per get.
    */
   private volatile Provider<MajorEventHeroImage> majorEventsProvider;

   @Override
   public final void inject(Object object) {
      // Throws ClassCastException for any object other than a MajorEventSheetFragment, before any
      // field is touched.
      MajorEventSheetFragment majorEventSheetFragment = (MajorEventSheetFragment) object;
      EventLogger eventLogger = this.appComponent.appComponent.parentComponent.getAssistantManager();
      if (eventLogger == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      majorEventSheetFragment.eventLogger = eventLogger;
      // The map controller comes from mapComponent, and a null result throws before any Optional
      // is made.
      MapController mapController = this.appComponent.mapComponent().getMapController();
      if (mapController == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      if (mapController == null) {
         throw new NullPointerException();
      }
      // Optional.of throws on null, so the controller reaching this line is non-null and the
      // fragment always gets a present Optional.
      majorEventSheetFragment.mapOptional = com.google.common.base.Optional.of(mapController);
      Executor executor = this.appComponent.appComponent.parentComponent.getBackgroundExecutor2();
      if (executor == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      // The background executor is stored as is; the delayer field is filled later, from the task
      // scheduler instead.
      majorEventSheetFragment.executor = executor;
      ActivityComponentImpl component = this.appComponent;
      Provider activityProvider = component.activityProvider;
      Provider curvularProvider = component.curvularProvider;
      // First use installs the provider on the component; later injections reuse that same
      // provider object.
      if (curvularProvider == null) {
         curvularProvider = new SwitchingProvider<Binder>(component, 99);
         component.curvularProvider = curvularProvider;
      }
      Provider asyncViewProvider = component.provideAsyncViewProvider();
      f.b.b_2 layoutProvider = component.layoutProvider3;
      if (layoutProvider == null) {
         layoutProvider = new SwitchingProvider<>(component, 87);
         component.layoutProvider3 = layoutProvider;
      }
      // The toolbar factory is handed four providers rather than resolved objects, and a new
      // factory is made on each injection.
      majorEventSheetFragment.placeCardFactory = (PageViewFactory) new AutoPlaceToolbarFactory(activityProvider, curvularProvider, asyncViewProvider, layoutProvider);
      // viewFactory, viewBinder, searchStateProvider and heroImageFactory come straight from
      // component methods, with no caching at this level.
      majorEventSheetFragment.viewFactory = this.appComponent.getViewHelper();
      majorEventSheetFragment.viewBinder = this.appComponent.appServices();
      majorEventSheetFragment.searchStateProvider = this.appComponent.getTaskProvider();
      majorEventSheetFragment.heroImageFactory = this.appComponent.provideHeroImageHelper();
      component = this.appComponent;
      Provider mapViewProvider = component.mapViewProvider;
      if (mapViewProvider == null) {
         mapViewProvider = new SwitchingProvider<>(component, 36);
         component.mapViewProvider = mapViewProvider;
      }
      // DoubleCheck.lazy defers the map controller lookup until the fragment first calls get, then
      // keeps that result for this fragment.
      majorEventSheetFragment.mapProvider = DoubleCheck.lazy(mapViewProvider);
      majorEventSheetFragment.sheetStateController = this.appComponent.sheetStateController();
      // Reuses the injector's hero-image provider, so all fragments injected here share one
      // provider, though each get still makes a new image.
      Provider heroImageProvider = this.majorEventsProvider;
      if (heroImageProvider == null) {
         heroImageProvider = new ComponentProvider2<MajorEventHeroImage>(this, 0);
         this.majorEventsProvider = heroImageProvider;
      }
      Provider asyncViewProvider2 = this.appComponent.provideAsyncViewProvider();
      component = this.appComponent;
      Provider activityProvider2 = component.activityProvider;
      Provider photoProvider = component.photoProvider2;
      if (photoProvider == null) {
         photoProvider = new SwitchingProvider<PhotoCache>(component, 55);
         component.photoProvider2 = photoProvider;
      }
      Provider streetViewProvider = this.appComponent.streetViewProvider();
      component = this.appComponent;
      // The next blocks follow one pattern: fill the component slot if it is empty, then pass the
      // provider to a new g_2 for EventCardFactory2.
      Provider availableProvider = component.availableProvider;
      if (availableProvider == null) {
         availableProvider = new SwitchingProvider<>(component, 827);
         component.availableProvider = availableProvider;
      }
      if (availableProvider == null) {
         throw new NullPointerException();
      }
      dagger.internal.g_2 availableFactory = new dagger.internal.g_2<>(availableProvider);
      component = this.appComponent;
      Provider experiencesDetailsProvider = component.experiencesDetailsProvider;
      if (experiencesDetailsProvider == null) {
         experiencesDetailsProvider = new SwitchingProvider<>(component, 57);
         component.experiencesDetailsProvider = experiencesDetailsProvider;
      }
      if (experiencesDetailsProvider == null) {
         throw new NullPointerException();
      }
      dagger.internal.g_2 experiencesDetailsFactory = new dagger.internal.g_2<>(experiencesDetailsProvider);
      component = this.appComponent;
      Provider placeProvider = component.placeProvider;
      if (placeProvider == null) {
         placeProvider = new SwitchingProvider<>(component, 17);
         component.placeProvider = placeProvider;
      }
      if (placeProvider == null) {
         throw new NullPointerException();
      }
      dagger.internal.g_2 placeFactory = new dagger.internal.g_2<>(placeProvider);
      component = this.appComponent;
      f.b.b_2 feedbackProvider = component.feedbackProvider;
      if (feedbackProvider == null) {
         feedbackProvider = new SwitchingProvider<>(component, 56);
         component.feedbackProvider = feedbackProvider;
      }
      if (feedbackProvider == null) {
         throw new NullPointerException();
      }
      dagger.internal.g_2 feedbackFactory = new dagger.internal.g_2<>(feedbackProvider);
      // These two providers come from component methods rather than slots, and a null result
      // throws before the g_2 is made.
      Provider serviceProvider = this.appComponent.getServiceProvider();
      if (serviceProvider == null) {
         throw new NullPointerException();
      }
      dagger.internal.g_2 serviceFactory = new dagger.internal.g_2<>(serviceProvider);
      Provider ugcEventsProvider = this.appComponent.getUgcEventsProvider();
      if (ugcEventsProvider == null) {
         throw new NullPointerException();
      }
      dagger.internal.g_2 ugcEventsFactory = new dagger.internal.g_2<>(ugcEventsProvider);
      // These two providers are taken from component methods and passed on without a null check.
      Provider<CallActionHandler> placeXProvider = this.appComponent.getPlaceXProvider();
      Provider<CardsProvider> cardsProvider = this.appComponent.getMajorEventsCardsBProviderAlt();
      AppComponentImpl appComponentImpl = this.appComponent.appComponent;
      Provider eventsNetworkParamsProvider = appComponentImpl.ugcEventsProvider;
      // This provider lives on the app component rather than the activity component, so any
      // activity component sharing that app component reuses it.
      if (eventsNetworkParamsProvider == null) {
         eventsNetworkParamsProvider = new ScopedProvider<EventsNetworkParams>(appComponentImpl, 363);
         appComponentImpl.ugcEventsProvider = eventsNetworkParamsProvider;
      }
      // Fourteen providers and no resolved objects; the hero-image provider among them yields a
      // fresh MajorEventHeroImage on each get.
      majorEventSheetFragment.eventCardFactoryProvider2 = new EventCardFactory2(heroImageProvider, asyncViewProvider2, activityProvider2, photoProvider, streetViewProvider, availableFactory, experiencesDetailsFactory, placeFactory, feedbackFactory, serviceFactory, ugcEventsFactory, placeXProvider, cardsProvider, eventsNetworkParamsProvider);
      component = this.appComponent;
      Provider activityProvider3 = component.activityProvider;
      Provider directionsApiProvider = component.directionsApiProvider;
      if (directionsApiProvider == null) {
         directionsApiProvider = new SwitchingProvider<>(component, 46);
         component.directionsApiProvider = directionsApiProvider;
      }
      if (directionsApiProvider == null) {
         throw new NullPointerException();
      }
      dagger.internal.g_2 directionsApiFactory = new dagger.internal.g_2<>(directionsApiProvider);
      Provider asyncViewProvider3 = this.appComponent.provideAsyncViewProvider();
      majorEventSheetFragment.cardFactory = new EventCardFactory(activityProvider3, directionsApiFactory, asyncViewProvider3);
      ExecutorProvider executorProvider = this.appComponent.appComponent.parentComponent.getTaskScheduler();
      if (executorProvider == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      // The task scheduler fills the delayer field, and the same getter is called again below for
      // the request module and for the loader.
      majorEventSheetFragment.delayer = executorProvider;
      component = this.appComponent;
      AppCompatActivity activity = component.activity;
      // The knowledge request spec is built only when knowledgeSpec is empty and is then cached on
      // the component, so later injections skip this block.
      KnowledgeDetailsRequestSpec spec = component.knowledgeSpec;
      if (spec == null) {
         appComponentImpl = component.appComponent;
         Provider networkConfigProvider = appComponentImpl.networkConfigProvider;
         if (networkConfigProvider == null) {
            networkConfigProvider = new ScopedProvider<>(appComponentImpl, 6);
            appComponentImpl.networkConfigProvider = networkConfigProvider;
         }
         // The network config is wrapped lazily, so its scoped provider is not asked for a value
         // until the Lazy is first read.
         Lazy networkConfig = DoubleCheck.lazy(networkConfigProvider);
         ExecutorProvider requestScheduler = component.appComponent.parentComponent.getTaskScheduler();
         if (requestScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }
         KnowledgeDetailsRequestModule requestModule = new KnowledgeDetailsRequestModule(networkConfig, requestScheduler);
         // The request executor built from the module is what gets cached as the spec.
         spec = (KnowledgeDetailsRequestSpec) new KnowledgeDetailsRequestExecutor(requestModule);
         component.knowledgeSpec = spec;
      }
      MajorEventStore store = component.appComponent.getMajorEventsManager();
      ExecutorProvider loaderScheduler = component.appComponent.parentComponent.getTaskScheduler();
      if (loaderScheduler == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      // A new requester is made on each injection, sharing the cached spec, the app component's
      // event store and the task scheduler.
      majorEventSheetFragment.eventLoader = new MajorEventRequester(activity, spec, store, loaderScheduler);
      BundleStore lastBundleStore = this.appComponent.appComponent.parentComponent.getAccountManager();
      if (lastBundleStore == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      majorEventSheetFragment.bundleStore = lastBundleStore;
      // Each fragment gets its own ViewBinder; nothing here shares it.
      majorEventSheetFragment.bindingRegistry = new ViewBinder();
      component = this.appComponent;
      Provider mapViewProvider2 = component.mapViewProvider;
      if (mapViewProvider2 == null) {
         mapViewProvider2 = new SwitchingProvider<>(component, 36);
         component.mapViewProvider = mapViewProvider2;
      }
      // Uses the same slot as mapProvider above but a separate Lazy wrapper, so mapProvider and
      // mapStateProvider each resolve the map controller once, on their own first get.
      majorEventSheetFragment.mapStateProvider = DoubleCheck.lazy(mapViewProvider2);
      appComponentImpl = this.appComponent.appComponent;
      Provider mapIProvider = appComponentImpl.mapIProvider;
      if (mapIProvider == null) {
         mapIProvider = new ScopedProvider<>(appComponentImpl, 272);
         appComponentImpl.mapIProvider = mapIProvider;
      }
      // The camera provider comes from a slot on the app component, created on first use like the
      // others.
      majorEventSheetFragment.mapCameraProvider = DoubleCheck.lazy(mapIProvider);
      majorEventSheetFragment.uiServices = this.appComponent.uiServices();
      Provider presenterProvider = this.affinityProvider;
      if (presenterProvider == null) {
         presenterProvider = new ComponentProvider2<>(this, 1);
         this.affinityProvider = presenterProvider;
      }
      // Because provideAffinity caches, every fragment injected through this injector ends up with
      // the same ExperienceSheetPresenter, resolved on its first get.
      majorEventSheetFragment.experiencesProvider = DoubleCheck.lazy(presenterProvider);
   }

   // Creates the presenter once, using double-checked locking on the sentinel.
   final ExperienceSheetPresenter provideAffinity() {
      // A single volatile read: once the presenter is stored, callers take the else branch and
      // never lock.
      Object cached = this.affinityCache;
      Object experienceSheetPresenter;
      if (cached instanceof MemoizedSentinel) {
         // The lock is the sentinel object itself. The second read inside catches a thread that
         // finished building while this one waited.
         synchronized (cached) {
            experienceSheetPresenter = this.affinityCache;
            if (experienceSheetPresenter instanceof MemoizedSentinel) {
               // Building starts here, under the lock, so the presenter and its controller factory
               // are made by one thread at a time.
               ExperienceManager experienceManager = this.appComponent.experiencesManager();
               ActivityComponentImpl component = this.appComponent;
               Provider controller = component.mapGBProvider;
               if (controller == null) {
                  controller = new SwitchingProvider<MapStateHolder>(component, 74);
                  component.mapGBProvider = controller;
               }
               component = this.appComponent;
               Provider mapViewProvider = component.mapViewProvider;
               if (mapViewProvider == null) {
                  // Same slot and index as the map provider used in inject, so the controller
                  // factory and the fragment share one provider.
                  mapViewProvider = new SwitchingProvider<MapController>(component, 36);
                  component.mapViewProvider = mapViewProvider;
               }
               component = this.appComponent;
               Provider markerProvider = component.mapProvider;
               if (markerProvider == null) {
                  markerProvider = new SwitchingProvider<MarkerManager>(component, 86);
                  component.mapProvider = markerProvider;
               }
               component = this.appComponent;
               f.b.b_2 layoutProvider = component.layoutProvider4;
               if (layoutProvider == null) {
                  layoutProvider = new SwitchingProvider<LayoutBoundsProvider>(component, 125);
                  component.layoutProvider4 = layoutProvider;
               }
               component = this.appComponent;
               Provider reverseGeocoderProvider = component.mapProvider2;
               if (reverseGeocoderProvider == null) {
                  reverseGeocoderProvider = new SwitchingProvider<>(component, 39);
                  component.mapProvider2 = reverseGeocoderProvider;
               }
               if (reverseGeocoderProvider == null) {
                  throw new NullPointerException();
               }
               // Only the reverse-geocoder provider is null-checked and passed as a g_2; the
               // others go to the controller factory as they are.
               dagger.internal.g_2 reverseGeocoderFactory = new dagger.internal.g_2<>(reverseGeocoderProvider);
               AppComponentImpl appComponentImpl = this.appComponent.appComponent;
               // The EventBus and executor providers are taken from slots on the app component
               // rather than the activity component.
               Provider eventBusProvider = appComponentImpl.clockProvider4;
               if (eventBusProvider == null) {
                  eventBusProvider = new ScopedProvider<EventBus>(appComponentImpl, 2);
                  appComponentImpl.clockProvider4 = eventBusProvider;
               }
               appComponentImpl = this.appComponent.appComponent;
               Provider executorProvider = appComponentImpl.executors;
               if (executorProvider == null) {
                  executorProvider = new ScopedProvider<ExecutorProvider>(appComponentImpl, 5);
                  appComponentImpl.executors = executorProvider;
               }
               component = this.appComponent;
               Provider loggerProvider = component.contributionsProvider;
               if (loggerProvider == null) {
                  loggerProvider = new SwitchingProvider<Ue3Logger>(component, 75);
                  component.contributionsProvider = loggerProvider;
               }
               // The controller factory receives eight providers, and ExperienceSheetPresenter
               // pairs it with the experience manager.
               ExperienceSheetControllerFactory controllerFactory = new ExperienceSheetControllerFactory(controller, mapViewProvider, markerProvider, layoutProvider, reverseGeocoderFactory, eventBusProvider, executorProvider, loggerProvider);
               ExperienceSheetPresenter affinity = new ExperienceSheetPresenter(experienceManager, controllerFactory);
               // DoubleCheck.reentrantCheck throws IllegalStateException if building the presenter
               // re-entered this method and stored a different object. Otherwise it yields
               // affinity, which later calls read without locking.
               this.affinityCache = DoubleCheck.reentrantCheck(this.affinityCache, affinity);
               experienceSheetPresenter = affinity;
            }
         }
      } else {
         experienceSheetPresenter = cached;
      }
      // affinityCache only ever holds the sentinel or a presenter built here, and the sentinel
      // branch always replaces or rereads it, so a sentinel never reaches this cast.
      return (ExperienceSheetPresenter) experienceSheetPresenter;
   }

   /**
    * Seeding affinityCache with a sentinel is required. Left null, the instanceof check would fail
    * and provideAffinity would return null without building anything.
    */
   MajorEventsFragmentInjector(ActivityComponentImpl component) {
      this.appComponent = component;
      this.affinityCache = new MemoizedSentinel();
   }
}
