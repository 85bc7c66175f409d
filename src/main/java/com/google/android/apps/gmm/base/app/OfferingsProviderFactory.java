/*
 * Serves two bindings from one provider class, chosen by the index given at construction. Index 0
 * builds an OfferingAnnotationPresenterFactory from the view factory, activity and offerings
 * controller providers. Index 1 builds a BundleProvider from the host activity, the executor, the
 * AcdAcvRpc and a thanks controller. Each call builds a new result, while the supporting providers
 * and the AcdAcvRpc are cached on the activity and application components. Any other index throws
 * AssertionError.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.net.v2.rpc.AcdAcvRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.AcdAcvRpcChannelFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.AcdAcvRpcImpl;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.offerings.controller.OfferingAnnotationPresenterFactory;
import com.google.android.apps.gmm.ugc.offerings.upload.BundleProvider;
import com.google.android.apps.gmm.ugc.offerings.upload.OfferingsController;
import com.google.android.apps.gmm.ugc.thanks.controller.ThanksController;
import java.util.concurrent.Executor;

final class OfferingsProviderFactory<T> implements f.b.b_2<T> {
  @Override
  public final T a() {
    int index = this.index;
    Object result;
    // The index is fixed at construction, so a given instance always returns the same kind of
    // object.
    switch (index) {
      case 0:
        {
          OfferingsMembersInjector injector = this.component;
          ActivityComponentImpl viewComponent = injector.component;
          // The view factory provider, index 22, is created once per activity component and stored
          // there for reuse.
          f.b.b_2 viewFactoryProvider = viewComponent.viewFactoryProvider;
          if (viewFactoryProvider == null) {
            viewFactoryProvider =
                new ActivitySwitchingProvider<com.google.android.libraries.curvular.az>(viewComponent, 22);
            viewComponent.viewFactoryProvider = viewFactoryProvider;
          }
          ActivityComponentImpl activityComponent = injector.component;
          // The activity provider is passed as it stands, with no null check.
          f.b.b_2 activityProvider = activityComponent.activityProvider;
          f.b.b_2<OfferingsController> offeringsControllerProvider =
              activityComponent.offeringsControllerProvider;
          if (offeringsControllerProvider == null) {
            offeringsControllerProvider = new ActivitySwitchingProvider<>(activityComponent, 865);
            activityComponent.offeringsControllerProvider = (f.b.b_2) offeringsControllerProvider;
          }
          result = new OfferingAnnotationPresenterFactory(
              viewFactoryProvider, activityProvider, offeringsControllerProvider);
          break;
        }
      case 1:
        {
          OfferingsMembersInjector injector = this.component;
          BaseFragmentActivity activity = (BaseFragmentActivity) injector.component.activity;
          if (activity == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
          }
          Executor executor = injector.component.appComponent.parentComponent.executor();
          if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
          }
          ActivityComponentImpl activityComponent = injector.component;
          // The AcdAcvRpc is created once per activity component. The first call builds a channel
          // factory from the network client provider and the executor provider and stores the
          // result, and later calls reuse it.
          AcdAcvRpc acdAcvRpc = activityComponent.acdAcvRpc;
          if (acdAcvRpc == null) {
            AppComponentImpl appComponent = activityComponent.appComponent;
            f.b.b_2 networkClientProvider = appComponent.networkClientProvider;
            // The network client provider, index 6, is itself created on first use and cached on
            // the application component.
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
          // The thanks controller comes from a component method, not from a cached field.
          ThanksController thanksController = injector.component.getThanksController();
          result = new BundleProvider(activity, executor, acdAcvRpc, thanksController);
          break;
        }
      default:
        // The AssertionError carries the unmatched index, so the failing binding can be
        // identified.
        throw new AssertionError(index);
    }
    // The cast is unchecked. A caller that pairs an index with the wrong type parameter, such as
    // index 1 with anything other than BundleProvider, gets ClassCastException where the value is
    // used.
    return (T) result;
  }

  OfferingsProviderFactory(OfferingsMembersInjector injector, int index) {
    this.component = injector;
    this.index = index;
  }

  private final OfferingsMembersInjector component;

  private final int index;
}
