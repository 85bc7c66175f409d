/*
 * Builds the location history store, the registration and the heatmap source from dependencies
 * supplied by an application component, and exposes them through the three HeatmapState getters.
 * The history store and the registration are each built at most once per instance, behind a
 * double-checked lock on a MemoizedSentinel. The heatmap source is built fresh on every getSource
 * call, and only when the server retry policy is enabled. getStatus builds the registration on top
 * of getSource. getSource gets the shared history store, a fresh configuration and a fresh grid
 * through SwitchingProvider objects, which call back into this class.
 */
package com.google.android.apps.gmm.location.component;

import android.app.Application;

import com.google.android.apps.gmm.base.app.graph.ApplicationComponent;
import com.google.android.apps.gmm.location.storage.LocationHistoryStore;
import com.google.android.apps.gmm.location.storage.LocationLoadTask;
import com.google.android.apps.gmm.location.storage.LocationRegistration;
import com.google.android.apps.gmm.location.storage.api.LocationEntryStore;
import com.google.android.apps.gmm.location.storage.api.LocationStoreProvider;
import com.google.android.apps.gmm.location.storage.api.RecordingControl;
import com.google.android.apps.gmm.location.heatmap.state.HeatmapState;
import com.google.android.apps.gmm.location.heatmap.HeatmapConfiguration;
import com.google.android.apps.gmm.location.heatmap.HeatmapManager;
import com.google.android.apps.gmm.location.heatmap.TileGrid;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.au.proto.RetryPolicy;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import f.provide.Provider;

import java.util.concurrent.Executor;

public final class LocationComponentImpl implements HeatmapState {
   /**
    * Holds a MemoizedSentinel until createLocationEngine stores the single LocationHistoryStore;
    * volatile so that the unsynchronized first read sees a fully published instance.
    */
   private volatile Object locationEngine;
   private volatile Object locationCoordinator;
   /**
    * getSource fills these provider caches lazily without a lock, so concurrent first calls may
    * each create one; the duplicates behave the same because each holds only this component and an
    * id.
    */
   private volatile Provider<TileGrid> trackerProvider;
   private volatile Provider sourceProvider;
   private volatile Provider<HeatmapConfiguration> offlineParamsProvider;
   /**
    * Supplies the application, executor, preferences, bus and server parameters; each value taken
    * from it is checked, and a null one raises NullPointerException.
    */
   private final ApplicationComponent appComponent;

   public LocationComponentImpl(ComponentBuilder builder) {
      this.locationEngine = new MemoizedSentinel();
      this.locationCoordinator = new MemoizedSentinel();
      this.appComponent = builder.applicationComponent;
   }

   /**
    * Returns the single LocationRegistration, building it on first use. The sentinel object is
    * itself the lock, and the field is read again inside the lock so a thread that waited does not
    * build a second instance; DoubleCheck.reentrantCheck then stores the result over the sentinel.
    */
   private Object createLocationCoordinator() {
      Object instance = this.locationCoordinator;
      if(instance instanceof MemoizedSentinel) {
         synchronized(instance) {
            instance = this.locationCoordinator;
            if(instance instanceof MemoizedSentinel) {
               // May be null when the retry policy is disabled, in which case the registration is
               // built with a null source.
               LocationEntryStore source = this.getSource();
               PreferenceStore preferences = this.appComponent.getPreferenceStore();
               if(preferences == null) {
                  throw new NullPointerException("Cannot return null from a non-@Nullable component method");
               }

               EventBus bus = this.appComponent.getBus();
               if(bus == null) {
                  throw new NullPointerException("Cannot return null from a non-@Nullable component method");
               }

               instance = new LocationRegistration(source, preferences, bus);
               this.locationCoordinator = DoubleCheck.reentrantCheck(this.locationCoordinator, instance);
            }
         }
      }

      return instance;
   }

   @Override
   public final LocationStoreProvider getConfiguration() {
      return (LocationStoreProvider)this.createLocationEngine();
   }

   // Returns null when the server parameters leave the feature disabled.
   @Override
   public final LocationEntryStore getSource() {
      // Each provider is made once and reused: id 0 yields a fresh HeatmapConfiguration, id 1 the
      // shared history store, id 2 a new TileGrid.
      Provider<HeatmapConfiguration> provider2 = this.offlineParamsProvider;
      if(provider2 == null) {
         provider2 = new SwitchingProvider(this, 0);
         this.offlineParamsProvider = provider2;
      }

      Provider provider = this.sourceProvider;
      if(provider == null) {
         provider = new SwitchingProvider(this, 1);
         this.sourceProvider = provider;
      }

      Provider<TileGrid> provider1 = this.trackerProvider;
      if(provider1 == null) {
         provider1 = new SwitchingProvider(this, 2);
         this.trackerProvider = provider1;
      }

      // Server parameters are checked before the executor, so a missing executor throws even when
      // the policy would have disabled the heatmap.
      ServerParameters serverParameters = this.appComponent.getServerParameters();
      if(serverParameters == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }

      Executor executor = this.appComponent.getBackgroundExecutor();
      if(executor != null) {
         // A missing retry policy falls back to the default instance, whose enabled flag then
         // decides whether a manager is built.
         RetryPolicy policy = serverParameters.getOfflineMapsParameters().retryPolicy;
         if(policy == null) {
            policy = RetryPolicy.DEFAULT_INSTANCE;
         }

         LocationEntryStore manager;
         // A new HeatmapManager is built on every call, with its own configuration and grid; only
         // the history store is shared between managers.
         if(policy.enabled) {
            manager = new HeatmapManager((HeatmapConfiguration)provider2.provide(), (LocationStoreProvider)provider.provide(), (TileGrid)provider1.provide(), executor);
         } else {
            manager = null;
         }

         return manager;
      } else {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
   }

   @Override
   public final RecordingControl getStatus() {
      return (RecordingControl)this.createLocationCoordinator();
   }

   /**
    * Builds a new configuration from the retry policy on every call. The sleep time is capped by
    * the offline maps limit: a limit of 5000 with a policy of 8000 gives 5000, while a limit of
    * 9000 gives 8000. The sample size is widened to double.
    */
   final HeatmapConfiguration createOfflineMapsParams() {
      ServerParameters serverParameters = this.appComponent.getServerParameters();
      if(serverParameters == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }

      RetryPolicy policy = serverParameters.getOfflineMapsParameters().retryPolicy;
      if(policy == null) {
         policy = RetryPolicy.DEFAULT_INSTANCE;
      }

      return HeatmapConfiguration.defaultBuilder().setBatchCount(policy.batchCount).setWindowSeconds(policy.windowSeconds).setSampleSize((double)policy.sampleSize).setSleepMillis(Math.min(serverParameters.getOfflineMapsParameters().sleepMillisLimit, policy.sleepMillis)).setBackoffMillis(policy.backoffMillis).setMaxAttempts(policy.maxAttempts).setRetryCount(policy.retryCount).build();
   }

   /**
    * Returns the single LocationHistoryStore, created under the same double-checked sentinel lock
    * as the registration.
    */
   final Object createLocationEngine() {
      Object instance = this.locationEngine;
      if(instance instanceof MemoizedSentinel) {
         synchronized(instance) {
            instance = this.locationEngine;
            if(instance instanceof MemoizedSentinel) {
               Application application = this.appComponent.getApplication();
               if(application == null) {
                  throw new NullPointerException("Cannot return null from a non-@Nullable component method");
               }

               Executor executor = this.appComponent.getBackgroundExecutor();
               if(executor == null) {
                  throw new NullPointerException("Cannot return null from a non-@Nullable component method");
               }

               instance = new LocationHistoryStore(application, executor);
               LocationHistoryStore store = ((LocationHistoryStore)instance);
               // Queues a LocationLoadTask on the store's executor right after construction,
               // before the store is published, so loading starts only when the store is first
               // built.
               store.executor.execute(new LocationLoadTask(store));
               this.locationEngine = DoubleCheck.reentrantCheck(this.locationEngine, instance);
            }
         }
      }

      return instance;
   }
}
