/*
 * Supplies the two bindings owned by OfferingsComponentImpl, chosen by index. Index 0 returns the
 * IcRpcEndpoint, built on the first call and kept in that component's dataSource field. Index 1
 * builds a new BundleProvider on every call. Case 1 uses the same AcdAcvRpc field on the activity
 * component as OfferingsProviderFactory, so whichever runs first creates it and the other reuses
 * it. Any other index throws AssertionError.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.net.v2.rpc.AcdAcvRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.AcdAcvRpcChannelFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.AcdAcvRpcImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc2.IcRpcChannelFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc2.IcRpcEndpoint;
import com.google.android.apps.gmm.shared.net.v2.rpc2.IcRpcEndpointImpl;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.offerings.upload.BundleProvider;
import com.google.android.apps.gmm.ugc.thanks.controller.ThanksController;
import java.util.concurrent.Executor;

final class OfferingsSubcomponentProvider<T> implements f.b.b_2<T> {
  @Override
  public final T a() {
    int index = this.index;
    Object result;
    switch (index) {
      case 0:
        {
          OfferingsComponentImpl impl = component;
          // A null dataSource means the endpoint has not been built yet for this
          // OfferingsComponentImpl.
          result = impl.dataSource;
          if (result == null) {
            AppComponentImpl appComponent = impl.component.appComponent;
            f.b.b_2 networkClientProvider = appComponent.networkClientProvider;
            // The network client provider, index 6, is created on first use and cached on the
            // application component for every later caller.
            if (networkClientProvider == null) {
              networkClientProvider = new AppSwitchingProvider<>(appComponent, 6);
              appComponent.networkClientProvider = networkClientProvider;
            }
            dagger.b_2 lazyNetworkClient = dagger.internal.a_2.a(networkClientProvider);
            ExecutorProvider executorProvider = impl.component.appComponent.parentComponent.executorProvider();
            if (executorProvider == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            // The endpoint's channel factory combines the network client provider with the
            // executor provider; a null executor provider throws before anything is stored.
            IcRpcChannelFactory channelFactory = new IcRpcChannelFactory(lazyNetworkClient, executorProvider);
            IcRpcEndpoint endpoint = (IcRpcEndpoint) new IcRpcEndpointImpl(channelFactory);
            result = endpoint;
            // Stored on the component so that later calls return this same endpoint, including
            // calls from other instances bound to it with index 0.
            impl.dataSource = endpoint;
          }
          break;
        }
      case 1:
        {
          OfferingsComponentImpl impl = component;
          // The host is cast to BaseFragmentActivity, and a null host throws NullPointerException
          // before any RPC object is built.
          BaseFragmentActivity activity = (BaseFragmentActivity) impl.component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          Executor executor = impl.component.appComponent.parentComponent.executor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ActivityComponentImpl activityComponent = impl.component;
          AcdAcvRpc acdAcvRpc = activityComponent.acdAcvRpc;
          // The AcdAcvRpc is built only when the activity component does not hold one yet, then
          // stored so all BundleProviders from that component share it.
          if (acdAcvRpc == null) {
            AppComponentImpl appComponent = activityComponent.appComponent;
            f.b.b_2 networkClientProvider = appComponent.networkClientProvider;
            if (networkClientProvider == null) {
              networkClientProvider = new AppSwitchingProvider<>(appComponent, 6);
              appComponent.networkClientProvider = networkClientProvider;
            }
            dagger.b_2 lazyNetworkClient = dagger.internal.a_2.a(networkClientProvider);
            ExecutorProvider executorProvider =
                activityComponent.appComponent.parentComponent.executorProvider();
            if (executorProvider == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            AcdAcvRpcChannelFactory channelFactory =
                new AcdAcvRpcChannelFactory(lazyNetworkClient, executorProvider);
            acdAcvRpc = (AcdAcvRpc) new AcdAcvRpcImpl(channelFactory);
            activityComponent.acdAcvRpc = acdAcvRpc;
          }
          // The thanks controller is taken from a component method on each call.
          ThanksController thanksController = impl.component.getThanksController();
          result = new BundleProvider(activity, executor, acdAcvRpc, thanksController);
          break;
        }
      default:
        // The AssertionError carries the unmatched index.
        throw new AssertionError(index);
    }
    // The cast is unchecked. OfferingsComponentImpl pairs index 0 with IcRpcEndpoint and index 1
    // with BundleProvider, and any other pairing fails where the value is used.
    return (T) result;
  }

  OfferingsSubcomponentProvider(OfferingsComponentImpl component, int index) {
    this.component = component;
    this.index = index;
  }

  private final OfferingsComponentImpl component;

  private final int index;
}
