/*
 * Runs KnowledgeDetailsRequest calls for the KnowledgeDetailsRequestSpec service, using the
 * settings KnowledgeDetailsRequestModule built. The constructor copies the module's providers and
 * wraps its builder. Each execute overload then casts the message, gets the client from the Lazy
 * and calls newCall with the shared RequestConfig.
 */
package com.google.android.apps.gmm.shared.net.v2.rpc;

import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.android.apps.gmm.shared.net.v2.core.RpcClient;
import com.google.android.apps.gmm.shared.net.v2.core.request.RequestConfig;
import com.google.android.apps.gmm.shared.net.v2.cronet.ExecutorResolver;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.fuel.KnowledgeDetailsRequest;

import dagger.Lazy;

import java.util.concurrent.Executor;

public final class KnowledgeDetailsRequestExecutor implements KnowledgeDetailsRequestSpec {
   private final Lazy<RpcClient> clientProvider;
   private final ExecutorProvider threadProvider;
   /**
    * Created once in the constructor and reused by both overloads.
    */
   private final RequestConfig rpcClient;

   @f.b.a_2
   public KnowledgeDetailsRequestExecutor(KnowledgeDetailsRequestModule factoryParams) {
      this.clientProvider = factoryParams.clientProvider;
      this.threadProvider = factoryParams.threadProvider;
      this.rpcClient = new RequestConfig(factoryParams.config);
   }

   @Override
   public final RpcCall execute(Object message, RpcCallback listener, Executor executor) {
      // Any other message type throws ClassCastException here.
      KnowledgeDetailsRequest req = (KnowledgeDetailsRequest)message;
      // The client is obtained on the first get(), not at construction.
      RpcClient client = (RpcClient)this.clientProvider.get();
      return client.newCall(req, this.rpcClient, listener, executor);
   }

   @Override
   @Deprecated
   public final RpcCall execute(Object message, RpcCallback listener, ThreadType executingThread) {
      KnowledgeDetailsRequest req = (KnowledgeDetailsRequest)message;
      // Only ThreadType.CURRENT is rejected; null or any other value goes on to executor
      // resolution.
      boolean cannotExecuteRpcCallbackOnThreadsCurrent = !ThreadType.CURRENT.equals(executingThread);
      if(!cannotExecuteRpcCallbackOnThreadsCurrent) {
         throw new IllegalArgumentException(String.valueOf("Cannot execute RpcCallback on Threads.CURRENT"));
      } else {
         // A null listener skips resolution, and newCall gets a null executor.
         Executor executor = listener != null?ExecutorResolver.resolveExecutor(this.threadProvider, executingThread):null;
         RpcClient client = (RpcClient)this.clientProvider.get();
         return client.newCall(req, this.rpcClient, listener, executor);
      }
   }
}
