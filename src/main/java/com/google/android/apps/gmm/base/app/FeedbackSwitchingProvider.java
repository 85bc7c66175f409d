/*
 * Builds the feedback sheet objects for a FeedbackInjector, choosing by an integer id. Case 0
 * constructs a FeedbackSheetFactory and, when the injector's caches are empty, creates sibling
 * providers with ids 1 and 2 on the same injector and stores them in its volatile fields. Case 1
 * builds a new FeedbackDataProvider on each call, while case 2 builds one
 * NotificationsByKeyCaller, stores it on the injector and returns that same object afterwards.
 * Other ids throw AssertionError.
 */
package com.google.android.apps.gmm.base.app;

final class FeedbackSwitchingProvider<T> implements f.b.b_2<T> {
  /**
   * Shared with the sibling providers this class creates, so all of their caches live in one
   * FeedbackInjector.
   */
  private final FeedbackInjector injector;
  private final int switchId;

  FeedbackSwitchingProvider(FeedbackInjector injector, int switchId) {
    this.injector = injector;
    this.switchId = switchId;
  }

  @Override
  public final T a() {
    switch (switchId) {
      // Each call returns a new FeedbackSheetFactory, but its four providers come from caches, so
      // repeated calls pass identical provider objects.
      case 0: {
        FeedbackInjector injector =
        this.injector;

        Object fragmentProvider =
        injector.component.fragmentProvider;

        if (fragmentProvider == null) {
          fragmentProvider = 
        new SwitchingProvider27<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity>(injector.component, 21);

          injector.component.fragmentProvider = 
        (f.b.b_2<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity>) fragmentProvider;
        }

        Object curvularProvider =
        injector.component.curvularProvider;

        if (curvularProvider == null) {
          curvularProvider = 
        new SwitchingProvider27<com.google.android.libraries.curvular.Binder2>(injector.component, 99);

          injector.component.curvularProvider = 
        (f.b.b_2<com.google.android.libraries.curvular.Binder2>) curvularProvider;
        }

        Object dataProvider =
        injector.feedbackDataProvider;

        if (dataProvider == null) {
          dataProvider = 
        new FeedbackSwitchingProvider<com.google.android.apps.gmm.experiences.details.modules.feedback.factory.FeedbackDataProvider>(injector, 1);

          injector.feedbackDataProvider = 
        (f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.feedback.factory.FeedbackDataProvider>) dataProvider;
        }

        Object notificationsKeyCallerProvider =
        injector.fetcherProvider;

        if (notificationsKeyCallerProvider == null) {
          notificationsKeyCallerProvider = 
        new FeedbackSwitchingProvider<com.google.android.apps.gmm.shared.net.v2.rpc.NotificationsByKeyCaller>(injector, 2);

          injector.fetcherProvider = 
        (f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.NotificationsByKeyCaller>) notificationsKeyCallerProvider;
        }

        return (T) 
        new com.google.android.apps.gmm.experiences.details.modules.feedback.factory.FeedbackSheetFactory((f.b.b_2<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity>) fragmentProvider, (f.b.b_2<com.google.android.libraries.curvular.Binder2>) curvularProvider, 
        (f.b.b_2<com.google.android.apps.gmm.experiences.details.modules.feedback.factory.FeedbackDataProvider>) dataProvider, (f.b.b_2<com.google.android.apps.gmm.shared.net.v2.rpc.NotificationsByKeyCaller>) notificationsKeyCallerProvider);
      }

      case 1: {
        // The raw activityProvider field is passed on without a null check.
        f.b.b_2 activityProvider =
        injector.component.activityProvider;

        return (T) 
        new com.google.android.apps.gmm.experiences.details.modules.feedback.factory.FeedbackDataProvider(activityProvider);
      }

      // Unlike the other cases, the result itself is cached: the first call finds injector.fetcher
      // null, builds the request handler and caller and stores the caller, and every later call
      // skips straight to returning that object.
      case 2: {
        FeedbackInjector injector =
        this.injector;

        Object fetcher =
        injector.fetcher;

        if (fetcher == null) {
          AppComponentImpl appComponentImpl =
          injector.component.appComponent;

          // networkConfigProvider (SwitchingProvider32 id 6) is a different field from
          // networkConfigProvider2, which holds the ServerParameters provider with id 72.
          Object networkConfigProvider =
          appComponentImpl.networkConfigProvider;

          if (networkConfigProvider == null) {
            networkConfigProvider = 
          new SwitchingProvider32<>(appComponentImpl, 6);

            appComponentImpl.networkConfigProvider = 
          (f.b.b_2) networkConfigProvider;
          }

          dagger.b_2 networkConfigLazy =
          dagger.internal.a_2.a((f.b.b_2) networkConfigProvider);

          // A null ExecutorProvider throws before anything is stored, so injector.fetcher stays
          // null and the next call tries again.
          com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider =
          injector.component.appComponent.parentComponent.getExecutorProvider();

          if (executorProvider == null) {
            throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
          }

          com.google.android.apps.gmm.shared.net.v2.rpc.NotificationsByKeyRequestHandler requestHandler =
          new com.google.android.apps.gmm.shared.net.v2.rpc.NotificationsByKeyRequestHandler(
          networkConfigLazy, 
          executorProvider);

          // The implementation is cast to NotificationsByKeyCaller, the type kept in the cache and
          // returned as T.
          com.google.android.apps.gmm.shared.net.v2.rpc.NotificationsByKeyCaller caller = 
        (com.google.android.apps.gmm.shared.net.v2.rpc.NotificationsByKeyCaller) new com.google.android.apps.gmm.shared.net.v2.rpc.NotificationsByKeyCallerImpl(
        requestHandler);
          fetcher = caller;
          injector.fetcher = 
        caller;
        }

        return (T) fetcher;
      }

      default: {
        throw new AssertionError(switchId);
      }
    }
  }
}
