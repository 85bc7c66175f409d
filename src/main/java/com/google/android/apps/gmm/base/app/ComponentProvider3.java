/*
 * Hands out the objects of the riddler injector on demand: each instance is fixed to one id when
 * built, and a() makes the matching object from the component chain it holds. That chain runs from
 * the RiddlerInjector through its activity component to the app component and its parent, and
 * values taken from the parent are null-checked before use. Only id 2 keeps state: it caches one
 * AnswerRequestHandler on the RiddlerInjector so every id-2 provider of that injector shares it.
 * Ids 0, 1, 3 and 4 build a new object on every call.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.place.riddler.impl.ReportingHolder;
import com.google.android.apps.gmm.place.riddler.ui.ExpandCollapseAnimator;
import com.google.android.apps.gmm.place.riddler.ui.RiddlerActionHandler;
import com.google.android.apps.gmm.place.riddler.ui.RiddlerCardModel;
import com.google.android.apps.gmm.shared.net.connectivity.ConnectivityMonitor;
import com.google.android.apps.gmm.shared.net.v2.riddler.AnswerRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.riddler.AnswerRequestHandler;
import com.google.android.apps.gmm.shared.util.tasks.TaskScheduler;
import com.google.android.apps.gmm.util.logging.api.UsageLogger;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

final class ComponentProvider3<T> implements Provider<T>, f.b.b_2<T> {
    private final int id;
    private final RiddlerInjector component;

    ComponentProvider3(final RiddlerInjector component, final int id) {
        this.component = component;
        this.id = id;
    }

    // The id selects which binding of the riddler component this provider creates.
    @Override
    public final T a() {
        // The casts to T are unchecked, so the caller must pair each id with the type it produces;
        // a mismatch fails only where the result is used.
        switch (this.id) {
            case 0:
                return (T) new ExpandCollapseAnimator();
            case 1:
                return (T) new RiddlerCardModel(this.component.component.activity);
            case 2:
                final RiddlerInjector component = this.component;
                // The handler is built on the first id-2 call and reused after that, so later
                // calls on the same RiddlerInjector return this one instance.
                if (component.cachedRequestClient == null) {
                    final AppComponentImpl appComponent = component.component.appComponent;
                    Provider networkConfigProvider = appComponent.networkConfigProvider;
                    // The network config provider is created on first need and stored on the app
                    // component, so later users share it.
                    if (networkConfigProvider == null) {
                        networkConfigProvider = new ApplicationSwitchingProvider<>(appComponent, 6);
                        appComponent.networkConfigProvider = networkConfigProvider;
                    }
                    // DoubleCheck.lazy defers the config lookup until AnswerRequestFactory first
                    // asks for it, then keeps that value for later requests.
                    final Lazy networkConfig = DoubleCheck.lazy(networkConfigProvider);
                    final TaskScheduler taskScheduler = component.component.appComponent.parentComponent.getTaskScheduler();
                    // A null from the parent component fails here instead of reaching the request
                    // factory.
                    if (taskScheduler == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                    }
                    final AnswerRequestFactory answerRequestFactory = new AnswerRequestFactory(networkConfig, taskScheduler);
                    component.cachedRequestClient = new AnswerRequestHandler(answerRequestFactory);
                }
                return (T) component.cachedRequestClient;
            case 3:
                final UsageLogger logger = this.component.component.appComponent.parentComponent.getLogger();
                if (logger == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return (T) new ReportingHolder(logger);
            case 4:
                final ConnectivityMonitor connectivityMonitor = this.component.component.appComponent.parentComponent.getConnectivityMonitor();
                if (connectivityMonitor == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                final ActivityComponentImpl activityComponent = this.component.component;
                Provider settingsProvider = activityComponent.settingsProvider;
                if (settingsProvider == null) {
                    // The settings provider is stored on the activity component, so handlers built
                    // for that activity share it.
                    settingsProvider = new SwitchingProvider43<>(activityComponent, 51);
                    activityComponent.settingsProvider = settingsProvider;
                }
                // index comes from the RiddlerInjector, so handlers made by different injectors
                // can carry different values.
                return (T) new RiddlerActionHandler(this.component.index, connectivityMonitor, DoubleCheck.lazy(settingsProvider));
        }
        // Reached only for an id outside 0 to 4; the error carries the id, so the misconfigured
        // provider can be found.
        throw new AssertionError(this.id);
    }
}
