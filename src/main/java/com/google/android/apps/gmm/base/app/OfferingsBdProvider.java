/*
 * Supplies a BundleProvider on request, using the host activity, the background executor and the
 * thanks controller from the activity component that the members injector holds, plus a
 * PostContributionThanksRpc. The RPC is assembled on first need from a lazily wrapped network
 * provider and the parent component's executor provider. It is then stored on the activity
 * component, so later calls that read that field get the same instance. Each call to a() builds a
 * new BundleProvider; only the RPC and the network provider are shared between calls.
 */
package com.google.android.apps.gmm.base.app;

import java.util.concurrent.Executor;

/**
 * Declared as both javax.inject.Provider and f.b.b_2 over the same T. a() returns a BundleProvider
 * through an unchecked cast to T, so a caller must use T as BundleProvider or a supertype, or its
 * own use of the result throws ClassCastException.
 */
final class OfferingsBdProvider<T> implements javax.inject.Provider<T>, f.b.b_2<T> {
    private final OfferingsRMembersInjector injector;
    private final int providerId = 0;

    @Override
    public final T a() {
        OfferingsRMembersInjector membersInjector = injector;
        // checkNotNull throws NullPointerException with the given message when the activity is
        // null. The cast throws ClassCastException if the component's activity is not a
        // BaseFragmentActivity.
        com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity activity = dagger.internal.Preconditions.checkNotNull(
                (com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity) membersInjector.component.activity,
                "Cannot return null from a non-@Nullable @Provides method");
        Executor executor = dagger.internal.Preconditions.checkNotNull(
                membersInjector.component.appComponent.parentComponent.getBackgroundExecutor(),
                "Cannot return null from a non-@Nullable component method");
        ActivityComponentImpl activityComponent = membersInjector.component;
        com.google.android.apps.gmm.shared.net.v2.rpc.PostContributionThanksRpc thanksRpc = activityComponent.postContributionThanksRpc;
        // A null field means nothing has stored the RPC on this activity component yet.
        if (thanksRpc == null) {
            // Built once and cached on the activity component.
            AppComponentImpl appComponent = activityComponent.appComponent;
            javax.inject.Provider networkProvider = appComponent.networkProvider;
            // The network provider is cached on the app component, so every activity component
            // sharing that app component reuses one provider.
            if (networkProvider == null) {
                networkProvider = new AppSwitchingProvider<>(appComponent, 6);
                appComponent.networkProvider = networkProvider;
            }
            // DoubleCheck.lazy delays calling the network provider until the request factory's
            // first get(), and returns that same object on every later get().
            dagger.Lazy lazyNetwork = dagger.internal.DoubleCheck.lazy(networkProvider);
            com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = dagger.internal.Preconditions.checkNotNull(
                    activityComponent.appComponent.parentComponent.getExecutorProvider(),
                    "Cannot return null from a non-@Nullable component method");
            com.google.android.apps.gmm.shared.net.v2.rpc.PostContributionThanksRequestFactory requestFactory = new com.google.android.apps.gmm.shared.net.v2.rpc.PostContributionThanksRequestFactory(
                    lazyNetwork, executorProvider);
            thanksRpc = (com.google.android.apps.gmm.shared.net.v2.rpc.PostContributionThanksRpc) new com.google.android.apps.gmm.shared.net.v2.rpc.PostContributionThanksRequest(requestFactory);
            activityComponent.postContributionThanksRpc = thanksRpc;
        }
        // A new BundleProvider on every call. The thanks controller is fetched from the component
        // each time, so it reflects whatever getThanksController() returns at that moment.
        return (T) new com.google.android.apps.gmm.ugc.offerings.upload.BundleProvider(
                activity,
                executor,
                thanksRpc,
                membersInjector.component.getThanksController());
    }

    OfferingsBdProvider(OfferingsRMembersInjector injector) {
        this.injector = injector;
    }
}
