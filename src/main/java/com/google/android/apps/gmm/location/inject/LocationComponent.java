/*
 * Builds the location subsystem's objects from an application component and a location state,
 * creating each long-lived object once and handing out the rest through IndexedProvider instances.
 * The sensor manager getter does most of the work. It gathers dependencies, seeds the manager with
 * the newest last known fix, posts that fix, starts the sensor looper thread and schedules a
 * startup task. The requester getter builds on the sensor manager. The three interface methods
 * expose the sensor manager, the requester, and a Runnable that resolves the sensor manager
 * through index 18 and clears its state.
 */
package com.google.android.apps.gmm.location.inject;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.apps.gmm.location.LocationSensorManager;
import com.google.android.apps.gmm.location.LocationStartupTask;
import com.google.android.apps.gmm.location.compass.LocationManager2;
import com.google.android.apps.gmm.location.mapinfo.GpsStatusMonitor;
import com.google.android.apps.gmm.location.mapinfo.NetworkLocationProvider;
import com.google.android.apps.gmm.location.motionsensors.MotionSensors;
import com.google.android.apps.gmm.location.subscribers.LocationFactory;
import com.google.android.apps.gmm.location.subscribers.LocationUtils;
import com.google.android.apps.gmm.location.updates.LocationAvailabilityState;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.location.updates.LocationRequestHandler;
import com.google.android.apps.gmm.location.source.LocationSourceProvider;
import com.google.android.apps.gmm.location.state.LocationStateProvider;
import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.permission.ApplicationPermissionChecker;
import com.google.android.apps.gmm.routematch.SnaptileManager;
import com.google.android.apps.gmm.base.app.graph.ApplicationComponent;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.cache.storage.Storage;
import com.google.android.apps.gmm.shared.cache.CacheManager;
import com.google.android.apps.gmm.shared.config.CacheEntry;
import com.google.android.apps.gmm.shared.config.ConfigStore;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.rpc.AxRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.SatelliteEphemerisRpc;
import com.google.android.apps.gmm.shared.startup.BackgroundExecutor;
import com.google.android.apps.gmm.shared.startup.StartupEvent;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.LooperThread;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.apps.gmm.util.replay.ReplayController;
import com.google.android.libraries.time.Clock;
import com.google.common.util.a.cg;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

/**
 * Memoization is per instance, so two components built from separate LocationDeps each build their
 * own sensor manager, requester and sensors.
 */
public final class LocationComponent implements LocationSourceProvider {
   /**
    * Each of these five fields starts as its own MemoizedSentinel and is replaced by the built
    * object. The sentinel also serves as the monitor for first creation, so each object is guarded
    * by a separate lock.
    */
   private volatile Object locationLock = new MemoizedSentinel();
   private volatile Object motionSensorsLock = new MemoizedSentinel();
   private volatile Object mapInfoLock = new MemoizedSentinel();
   private volatile Object mapInfoTrackerLock = new MemoizedSentinel();
   private volatile Object requesterLock = new MemoizedSentinel();
   /**
    * Cached IndexedProvider instances stay null until the first call that needs one. Each field is
    * tied to one index in declaration order: featureProvider is 0, motionSensorsProvider is 1, and
    * so on through navigationProvider at 13. After that, satelliteEphemerisRpcProvider is 16,
    * axRequestFactoryProvider is 14, replayProvider is 17 and locationServiceProvider is 18.
    */
   private volatile f.b.b_2<CacheEntry> featureProvider;
   private volatile f.b.b_2<MotionSensors> motionSensorsProvider;
   private volatile f.b.b_2<GpsStatusMonitor> mapInfoProvider;
   private volatile f.b.b_2<NetworkLocationProvider> mapInfoTrackerProvider;
   private volatile f.b.b_2<SnaptileManager> prefsProvider;
   private volatile f.b.b_2<Application> applicationProvider;
   private volatile f.b.b_2<ServerParameters> netConfigProvider;
   private volatile f.b.b_2<Storage> accountProvider;
   private volatile f.b.b_2<EventBus> clientProvider;
   private volatile f.b.b_2<Clock> clockProvider;
   private volatile f.b.b_2<ExecutorProvider> locationPrefsProvider;
   private volatile f.b.b_2<CacheManager> cacheProvider;
   private volatile f.b.b_2<AnalyticsLogger> utilProvider;
   private volatile f.b.b_2<EventLogger> navigationProvider;
   private volatile f.b.b_2<SatelliteEphemerisRpc> satelliteEphemerisRpcProvider;
   private volatile f.b.b_2<AxRequestFactory> axRequestFactoryProvider;
   private volatile f.b.b_2<ReplayController> replayProvider;
   private volatile f.b.b_2<LocationSensorManager> locationServiceProvider;
   /**
    * These fields are public so that IndexedProvider cases 14 to 16 can read and fill them.
    * netConnectorProvider holds the index-15 provider, while streamFactory and requestFactory hold
    * the objects that cases 16 and 14 build once.
    */
   public volatile f.b.b_2<RpcClient> netConnectorProvider;
   public volatile SatelliteEphemerisRpc streamFactory;
   public volatile AxRequestFactory requestFactory;
   public final LocationStateProvider locationSettings;
   public final ApplicationComponent appComponent;

   /**
    * Keeps only the application component and location state from deps, and nothing is built until
    * a getter runs. A null deps throws NullPointerException here.
    */
   public LocationComponent(LocationDeps deps) {
      this.appComponent = deps.appBase;
      this.locationSettings = deps.locationConfig;
   }

   /**
    * Uses double-checked creation. The unsynchronized read returns a built instance at once. Only
    * while the field still holds the sentinel does a caller lock it and re-read, so one thread
    * builds the object and later callers see it through the volatile field.
    */
   final MotionSensors getMotionSensors() {
      Object instance = this.motionSensorsLock;
      if(instance instanceof MemoizedSentinel) {
         synchronized(instance) {
            instance = this.motionSensorsLock;
            if(instance instanceof MemoizedSentinel) {
               // Preconditions.checkNotNull throws NullPointerException with the given message if
               // the application component returns null, before anything is constructed.
               Application application = (Application)Preconditions.checkNotNull(this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
               Clock clock = (Clock)Preconditions.checkNotNull(this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method");
               EventBus eventBus = (EventBus)Preconditions.checkNotNull(this.appComponent.getBus(), "Cannot return null from a non-@Nullable component method");
               instance = new MotionSensors(application, clock, eventBus);
               // reentrantCheck returns the new instance, but it throws if the field was already
               // replaced by a different object, which happens only when creation re-entered this
               // getter.
               this.motionSensorsLock = DoubleCheck.reentrantCheck(this.motionSensorsLock, instance);
            }
         }
      }

      return (MotionSensors)instance;
   }

   /**
    * Uses the same double-checked pattern as getMotionSensors, building from the application and
    * event bus.
    */
   final GpsStatusMonitor getMapInfo() {
      Object instance = this.mapInfoLock;
      if(instance instanceof MemoizedSentinel) {
         synchronized(instance) {
            instance = this.mapInfoLock;
            if(instance instanceof MemoizedSentinel) {
               Application application = (Application)Preconditions.checkNotNull(this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
               EventBus eventBus = (EventBus)Preconditions.checkNotNull(this.appComponent.getBus(), "Cannot return null from a non-@Nullable component method");
               instance = new GpsStatusMonitor(application, eventBus);
               this.mapInfoLock = DoubleCheck.reentrantCheck(this.mapInfoLock, instance);
            }
         }
      }

      return (GpsStatusMonitor)instance;
   }

   /**
    * Uses the same double-checked pattern, building from the application, clock and event bus.
    */
   final NetworkLocationProvider getMapInfoTracker() {
      Object instance = this.mapInfoTrackerLock;
      if(instance instanceof MemoizedSentinel) {
         synchronized(instance) {
            instance = this.mapInfoTrackerLock;
            if(instance instanceof MemoizedSentinel) {
               Application application = (Application)Preconditions.checkNotNull(this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
               Clock clock = (Clock)Preconditions.checkNotNull(this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method");
               EventBus eventBus = (EventBus)Preconditions.checkNotNull(this.appComponent.getBus(), "Cannot return null from a non-@Nullable component method");
               instance = new NetworkLocationProvider(application, clock, eventBus);
               this.mapInfoTrackerLock = DoubleCheck.reentrantCheck(this.mapInfoTrackerLock, instance);
            }
         }
      }

      return (NetworkLocationProvider)instance;
   }

   /**
    * Builds the sensor manager once, with side effects beyond construction: it may read the
    * platform's last known locations, posts a LocationEvent, creates the sensor looper thread and
    * schedules LocationStartupTask. The manager is stored only at the end. A call back into this
    * getter on the same thread during those steps would therefore build a second manager, and
    * reentrantCheck would then throw.
    */
   final LocationSensorManager getLocationSensorManager() {
      Object instance = this.locationLock;
      if(instance instanceof MemoizedSentinel) {
         synchronized(instance) {
            instance = this.locationLock;
            if(instance instanceof MemoizedSentinel) {
               Application application = (Application)Preconditions.checkNotNull(this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
               ExecutorProvider executorProvider = (ExecutorProvider)Preconditions.checkNotNull(this.appComponent.getPoolConfig(), "Cannot return null from a non-@Nullable component method");
               EventBus eventBus = (EventBus)Preconditions.checkNotNull(this.appComponent.getBus(), "Cannot return null from a non-@Nullable component method");
               f.b.b_2 featureProvider = this.featureProvider;
               if(featureProvider == null) {
                  featureProvider = new IndexedProvider(this, 0);
                  this.featureProvider = featureProvider;
               }

               // The manager receives Lazy wrappers for indices 0 to 4 rather than values, so none
               // of those dependencies are resolved during construction. Each one is fetched on
               // its wrapper's first get and then kept.
               Lazy featureLazy = DoubleCheck.lazy(featureProvider);
               PreferenceStore settingsStore = (PreferenceStore)Preconditions.checkNotNull(this.appComponent.getSettingsStore(), "Cannot return null from a non-@Nullable component method");
               Application permissionApplication = (Application)Preconditions.checkNotNull(this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
               ApplicationPermissionChecker permissionChecker = new ApplicationPermissionChecker(permissionApplication);
               Clock clock = (Clock)Preconditions.checkNotNull(this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method");
               f.b.b_2 motionSensorsProvider = this.motionSensorsProvider;
               if(motionSensorsProvider == null) {
                  motionSensorsProvider = new IndexedProvider(this, 1);
                  this.motionSensorsProvider = motionSensorsProvider;
               }

               Lazy motionSensorsLazy = DoubleCheck.lazy(motionSensorsProvider);
               f.b.b_2 mapInfoProvider = this.mapInfoProvider;
               if(mapInfoProvider == null) {
                  mapInfoProvider = new IndexedProvider(this, 2);
                  this.mapInfoProvider = mapInfoProvider;
               }

               Lazy mapInfoLazy = DoubleCheck.lazy(mapInfoProvider);
               f.b.b_2 mapInfoTrackerProvider = this.mapInfoTrackerProvider;
               if(mapInfoTrackerProvider == null) {
                  mapInfoTrackerProvider = new IndexedProvider(this, 3);
                  this.mapInfoTrackerProvider = mapInfoTrackerProvider;
               }

               Lazy mapInfoTrackerLazy = DoubleCheck.lazy(mapInfoTrackerProvider);
               f.b.b_2 prefsProvider = this.prefsProvider;
               if(prefsProvider == null) {
                  prefsProvider = new IndexedProvider(this, 4);
                  this.prefsProvider = prefsProvider;
               }

               Lazy prefsLazy = DoubleCheck.lazy(prefsProvider);
               // The manager is constructed before the startup steps below, which read its app,
               // eventBus, taskRunner, lastLocation and locationState fields.
               LocationSensorManager manager = new LocationSensorManager(application, executorProvider, eventBus, featureLazy, settingsStore, permissionChecker, clock, motionSensorsLazy, mapInfoLazy, mapInfoTrackerLazy, prefsLazy);
               // Providers 5 to 14, 16 and 17 go to LocationFactory as plain providers rather than
               // Lazy values. Each get on them goes back through IndexedProvider.a().
               f.b.b_2 applicationProvider = this.applicationProvider;
               if(applicationProvider == null) {
                  applicationProvider = new IndexedProvider(this, 5);
                  this.applicationProvider = applicationProvider;
               }

               f.b.b_2 netConfigProvider = this.netConfigProvider;
               if(netConfigProvider == null) {
                  netConfigProvider = new IndexedProvider(this, 6);
                  this.netConfigProvider = netConfigProvider;
               }

               // Reads the prefsProvider field set up for the manager above, so LocationFactory
               // and the manager's Lazy share the same index-4 provider.
               f.b.b_2 factoryPrefsProvider = this.prefsProvider;
               if(factoryPrefsProvider == null) {
                  factoryPrefsProvider = new IndexedProvider(this, 4);
                  this.prefsProvider = factoryPrefsProvider;
               }

               f.b.b_2 accountProvider = this.accountProvider;
               if(accountProvider == null) {
                  accountProvider = new IndexedProvider(this, 7);
                  this.accountProvider = accountProvider;
               }

               f.b.b_2 clientProvider = this.clientProvider;
               if(clientProvider == null) {
                  clientProvider = new IndexedProvider(this, 8);
                  this.clientProvider = clientProvider;
               }

               f.b.b_2 clockProvider = this.clockProvider;
               if(clockProvider == null) {
                  clockProvider = new IndexedProvider(this, 9);
                  this.clockProvider = clockProvider;
               }

               f.b.b_2 locationPrefsProvider = this.locationPrefsProvider;
               if(locationPrefsProvider == null) {
                  locationPrefsProvider = new IndexedProvider(this, 10);
                  this.locationPrefsProvider = locationPrefsProvider;
               }

               f.b.b_2 cacheProvider = this.cacheProvider;
               if(cacheProvider == null) {
                  cacheProvider = new IndexedProvider(this, 11);
                  this.cacheProvider = cacheProvider;
               }

               f.b.b_2 utilProvider = this.utilProvider;
               if(utilProvider == null) {
                  utilProvider = new IndexedProvider(this, 12);
                  this.utilProvider = utilProvider;
               }

               f.b.b_2 navigationProvider = this.navigationProvider;
               if(navigationProvider == null) {
                  navigationProvider = new IndexedProvider(this, 13);
                  this.navigationProvider = navigationProvider;
               }

               f.b.b_2 axRequestFactoryProvider = this.axRequestFactoryProvider;
               if(axRequestFactoryProvider == null) {
                  axRequestFactoryProvider = new IndexedProvider(this, 14);
                  this.axRequestFactoryProvider = axRequestFactoryProvider;
               }

               f.b.b_2 satelliteEphemerisRpcProvider = this.satelliteEphemerisRpcProvider;
               if(satelliteEphemerisRpcProvider == null) {
                  satelliteEphemerisRpcProvider = new IndexedProvider(this, 16);
                  this.satelliteEphemerisRpcProvider = satelliteEphemerisRpcProvider;
               }

               f.b.b_2 replayProvider = this.replayProvider;
               if(replayProvider == null) {
                  replayProvider = new IndexedProvider(this, 17);
                  this.replayProvider = replayProvider;
               }

               LocationFactory locationFactory = new LocationFactory(applicationProvider, netConfigProvider, factoryPrefsProvider, accountProvider, clientProvider, clockProvider, locationPrefsProvider, cacheProvider, utilProvider, navigationProvider, axRequestFactoryProvider, satelliteEphemerisRpcProvider, replayProvider);
               ConfigStore configStore = (ConfigStore)Preconditions.checkNotNull(this.appComponent.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
               BackgroundExecutor backgroundExecutor = (BackgroundExecutor)Preconditions.checkNotNull(this.appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
               // Delay in milliseconds for the startup task. It is 0 by default and raised to 1000
               // once a seed fix has been posted.
               long startDelay = 0L;
               // Seed the manager with the newer of the GPS and network last known locations.
               if(!LocationUtils.isProviderUnavailable(manager.app)) {
                  // Asks the platform for its LocationManager service; if it returns null, seeding
                  // is skipped.
                  LocationManager locationManager = (LocationManager)manager.app.getSystemService("location");
                  if(locationManager != null) {
                     // getLastKnownLocation throws SecurityException without location permission.
                     // Every other exception, including the IllegalStateException below, is also
                     // swallowed, which leaves lastLocation as it was.
                     try {
                        Location gpsLocation = locationManager.getLastKnownLocation("gps");
                        String networkProviderName = "network";
                        Location networkLocation = locationManager.getLastKnownLocation(networkProviderName);
                        Location location;
                        if(gpsLocation != null && networkLocation != null) {
                           // Picks the newer fix by timestamp, and on a tie the network fix wins.
                           // For example, gps at 6000 ms and network at 5000 ms gives gpsLocation,
                           // while both at 5000 ms gives networkLocation.
                           if(gpsLocation.getTime() > networkLocation.getTime()) {
                              location = gpsLocation;
                           } else {
                              location = networkLocation;
                           }
                        } else if(gpsLocation != null) {
                           location = gpsLocation;
                        } else {
                           // When both lookups return null, location stays null and nothing is
                           // seeded.
                           location = networkLocation;
                        }

                        if(location != null) {
                           LocationFixBuilder builder = new LocationFixBuilder();
                           // If copyFrom leaves latLng unset, the check below throws and the
                           // surrounding catch drops the seed.
                           builder = builder.copyFrom(location);
                           if(builder.latLng == null) {
                              throw new IllegalStateException("latitude and longitude must be set");
                           }

                           manager.lastLocation = new LocationFix(builder);
                           // Each provider is marked ENABLED when it returned any fix, even if its
                           // fix was not the one chosen. A provider with no fix keeps its prior
                           // state.
                           if(gpsLocation != null) {
                              manager.locationState.gpsState = LocationAvailabilityState.ENABLED;
                           }

                           if(networkLocation != null) {
                              manager.locationState.networkState = LocationAvailabilityState.ENABLED;
                           }
                        }
                     } catch (SecurityException e) {
                        // Without permission there is no last known location to seed with.
                     } catch (Exception e) {
                        // The last known location is optional; lookup failures are ignored.
                     }
                  }
               }

               // Posting the seed fix on the event bus gives subscribers a position before the
               // sensors start.
               if(manager.lastLocation != null) {
                  LocationFix currentFix = manager.lastLocation;
                  EventBus managerBus = manager.eventBus;
                  LocationFix lastLocation = manager.lastLocation;
                  managerBus.post(new LocationEvent(lastLocation));
                  startDelay = 1000L;
               }

               Application managerApplication = manager.app;
               ThreadType threadType = ThreadType.LOCATION_SENSORS;
               ExecutorProvider taskRunner = manager.taskRunner;
               // Creates the looper thread for ThreadType.LOCATION_SENSORS, named after that
               // thread type and using the manager's task runner, before the startup task is
               // queued for that thread type.
               LooperThread.create(managerApplication, threadType, threadType.threadName, taskRunner);
               LocationStartupTask startupTask = new LocationStartupTask(manager, locationFactory, configStore);
               // With a seed fix, the startup task goes to the background executor tied to
               // StartupEvent.ON_STARTUP_FULLY_COMPLETE. Without one, it is queued on the
               // manager's task runner with startDelay.
               if(manager.lastLocation != null) {
                  backgroundExecutor.execute(startupTask, ThreadType.LOCATION_SENSORS, StartupEvent.ON_STARTUP_FULLY_COMPLETE);
               } else {
                  manager.taskRunner.runDelayed(startupTask, ThreadType.LOCATION_SENSORS, startDelay);
               }

               // Publishing the manager last means threads blocked on the sentinel see it only
               // after seeding and scheduling are done.
               this.locationLock = DoubleCheck.reentrantCheck(this.locationLock, manager);
               instance = manager;
            }
         }
      }

      return (LocationSensorManager)instance;
   }

   /**
    * Builds the requester once with the same double-checked pattern under its own sentinel. It
    * calls getLocationSensorManager, so the first request for the requester also builds and starts
    * the sensor manager.
    */
   private final LocationManager2 getLocationRequester() {
      Object instance = this.requesterLock;
      if(instance instanceof MemoizedSentinel) {
         synchronized(instance) {
            instance = this.requesterLock;
            if(instance instanceof MemoizedSentinel) {
               Application application = (Application)Preconditions.checkNotNull(this.appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
               Clock clock = (Clock)Preconditions.checkNotNull(this.appComponent.getClock(), "Cannot return null from a non-@Nullable component method");
               ExecutorProvider executorProvider = (ExecutorProvider)Preconditions.checkNotNull(this.appComponent.getPoolConfig(), "Cannot return null from a non-@Nullable component method");
               LocationSensorManager sensorManager = this.getLocationSensorManager();
               EventBus eventBus = (EventBus)Preconditions.checkNotNull(this.appComponent.getBus(), "Cannot return null from a non-@Nullable component method");
               ServerParameters serverParameters = (ServerParameters)Preconditions.checkNotNull(this.appComponent.getServerParameters(), "Cannot return null from a non-@Nullable component method");
               cg listeningExecutor = (cg)Preconditions.checkNotNull(this.appComponent.getNetworkListeningExecutor(), "Cannot return null from a non-@Nullable component method");
               Executor backgroundExecutor = (Executor)Preconditions.checkNotNull(this.appComponent.getBackgroundExecutor(), "Cannot return null from a non-@Nullable component method");
               instance = new LocationManager2(application, clock, executorProvider, sensorManager, eventBus, serverParameters, listeningExecutor, backgroundExecutor);
               this.requesterLock = DoubleCheck.reentrantCheck(this.requesterLock, instance);
            }
         }
      }

      return (LocationManager2)instance;
   }

   /**
    * Returns the sensor manager itself, building it on the first call.
    */
   @Override
   public final LocationProvider getLocationProvider() {
      return this.getLocationSensorManager();
   }

   /**
    * Returns the memoized LocationManager2 from getLocationRequester as a LocationRequestHandler.
    */
   @Override
   public final LocationRequestHandler getLastLocation() {
      return this.getLocationRequester();
   }

   /**
    * Each call returns a new LocationStarter around the cached index-18 provider. Nothing is built
    * until the Runnable runs, and at that point a() resolves the sensor manager through
    * getLocationSensorManager.
    */
   @Override
   public final Runnable isEnabled() {
      f.b.b_2 provider = this.locationServiceProvider;
      if(provider == null) {
         provider = new IndexedProvider(this, 18);
         this.locationServiceProvider = provider;
      }

      return new LocationStarter(provider);
   }
}
