/*
 * Sends a FuelStationReport through the RpcClient as the EntityListMetadataRequestSpec service,
 * using the settings held by EntityListMetadataRequestModule. Both execute overloads cast the
 * message, fetch the client lazily and pass the same RequestConfig to newCall. The deprecated
 * overload turns a ThreadType into an executor and rejects CURRENT.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.FuelStationReport;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class EntityListMetadataRequestExecutor implements EntityListMetadataRequestSpec {
   private final Lazy<RpcClient> clientProvider;
   private final ExecutorProvider threadProvider;
   /**
    * Wraps the module's builder once at construction; every call reuses it.
    */
   private final RequestConfig rpcClient;

   @f.b.a_2
   public EntityListMetadataRequestExecutor(EntityListMetadataRequestModule factoryParams) {
      this.clientProvider = factoryParams.clientProvider;
      this.threadProvider = factoryParams.threadProvider;
      this.rpcClient = new RequestConfig(factoryParams.config);
   }

   @Override
   public final RpcCall execute(Object message, RpcCallback listener, Executor executor) {
      // A message of any other type fails this cast with ClassCastException.
      FuelStationReport req1 = (FuelStationReport)message;
      RpcClient client = (RpcClient)this.clientProvider.get();
      return client.newCall(req1, this.rpcClient, listener, executor);
   }

   @Override
   @Deprecated
   public final RpcCall execute(Object message, RpcCallback listener, ThreadType executingThread) {
      FuelStationReport req = (FuelStationReport)message;
      // The cast above runs first, so a wrong message type fails before the CURRENT check is
      // reached.
      boolean cannotExecuteRpcCallbackOnThreadsCurrent = !ThreadType.CURRENT.equals(executingThread);
      if(!cannotExecuteRpcCallbackOnThreadsCurrent) {
         throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
      } else {
         // An executor is resolved from threadProvider only when there is a listener to run.
         Executor executor = listener != null?ExecutorResolver.resolveExecutor(this.threadProvider, executingThread):null;
         RpcClient client = (RpcClient)this.clientProvider.get();
         return client.newCall(req, this.rpcClient, listener, executor);
      }
   }
}
