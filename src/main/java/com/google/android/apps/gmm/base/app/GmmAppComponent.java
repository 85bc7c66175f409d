/*
 * Lazily builds and caches the app-wide components: the application config, the map environment,
 * map services, the map store and the location components. Each cached getter uses double-checked
 * locking on a volatile field that starts as its own MemoizedSentinel. The sentinel doubles as
 * that field's lock until the built object replaces it. getGmmConfig is the root.
 * getMapEnvironment combines it with tile dependencies from appModule, getMapServices wraps the
 * environment, and getMapStore needs both. getLocationSourceProvider builds on the config, the map
 * store and a location state provider. Because getters call one another inside their locks, the
 * first call can build a whole chain, always in that dependency order.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.base.component.api.ApplicationComponent;
import com.google.android.apps.gmm.base.component.builder.Initializer;
import com.google.android.apps.gmm.base.mapconfig.MapComponentBuilder;
import com.google.android.apps.gmm.base.mapconfig.MapComponentImpl;
import com.google.android.apps.gmm.location.source.LocationSourceProvider;
import com.google.android.apps.gmm.location.state.LocationStateProvider;
import com.google.android.apps.gmm.location.heatmap.state.HeatmapState;
import com.google.android.apps.gmm.location.heatmap.impl.ComponentBuilder;
import com.google.android.apps.gmm.location.component.LocationComponentImpl;
import com.google.android.apps.gmm.location.inject.LocationComponent;
import com.google.android.apps.gmm.location.inject.LocationDeps;
import com.google.android.apps.gmm.map.environment.MapEnvironment;
import com.google.android.apps.gmm.map.environment.TileDependencies;
import com.google.android.apps.gmm.map.model.builder.MapBuilder;
import com.google.android.apps.gmm.map.model.builder.MapServices;
import com.google.android.apps.gmm.map.impl.MapBuilderImpl;
import com.google.android.apps.gmm.map.component.MapComponentImpl2;
import com.google.android.apps.gmm.map.internal.store.api.tiles.MapStore;
import com.google.android.apps.gmm.map.internal.store.impl.MapStoreImpl;
import com.google.android.apps.gmm.shared.util.callback.Action;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.Map;

import javax.inject.Provider;

public final class GmmAppComponent implements MapsAppComponent {

  private final Application application;
  private final Action sharedUtil;
  private final AppComponentProvider appModule;
  /**
   * Each cache holds a distinct MemoizedSentinel until its component is built. Because each field
   * has its own sentinel, threads building different components do not block each other.
   */
  private volatile Object mapContextCache =
    new MemoizedSentinel();
  private volatile Object tileStoreCache =
    new MemoizedSentinel();
  private volatile Object mapDataCache =
    new MemoizedSentinel();
  private volatile Object gmmConfigCache =
    new MemoizedSentinel();
  /**
   * This cache starts null, is filled by the first getProviderMap call and is reused afterwards.
   */
  private volatile Provider<ApplicationComponent>
    gmmConfigProviderCache;
  private volatile Object locationStoreCache =
    new MemoizedSentinel();
  private volatile Object locationProviderCache =
    new MemoizedSentinel();

  /* package */ GmmAppComponent(GmmAppComponentBuilder builder) {
     this.application = builder.application;
     this.sharedUtil = builder.sharedUtil;
     this.appModule = builder.appModule;
  }

  /* package */ final ApplicationComponent getGmmConfig() {
    // The volatile field is read once into a local, so the common path returns a built component
    // without taking any lock.
    Object local = gmmConfigCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        // The field is re-read under the lock because another thread may have finished building
        // while this one waited. Without this check the component could be built twice.
        local = gmmConfigCache;
        if (local instanceof MemoizedSentinel) {
          // The config is built from the application, a fixed app name, the shared Action and the
          // application again as the Context.
          local = new Initializer().setApplication(application).setAppName("GMM").setAction(sharedUtil).setContext((Context)application)
              .build();
          // Dagger's reentrantCheck returns the new instance. It throws if a reentrant call made
          // during construction already stored a different instance.
          gmmConfigCache = DoubleCheck.reentrantCheck(gmmConfigCache, local);
        }
      }
    }
    return (ApplicationComponent) local;
  }

  /**
   * Private cache used only by createAppComponentBuilder. It builds a LocationComponentImpl on top
   * of the application config.
   */
  private final HeatmapState getLocationProvider() {
    Object local = locationProviderCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = locationProviderCache;
        if (local instanceof MemoizedSentinel) {
          local = getGmmConfig();
          ComponentBuilder localComponentBuilder =
                new ComponentBuilder();
          if (local == null) {
            throw new NullPointerException();
          }
          localComponentBuilder.applicationComponent =
              (ApplicationComponent) local;
          if (localComponentBuilder.applicationComponent == null) {
            throw new IllegalStateException(
                String.valueOf(ApplicationComponent.class.getCanonicalName()).concat(" must be set"));
          }
          local = new LocationComponentImpl(localComponentBuilder);
          locationProviderCache = DoubleCheck.reentrantCheck(locationProviderCache, local);
        }
      }
    }
    return (HeatmapState) local;
  }
  
  @Override
  public final MapServices getMapServices() {
    Object local = mapContextCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mapContextCache;
        if (local instanceof MemoizedSentinel) {
          // The environment is resolved first, which may take mapDataCache's lock while this lock
          // is held. Locks are nested in dependency order, from services to environment.
          local = getMapEnvironment();
          MapComponentImpl2 mapComponentImpl2 = new MapComponentImpl2((MapEnvironment) local);
          local = mapComponentImpl2;
          mapContextCache = DoubleCheck.reentrantCheck(mapContextCache, local);
        }
      }
    }
    return (MapServices) local;
  }
  
  @Override
  public final MapStore getMapStore() {
    Object local = tileStoreCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = tileStoreCache;
        if (local instanceof MemoizedSentinel) {
          local = getMapEnvironment();
          MapEnvironment localMapComponent = (MapEnvironment) local;
          // The store needs both the environment and the services. Calling getMapServices here can
          // trigger its own lazy build, which reuses the cached environment.
          MapServices localMapContext = getMapServices();
          local = new MapStoreImpl(localMapComponent, localMapContext);
          tileStoreCache = DoubleCheck.reentrantCheck(tileStoreCache, local);
        }
      }
    }
    return (MapStore) local;
  }

  @Override
  public final MapBuilder createMapBuilder() {
    // Builders are not cached: each call returns a new MapBuilderImpl, but every builder shares
    // the same cached environment, services and store.
    MapEnvironment localMapComponent = getMapEnvironment();
    MapServices localMapContext = getMapServices();
    MapStore localMapStore = getMapStore();
    return (MapBuilder) new MapBuilderImpl().with((MapEnvironment) localMapComponent)
        .with((MapServices) localMapContext).with((MapStore) localMapStore);
  }

  @Override
  public final MapEnvironment getMapEnvironment() {
    Object local = mapDataCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = mapDataCache;
        if (local instanceof MemoizedSentinel) {
          local = getGmmConfig();
          // Tile dependencies come from the AppComponentProvider supplied to the builder, and a
          // null result fails with a NullPointerException.
          TileDependencies localMapModule = appModule.getMapComponent();
          if (localMapModule == null) {
            throw new NullPointerException(
                String.valueOf("Cannot return null from a non-@Nullable component method"));
          }
          MapComponentBuilder localMapComponentBuilder = new MapComponentBuilder();
          if (local == null) {
            throw new NullPointerException();
          }
          localMapComponentBuilder.appModule = (ApplicationComponent) local;
          if (localMapModule == null) {
            throw new NullPointerException();
          }
          localMapComponentBuilder.mapModule = localMapModule;
          if (localMapComponentBuilder.appModule == null) {
            throw new IllegalStateException(
                String.valueOf(ApplicationComponent.class.getCanonicalName())
                    .concat(" must be set"));
          }
          if (localMapComponentBuilder.mapModule == null) {
            throw new IllegalStateException(
                String.valueOf(TileDependencies.class.getCanonicalName())
                    .concat(" must be set"));
          }
          // Both modules are set and checked before MapComponentImpl is constructed, so it never
          // receives a null module.
          local = new MapComponentImpl(localMapComponentBuilder);
          mapDataCache = DoubleCheck.reentrantCheck(mapDataCache, local);
        }
      }
    }
    return (MapEnvironment) local;
  }
  
  @Override
  public final LocationSourceProvider getLocationSourceProvider() {
    Object local = locationStoreCache;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = locationStoreCache;
        if (local instanceof MemoizedSentinel) {
          // Resolution order is config, then map store, which may in turn build the environment
          // and services, then the location state provider from appModule.
          local = getGmmConfig();
          MapStore localMapStore = getMapStore();
          LocationStateProvider locationStateProvider = this.appModule.getLocationComponent();
          if (locationStateProvider == null) {
            throw new NullPointerException(
                String.valueOf("Cannot return null from a non-@Nullable component method"));
          }
          LocationDeps deps = new LocationDeps();
          if (local == null) {
            throw new NullPointerException();
          }
          deps.appBase = (ApplicationComponent) local;
          if (localMapStore == null) {
            throw new NullPointerException();
          }
          deps.mapStore = (MapStore) localMapStore;
          if (locationStateProvider == null) {
            throw new NullPointerException();
          }
          deps.locationConfig = (LocationStateProvider) locationStateProvider;
          if (deps.appBase == null) {
            throw new IllegalStateException(
                String.valueOf(ApplicationComponent.class.getCanonicalName())
                    .concat(" must be set"));
          }
          if (deps.mapStore == null) {
            throw new IllegalStateException(String.valueOf(MapStore.class.getCanonicalName()).concat(
                " must be set"));
          }
          if (deps.locationConfig == null) {
            throw new IllegalStateException(
                String.valueOf(LocationStateProvider.class.getCanonicalName())
                    .concat(" must be set"));
          }
          // The LocationComponent is built from the three checked dependencies and cached as the
          // LocationSourceProvider.
          local = new LocationComponent(deps);
          locationStoreCache = DoubleCheck.reentrantCheck(locationStoreCache, local);
        }
      }
    }
    return (LocationSourceProvider) local;
  }

  @Override
  public final Map<Class<?>, Provider<Object>> getProviderMap() {
    Provider<ApplicationComponent> localComponentProvider = gmmConfigProviderCache;
    if (localComponentProvider == null) {
      // Every provider created here delegates to getGmmConfig, so callers of the provider map
      // still reach the single cached config instance.
      localComponentProvider = new GmmConfigProvider<ApplicationComponent>(this);
      gmmConfigProviderCache = (Provider<ApplicationComponent>) localComponentProvider;
    }
    com.google.common.c.bf.a(ApplicationComponent.class, localComponentProvider);
    return com.google.common.c.nw.a(1,
        new Object[] { ApplicationComponent.class, localComponentProvider });
  }

  @Override
  public final ApplicationComponentBuilder createAppComponentBuilder() {
    // The location provider is resolved first. It builds the config if needed, and the next call
    // then returns that same cached config.
    HeatmapState locationProvider = getLocationProvider();
    ApplicationComponent gmmConfig = getGmmConfig();
    // This component itself is passed as the core module, so the new builder can reach every
    // lazily cached component above.
    return AppComponentImpl.newBuilder().setApplicationModule(gmmConfig).setCoreModule(this)
        .setLocationModule(locationProvider);
  }
}
