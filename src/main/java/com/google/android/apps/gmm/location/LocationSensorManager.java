/*
 * Coordinates location sensing for the app. Request methods such as startUpdates, pause, resume
 * and setEnabled only record intent in volatile fields or a counter and post one shared runnable
 * to the LOCATION_SENSORS thread. There, refreshSensorState reconciles that intent with the mode
 * flags and the connectivity state, starting or stopping the fused and passive providers, the
 * activity recognizer, the dispatcher, the active raw source and the motion sensors, each guarded
 * by its own boolean so each transition happens once. Fixes arrive via onLocationUpdate on the
 * LOCATION_DISPATCHER thread and are cached, posted on the event bus and optionally persisted.
 */
package com.google.android.apps.gmm.location;

import android.app.Application;
import android.hardware.Sensor;
import android.location.Location;
import android.os.Handler;
import android.util.Base64;

import com.google.ag.df;
import com.google.android.apps.gmm.location.compass.Quaternion;
import com.google.android.apps.gmm.location.fix.QuantizedLocation;
import com.google.android.apps.gmm.location.rawlocationevents.RawGpsListener;
import com.google.android.apps.gmm.location.subscribers.LocationDispatcher2;
import com.google.android.apps.gmm.location.subscribers.LocationUpdateListener;
import com.google.android.apps.gmm.location.subscribers.StatusListener;
import com.google.android.apps.gmm.location.updates.ConnectivityState;
import com.google.android.apps.gmm.location.updates.LocationAvailabilityState;
import com.google.android.apps.gmm.location.updates.LocationFilter;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.location.updates.Pausable;
import com.google.android.apps.gmm.location.updates.Resettable;
import com.google.android.apps.gmm.location.updates.Startable;
import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.map.location.rawlocationevents.GpsEventsListener;
import com.google.android.apps.gmm.map.location.rawlocationevents.RawLocationListener;
import com.google.android.apps.gmm.map.location.rawlocationevents.RawLocationPriority;
import com.google.android.apps.gmm.map.location.rawlocationevents.RawSensorListener;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.util.ThreadChecks;
import com.google.android.apps.gmm.permission.api.PermissionChecker;
import com.google.android.apps.gmm.routematch.SnaptileManager;
import com.google.android.apps.gmm.shared.attribution.ResourceTracker;
import com.google.android.apps.gmm.shared.cache.CacheEntry;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.LocationSensorsAnnotation;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.apps.gmm.util.metrics.LocationAttributionMetrics;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.libraries.time.Clock;
import com.google.maps.protos.directions.common.TravelMode;
import dagger.Lazy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * refreshSensorState and switchActiveSource assert they run on the LOCATION_SENSORS thread. The
 * volatile fields and the atomic counter are the ones the request methods write before posting
 * work to that thread.
 */
@LocationSensorsAnnotation(value=ThreadType.LOCATION_SENSORS)
public final class LocationSensorManager implements LocationProvider, LocationUpdateListener, StatusListener, GpsEventsListener {
    public final Application app;
    public final ExecutorProvider taskRunner;
    public final EventBus eventBus;
    public final Lazy<CacheEntry> cacheEntry;
    public final PreferenceStore preferences;
    private final PermissionChecker permissionChecker;
    private final Lazy<Pausable> activityRecognizer;
    private final Lazy<Startable> fusedProvider;
    private final Lazy<Resettable> passiveProvider;
    /**
     * refreshSensorState sets this monitor's enabled flag and schedules it when sensing is wanted,
     * but only if it has a location manager; otherwise it just clears the flag.
     */
    public LocationProviderMonitor scheduledTask;
    /**
     * Ordered candidates: switchActiveSource picks the first one reporting available, so list
     * order acts as priority. Starts empty.
     */
    public final List<RawLocationListener> rawSources;
    @f.a.a_2
    public RawLocationListener activeRawLocationSource;
    public RawGpsListener gpsListener;
    public RawSensorListener sensorListener;
    public LocationDispatcher2 locationDispatcher;
    /**
     * Written on the dispatcher thread and read from callers on any thread, hence volatile;
     * getLastLocation hides it while no provider is enabled.
     */
    public volatile LocationFix lastLocation;
    public boolean started;
    private volatile boolean forceActive;
    private volatile boolean wantsUpdates;
    public boolean vehicleActive = false;
    public boolean transitActive = false;
    public boolean indoorMode = false;
    /**
     * These flags record whether refreshSensorState has started each subsystem (locationRequested
     * for the fused provider, activityRequested for the passive provider), so start and stop calls
     * stay paired and are never repeated.
     */
    private boolean fenceRegistered = false;
    public boolean locationRequested = false;
    private boolean activityRequested = false;
    private boolean dispatcherActive = false;
    private boolean sensorsRegistered = false;
    private boolean compassRegistered = false;
    public boolean trackingEnabled = false;
    public volatile boolean persistLocation = false;
    public TravelMode travelMode = TravelMode.WALK;
    /**
     * Outstanding pause calls minus resume calls; any positive value keeps sensing wanted.
     */
    private final AtomicInteger pendingCount = new AtomicInteger(0);
    /**
     * Passed to start when a raw source is activated.
     */
    public int priority = RawLocationPriority.NORMAL;
    public volatile ConnectivityState locationState = new ConnectivityState();
    public boolean fallbackEnabled = true;
    /**
     * Drained into the dispatcher's pendingUpdates at the start of each refresh.
     */
    private final ConcurrentLinkedQueue<LocationFilter> pendingEvents = new ConcurrentLinkedQueue<>();
    /**
     * The single runnable every request method posts to the LOCATION_SENSORS thread; recoveryTask
     * is posted only by clearState.
     */
    private final Runnable sensorUpdateTask = new RefreshLocationTask(this);
    private final Runnable recoveryTask = new LocationStopTask(this);

    @Override
    @f.a.a_2
    public final Location getLocation() {
        // Delegates, so it also logs an event and returns null while every provider is disabled.
        return getLastLocation();
    }

    /**
     * The Lazy wrappers defer building the providers until refreshSensorState first calls get. The
     * dispatcher, listeners and monitor stay null after construction, and started stays false, so
     * refreshSensorState does nothing yet.
     */
    @f.b.a_2
    public LocationSensorManager(Application app, ExecutorProvider taskRunner, EventBus eventBus, Lazy<CacheEntry> cacheEntry, PreferenceStore preferences, PermissionChecker permissionChecker, Clock clock, Lazy<Pausable> activityRecognizer, Lazy<Startable> fusedProvider, Lazy<Resettable> passiveProvider, Lazy<SnaptileManager> snaptileManager) {
        this.forceActive = false;
        this.wantsUpdates = false;
        this.app = app;
        this.taskRunner = taskRunner;
        this.eventBus = eventBus;
        this.cacheEntry = cacheEntry;
        this.preferences = preferences;
        this.permissionChecker = permissionChecker;
        this.activityRecognizer = activityRecognizer;
        this.fusedProvider = fusedProvider;
        this.passiveProvider = passiveProvider;
        this.rawSources = new ArrayList();
    }

    /**
     * Creates the shared tracker on first use; the second check drops the event if creation
     * returned null.
     */
    private static void logEvent(IntLogEvent event) {
        if (ResourceTracker.instance == null) {
            ResourceTracker.instance = ResourceTracker.create();
        }
        if (ResourceTracker.instance != null) {
            ResourceTracker.instance.record(event);
        }
    }

    @Override
    public final boolean hasLocationPermission() {
        // Looks only at the network provider state; the permission checker is not consulted.
        return this.locationState.networkState == LocationAvailabilityState.ENABLED;
    }

    @Override
    public final boolean isEnabled() {
        // True when any one of network, Wi-Fi scan or GPS is enabled.
        ConnectivityState state = this.locationState;
        return state.networkState == LocationAvailabilityState.ENABLED || state.wifiScanState == LocationAvailabilityState.ENABLED || state.gpsState == LocationAvailabilityState.ENABLED;
    }

    @Override
    public final boolean isLocationEnabled() {
        // Checks only the fine-location permission, not the connectivity state.
        return this.permissionChecker.hasPermission("android.permission.ACCESS_FINE_LOCATION");
    }

    @Override
    public final void startUpdates() {
        // The flag is written before posting, so the refresh always sees the new value.
        this.wantsUpdates = true;
        this.taskRunner.execute(this.sensorUpdateTask, ThreadType.LOCATION_SENSORS);
    }

    @Override
    public final void stopUpdates() {
        this.wantsUpdates = false;
        this.taskRunner.execute(this.sensorUpdateTask, ThreadType.LOCATION_SENSORS);
    }

    /**
     * The flag is cleared only when the fused provider exists, so a missing provider leaves it
     * set.
     */
    final void stopPassiveTracking() {
        logEvent(LocationAttributionMetrics.stopGpsStatusListener);
        if (this.fusedProvider != null) {
            this.fusedProvider.get().stop();
            this.locationRequested = false;
        }
    }

    @Override
    public final ConnectivityState getLocationData() {
        return this.locationState;
    }

    @Override
    @f.a.a_2
    public final LocationAvailability getAvailability() {
        // Returns null unless the GPS listener and its API client are both present.
        LocationAvailability availability = null;
        RawGpsListener source = this.gpsListener;
        if (source != null) {
            GoogleApiClient client = source.apiClient;
            if (client != null) {
                availability = source.fusedLocationApi.getLocationAvailability(client);
            }
        }
        return availability;
    }

    @Override
    @f.a.a_2
    public final LocationFix getLastLocation() {
        // Logs on every call, even when the result is null.
        logEvent(LocationAttributionMetrics.get);
        ConnectivityState state = this.locationState;
        return (state.networkState == LocationAvailabilityState.ENABLED || state.wifiScanState == LocationAvailabilityState.ENABLED || state.gpsState == LocationAvailabilityState.ENABLED) ? this.lastLocation : null;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Forces sensing on regardless of other requests until called again with false.
        this.forceActive = enabled;
        this.taskRunner.execute(this.sensorUpdateTask, ThreadType.LOCATION_SENSORS);
    }

    @Override
    public final void pause() {
        // Example: two pause calls and one resume leave the count at 1, so sensing is still
        // wanted.
        this.pendingCount.incrementAndGet();
        this.taskRunner.execute(this.sensorUpdateTask, ThreadType.LOCATION_SENSORS);
    }

    @Override
    public final void resume() {
        // Throws when resumes outnumber pauses; the counter stays decremented after the throw.
        if (this.pendingCount.decrementAndGet() < 0) {
            throw new IllegalStateException();
        }
        this.taskRunner.execute(this.sensorUpdateTask, ThreadType.LOCATION_SENSORS);
    }

    @Override
    public final void clearState() {
        // Runs on the sensor thread like the refresh, so it is ordered with refreshSensorState.
        this.taskRunner.execute(this.recoveryTask, ThreadType.LOCATION_SENSORS);
    }

    /**
     * Idempotent reconcile step: computes what should be running from current flags and starts or
     * stops only what differs from the recorded state. Does nothing until started is true.
     */
    final void refreshSensorState() {
        ThreadType.LOCATION_SENSORS.assertCurrent(true);
        if (this.started) {
            // Queued events are handed to the dispatcher under its own lock, since the dispatcher
            // reads that list on its own thread.
            while (!this.pendingEvents.isEmpty()) {
                LocationDispatcher2 dispatcher = this.locationDispatcher;
                if (dispatcher != null) {
                    LocationFilter poll = this.pendingEvents.poll();
                    synchronized (dispatcher.pendingUpdates) {
                        dispatcher.pendingUpdates.add(poll);
                    }
                }
            }
            int i = this.pendingCount.get();
            boolean z2 = this.wantsUpdates;
            boolean z3 = this.forceActive;
            isEnabled();
            boolean z4 = false;
            // Sensing is wanted if updates were requested, any special mode is active, sensing is
            // forced, or any pause is outstanding.
            if (this.wantsUpdates || this.indoorMode || this.vehicleActive || this.transitActive) {
                z4 = true;
            } else if (this.forceActive || i > 0) {
                z4 = true;
            }
            if (this.scheduledTask != null) {
                if (z4) {
                    LocationProviderMonitor localizationManager = this.scheduledTask;
                    if (!localizationManager.enabled) {
                        // Scheduling only on the false-to-true edge keeps the monitor from being
                        // queued twice.
                        if (!(localizationManager.locationManager == null)) {
                            localizationManager.enabled = true;
                            localizationManager.scheduler.execute(localizationManager, LocationProviderMonitor.executorType);
                        }
                    }
                } else {
                    this.scheduledTask.enabled = false;
                }
            }
            // Running requires both a reason to sense and at least one enabled provider.
            boolean isEnabled = z4 && isEnabled();
            boolean z5 = false;
            // Example: wantsUpdates true, GPS enabled, no vehicle, indoor or transit mode gives
            // true. Entering this state calls pause() on the recognizer and leaving it calls
            // resume().
            if (z4) {
                z5 = false;
                if (isEnabled) {
                    z5 = !this.vehicleActive && !this.indoorMode && !this.transitActive;
                }
            }
            if (!this.fenceRegistered && z5) {
                logEvent(LocationAttributionMetrics.startActivitySensors);
                if (this.activityRecognizer != null) {
                    this.activityRecognizer.get().pause();
                    this.fenceRegistered = true;
                }
            } else if (this.fenceRegistered && !z5) {
                logEvent(LocationAttributionMetrics.stopActivitySensors);
                if (this.activityRecognizer != null) {
                    this.activityRecognizer.get().resume();
                    this.fenceRegistered = false;
                }
            }
            // The fused and passive providers run only in plain mode with a provider enabled;
            // vehicle, indoor or transit mode stops them.
            if (!isEnabled || this.vehicleActive || this.indoorMode || this.transitActive) {
                if (this.locationRequested) {
                    stopPassiveTracking();
                }
                if (this.activityRequested) {
                    logEvent(LocationAttributionMetrics.stopNetworkLocationListener);
                    if (this.passiveProvider != null) {
                        this.passiveProvider.get().clear();
                        this.activityRequested = false;
                    }
                }
            } else {
                if (!this.locationRequested) {
                    logEvent(LocationAttributionMetrics.startGpsStatusListener);
                    Lazy<Startable> demoted = this.fusedProvider;
                    if (demoted != null) {
                        demoted.get().start();
                        this.locationRequested = true;
                    }
                }
                if (!this.activityRequested) {
                    logEvent(LocationAttributionMetrics.startNetworkLocationListener);
                    Lazy<Resettable> byteprovider = this.passiveProvider;
                    if (byteprovider != null) {
                        byteprovider.get().reset();
                        this.activityRequested = true;
                    }
                }
            }
            // On start, the dispatcher is started before a raw source is picked; on stop, the
            // source is stopped and the cache entry marked inactive.
            if (isEnabled && !this.dispatcherActive) {
                logEvent(LocationAttributionMetrics.startLocationSensors);
                LocationDispatcher2 dispatcher = this.locationDispatcher;
                if (dispatcher != null) {
                    logEvent(LocationAttributionMetrics.startLocationDispatcher);
                    dispatcher.taskRunner.execute(dispatcher.startTask, ThreadType.LOCATION_DISPATCHER);
                }
                switchActiveSource();
                this.dispatcherActive = true;
            } else if (this.dispatcherActive && !isEnabled) {
                logEvent(LocationAttributionMetrics.stopLocationSensors);
                LocationDispatcher2 dispatcher = this.locationDispatcher;
                if (dispatcher != null) {
                    logEvent(LocationAttributionMetrics.stopLocationDispatcher);
                    dispatcher.taskRunner.execute(dispatcher.stopTask, ThreadType.LOCATION_DISPATCHER);
                }
                if (this.activeRawLocationSource != null) {
                    this.activeRawLocationSource.stop();
                    this.activeRawLocationSource = null;
                }
                this.dispatcherActive = false;
                this.cacheEntry.get().setActive(false);
            }
            boolean z6 = false;
            // Example: vehicleActive with travel mode WALK and not indoor makes isDriving false
            // and the other terms false, so the sensors are unregistered.
            if (this.trackingEnabled && isEnabled) {
                z6 = false;
                if (isDriving() || this.indoorMode || !this.vehicleActive) {
                    z6 = true;
                }
            }
            if (!this.sensorsRegistered && z6) {
                logEvent(LocationAttributionMetrics.startNavonlySensors);
                RawSensorListener sensors = this.sensorListener;
                if (sensors != null) {
                    ThreadChecks.checker.check();
                    // Registration needs all three required sensors, yet sensorsRegistered is set
                    // true regardless, so the later unregister branch still runs.
                    if (sensors.primarySensor != null && sensors.tertiarySensor != null && sensors.secondarySensor != null) {
                        sensors.resetPending = true;
                        Quaternion attitude = sensors.attitude;
                        // Resets the attitude to the identity quaternion so integration restarts
                        // from zero rotation.
                        attitude.x = 0.0F;
                        attitude.y = 0.0F;
                        attitude.z = 0.0F;
                        attitude.w = 1.0F;
                        sensors.lastSensorTimestamp = 0L;
                        // A Handler built without arguments binds to the calling thread's looper,
                        // so sensor callbacks land on the LOCATION_SENSORS thread asserted above.
                        Handler handler = new Handler();
                        // Sampling periods and maximum report latency are in microseconds.
                        sensors.sensorManager.registerListener(sensors, sensors.primarySensor, 5000, 166500, handler);
                        // The primary sensor samples every 5000 µs (200 Hz), the others every
                        // 20000 µs (50 Hz); all may batch up to 166500 µs, about 0.17 s.
                        sensors.sensorManager.registerListener(sensors, sensors.secondarySensor, 20000, 166500, handler);
                        sensors.sensorManager.registerListener(sensors, sensors.tertiarySensor, 20000, 166500, handler);
                        Sensor optionalSensor = sensors.optionalSensor;
                        if (optionalSensor != null) {
                            sensors.sensorManager.registerListener(sensors, optionalSensor, 20000, 166500, handler);
                        }
                    }
                }
                this.sensorsRegistered = true;
            } else if (this.sensorsRegistered && !z6) {
                logEvent(LocationAttributionMetrics.stopNavonlySensors);
                RawSensorListener sensors = this.sensorListener;
                if (sensors != null) {
                    ThreadChecks.checker.check();
                    // Unregisters every sensor for this listener, then clears the filter state so
                    // the next registration starts fresh.
                    sensors.sensorManager.unregisterListener(sensors);
                    sensors.resetPending = true;
                    sensors.resetState();
                    sensors.lastUpdateTime = 0L;
                    sensors.initialized = false;
                    sensors.settled = false;
                    sensors.smoothedValue = 0.0F;
                    sensors.lastValue = 0.0F;
                }
                this.sensorsRegistered = false;
            }
            boolean z7 = false;
            // Same condition as the sensors above but without trackingEnabled; it only flips the
            // flag and logs.
            if (isEnabled) {
                z7 = false;
                if (isDriving() || this.indoorMode || !this.vehicleActive) {
                    z7 = true;
                }
            }
            if (!this.compassRegistered && z7) {
                logEvent(LocationAttributionMetrics.startNavonlySensors);
                this.compassRegistered = true;
            } else if (this.compassRegistered && !z7) {
                logEvent(LocationAttributionMetrics.stopNavonlySensors);
                this.compassRegistered = false;
            }
            // With no provider enabled, the persisted last foreground location is removed, and
            // only when the key is syncable.
            if (isEnabled()) {
                return;
            }
            PreferenceStore preferenceStore = this.preferences;
            SettingKey settingKey = SettingKey.lastForegroundLocation;
            if (settingKey.isSyncable()) {
                preferenceStore.sharedPreferences.edit().remove(settingKey.toString()).apply();
            }
        }
    }

    /**
     * True only in vehicle mode with DRIVE or TWO_WHEELER travel mode.
     */
    private final boolean isDriving() {
        if (this.vehicleActive) {
            if (this.travelMode == TravelMode.DRIVE || this.travelMode == TravelMode.TWO_WHEELER) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Picks the first available source. If none is available the current one is kept; the new
     * source is started before the old one is stopped.
     */
    private final void switchActiveSource() {
        ThreadType.LOCATION_SENSORS.assertCurrent(true);
        RawLocationListener useMe = null;
        Iterator<RawLocationListener> it = this.rawSources.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            RawLocationListener source = it.next();
            if (source.isAvailable()) {
                useMe = source;
                break;
            }
        }
        if (useMe != null && useMe != this.activeRawLocationSource) {
            useMe.start(this.priority);
            if (this.activeRawLocationSource != null) {
                this.activeRawLocationSource.stop();
            }
            this.activeRawLocationSource = useMe;
        }
    }

    @Override
    public final void onStatusChanged(int source) {
        ThreadType.LOCATION_DISPATCHER.assertCurrent(true);
        // Called on the dispatcher thread; the update is re-posted to the sensor thread, which
        // owns the source state.
        this.taskRunner.execute(new RawModeUpdateTask(this, source), ThreadType.LOCATION_SENSORS);
    }

    @Override
    public final void onSourceChanged() {
        ThreadType.LOCATION_SENSORS.assertCurrent(true);
        // Ignored while the dispatcher is stopped, since the next start calls switchActiveSource
        // anyway.
        if (this.dispatcherActive) {
            switchActiveSource();
        }
    }

    @Override
    public final void onLocationUpdate(@f.a.a_2 LocationFix product) {
        ThreadType.LOCATION_DISPATCHER.assertCurrent(true);
        // A null fix is ignored and leaves lastLocation unchanged.
        if (product == null) {
            return;
        }
        ConnectivityState state = this.locationState;
        // Fixes are dropped while every provider is disabled, matching getLastLocation.
        if (state.networkState == LocationAvailabilityState.ENABLED || state.wifiScanState == LocationAvailabilityState.ENABLED || state.gpsState == LocationAvailabilityState.ENABLED) {
            this.lastLocation = product;
            this.eventBus.post(new LocationEvent(product));
            QuantizedLocation testProduct1 = product.quantizedLocation;
            // Persisting needs both the persistLocation flag and a quantized location on the fix.
            if (!this.persistLocation || testProduct1 == null) {
                return;
            }
            PreferenceStore preferenceStore = this.preferences;
            SettingKey settingKey = SettingKey.lastForegroundLocation;
            df proto = testProduct1.toProto();
            if (settingKey.isSyncable()) {
                // The proto bytes are stored as Base64 with flag 0 (DEFAULT, which inserts line
                // breaks); a null proto stores null.
                preferenceStore.sharedPreferences.edit().putString(settingKey.toString(), proto != null ? android.util.Base64.encodeToString(proto.G(), 0) : null).apply();
            }
        }
    }
}
