/*
 * Maps a small integer index to one dependency of a LocationComponent, so this one class can stand
 * in for every lazily resolved dependency that the component hands out. Each call to a() switches
 * on the index, fetches the value from the component, its application component or its location
 * state, and returns it as T. Indices 14 and 16 build a request object on first use and store it
 * back on the component. Both of those build steps share the component's cached index-15 provider
 * for the RPC client.
 */
package com.google.android.apps.gmm.location.inject;

import com.google.android.apps.gmm.shared.net.v2.rpc.AxRequestSender;
import com.google.android.apps.gmm.shared.net.v2.rpc.LocationShiftFixRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.SatelliteEphemerisRequestSpec;
import com.google.android.apps.gmm.shared.net.v2.rpc.SatelliteEphemerisRpcImpl;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Holds no state besides the component and the index, so the index must match the T the caller
 * expects. For example, index 9 yields the application component's clock. Because the cast to T is
 * unchecked, a wrong pairing fails only where the caller uses the result.
 */
final class IndexedProvider<T> implements f.b.b_2<T> {
   private final LocationComponent component;
   private final int index;

   IndexedProvider(LocationComponent component, int index) {
      this.component = component;
      this.index = index;
   }

   /**
    * Resolves the value on every call and caches nothing itself. Repeated calls return whatever
    * the component method returns each time, except for indices 14 and 16, whose results are kept
    * on the component.
    */
   @Override
   public final T a() {
      Object value;
      switch(this.index) {
      case 0:
         value = this.component.appComponent.getHelper();
         // A null from the application component's accessor is rejected here rather than passed on
         // to the code that asked for the dependency.
         if(value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }
         break;
      case 1:
         // Indices 1, 2, 3 and 18 delegate to the component's own memoized getters, which build
         // the object on first use and return it, so no null check is made.
         value = this.component.getMotionSensors();
         break;
      case 2:
         value = this.component.getMapInfo();
         break;
      case 3:
         value = this.component.getMapInfoTracker();
         break;
      case 4:
         // Index 4 comes from the location state passed in through LocationDeps, not from the
         // application component.
         value = this.component.locationSettings.getLastLocation();
         if(value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }
         break;
      case 5:
         value = this.component.appComponent.getApplication();
         if(value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }
         break;
      case 6:
         value = this.component.appComponent.getServerParameters();
         if(value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }
         break;
      case 7:
         value = this.component.appComponent.getStorage();
         if(value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }
         break;
      case 8:
         value = this.component.appComponent.getBus();
         if(value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }
         break;
      case 9:
         value = this.component.appComponent.getClock();
         if(value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }
         break;
      case 10:
         value = this.component.appComponent.getPoolConfig();
         if(value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }
         break;
      case 11:
         value = this.component.appComponent.getCacheManager();
         if(value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }
         break;
      case 12:
         value = this.component.appComponent.getAnalyticsLogger();
         if(value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }
         break;
      case 13:
         value = this.component.appComponent.getEventLogger();
         if(value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }
         break;
      case 14:
         // A non-null requestFactory means an earlier call already built it, so the branch below
         // runs only until one call stores it.
         value = this.component.requestFactory;
         if(value == null) {
            LocationComponent owner = this.component;
            // Reuses the component's index-15 provider if one is cached and otherwise creates and
            // stores it, so cases 14 and 16 wrap the same provider.
            f.b.b_2 rpcClientProvider = owner.netConnectorProvider;
            if(rpcClientProvider == null) {
               rpcClientProvider = new IndexedProvider(owner, 15);
               owner.netConnectorProvider = rpcClientProvider;
            }

            // DoubleCheck.lazy defers asking for the RPC client until the request factory first
            // uses it, and then keeps that client.
            Lazy rpcClient = DoubleCheck.lazy(rpcClientProvider);
            ExecutorProvider executorProvider = (ExecutorProvider)Preconditions.checkNotNull(owner.appComponent.getPoolConfig(), "Cannot return null from a non-@Nullable component method");
            LocationShiftFixRequestFactory requestSpec = new LocationShiftFixRequestFactory(rpcClient, executorProvider);
            AxRequestSender sender = new AxRequestSender(requestSpec);
            value = sender;
            // Storing the sender on the component makes later index-14 calls return this same
            // instance.
            owner.requestFactory = sender;
         }
         break;
      case 15:
         value = this.component.appComponent.getRpcClient();
         if(value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }
         break;
      case 16:
         value = this.component.streamFactory;
         if(value == null) {
            LocationComponent streamOwner = this.component;
            f.b.b_2 streamRpcClientProvider = streamOwner.netConnectorProvider;
            if(streamRpcClientProvider == null) {
               streamRpcClientProvider = new IndexedProvider(streamOwner, 15);
               streamOwner.netConnectorProvider = streamRpcClientProvider;
            }

            // As with index 14, the RPC client is fetched lazily, and the built object is stored
            // in streamFactory for later index-16 calls.
            Lazy streamRpcClient = DoubleCheck.lazy(streamRpcClientProvider);
            ExecutorProvider streamExecutorProvider = (ExecutorProvider)Preconditions.checkNotNull(streamOwner.appComponent.getPoolConfig(), "Cannot return null from a non-@Nullable component method");
            SatelliteEphemerisRequestSpec ephemerisSpec = new SatelliteEphemerisRequestSpec(streamRpcClient, streamExecutorProvider);
            SatelliteEphemerisRpcImpl ephemerisRpc = new SatelliteEphemerisRpcImpl(ephemerisSpec);
            value = ephemerisRpc;
            streamOwner.streamFactory = ephemerisRpc;
         }
         break;
      case 17:
         value = this.component.appComponent.getReplayController();
         if(value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
         }
         break;
      case 18:
         value = this.component.getLocationSensorManager();
         break;
      default:
         // Any index outside 0 to 18 is rejected, and the AssertionError carries the bad index,
         // for example 19.
         throw new AssertionError(this.index);
      }

      return (T)value;
   }
}
