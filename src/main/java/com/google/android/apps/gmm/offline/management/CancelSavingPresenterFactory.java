/*
 * Holds Providers for the dependencies of a CancelSavingPresenter, injected through the @Inject
 * constructor, which rejects any null provider. checkAgumentNotNull returns its argument unchanged
 * or throws NullPointerException naming the argument's position.
 */
package com.google.android.apps.gmm.offline.management;

import android.support.v4.app.Fragment;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.api.network.NetworkState;
import com.google.common.a.cu;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CancelSavingPresenterFactory {
   public final Provider<Fragment> fragmentProvider;
   public final Provider<EventLogger> eventLoggerProvider;
   public final Provider<Executor> executorProvider;
   public final Provider<OfflineManager> offlineManagerProvider;
   public final Provider<cu<NetworkState>> stateSupplierProvider;

   @Inject
   public CancelSavingPresenterFactory(Provider<Fragment> fragmentProvider, Provider<OfflineManager> offlineManagerProvider,
           Provider<EventLogger> eventLoggerProvider, Provider<Executor> executorProvider,
           Provider<cu<NetworkState>> stateSupplierProvider) {
      // Indices 1 to 5 follow the constructor's parameter order, not the field order, so a message
      // reading index 2 points at offlineManagerProvider.
      this.fragmentProvider = checkAgumentNotNull(fragmentProvider, 1);
      this.offlineManagerProvider = checkAgumentNotNull(offlineManagerProvider, 2);
      this.eventLoggerProvider = checkAgumentNotNull(eventLoggerProvider, 3);
      this.executorProvider = checkAgumentNotNull(executorProvider, 4);
      this.stateSupplierProvider = checkAgumentNotNull(stateSupplierProvider, 5);
   }

   /**
    * Only the provider objects themselves are checked; a provider that later yields null still
    * passes here.
    */
   static <T> T checkAgumentNotNull(T obj, int index) {
      if (obj == null) {
         // The 93 is only an initial StringBuilder capacity, and the message is built in full for
         // any index.
         throw new NullPointerException((new StringBuilder(93))
                 .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
      } else {
         return obj;
      }
   }
}
