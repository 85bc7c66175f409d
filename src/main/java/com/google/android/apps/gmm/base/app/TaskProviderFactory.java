/*
 * Builds the objects behind task cards, task factories and several RPC clients when asked for
 * them. Each instance is bound to one injector and one integer id, and a() switches on that id to
 * construct the matching object from providers held by the injector, its activityComponent and the
 * appComponent. When a provider field it needs is still null, a() creates one, writes it back to
 * that field and then uses it, so later builds on the same injector share it. Cases 2 and 17 to 20
 * cache the built object itself on the injector; every other case constructs a new object on each
 * call.
 */
package com.google.android.apps.gmm.base.app;

import android.content.res.Resources;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.photo.media.AbstractPhotoService;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.review.api.ReviewSubmitter;
import com.google.android.apps.gmm.shared.net.v2.rpc.DismissUgcTaskCaller;
import com.google.android.apps.gmm.shared.net.v2.rpc.DismissUgcTaskCallerImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.DismissUgcTaskRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.PlaceRpcRequest;
import com.google.android.apps.gmm.shared.net.v2.rpc.PlaceRpcRequestImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.PlacesRpcCaller;
import com.google.android.apps.gmm.shared.net.v2.rpc.PlacesRpcSpec;
import com.google.android.apps.gmm.shared.net.v2.rpc.ShareableUrlRequest;
import com.google.android.apps.gmm.shared.net.v2.rpc.ShareableUrlRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.ShareableUrlRpcImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.UgcPlaceReminderRequest;
import com.google.android.apps.gmm.shared.net.v2.rpc.UgcTaskAnswerRpcProvider;
import com.google.android.apps.gmm.shared.net.v2.rpc.UgcTaskPlaceReminderRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.UgcTaskPlaceReminderRpcImpl;
import com.google.android.apps.gmm.shared.net.v2.rpc.UgcTaskPlaceReminderRpcProvider;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.ugc.tasks.api.UgcTaskService;
import com.google.android.apps.gmm.ugc.tasks.callbacks.TaskCallbacks;
import com.google.android.apps.gmm.ugc.tasks.cards.PhotoTaskFactory;
import com.google.android.apps.gmm.ugc.tasks.cards.PhotoTaskFactory2;
import com.google.android.apps.gmm.ugc.tasks.cards.ReviewRatingTaskFactory;
import com.google.android.apps.gmm.ugc.tasks.cards.SuggestEditTaskFactory;
import com.google.android.apps.gmm.ugc.tasks.cards.TaskCardDependencies;
import com.google.android.apps.gmm.ugc.tasks.cards.TaskCardFactories;
import com.google.android.apps.gmm.ugc.tasks.cards.TaskCardFactory;
import com.google.android.apps.gmm.ugc.tasks.cards.TaskContextHolder;
import com.google.android.apps.gmm.ugc.tasks.cards.TaskDependencies;
import com.google.android.apps.gmm.ugc.tasks.cards.TaskFactory2;
import com.google.android.apps.gmm.ugc.tasks.cards.TaskFactoryProviders;
import com.google.android.apps.gmm.ugc.tasks.cards.TaskSetFactory;
import com.google.android.apps.gmm.ugc.tasks.cards.UgcTaskCardFactory;
import com.google.android.apps.gmm.ugc.tasks.cards.UgcTaskDependencies;
import com.google.android.apps.gmm.ugc.tasks.factory.core.TaskFactory;
import com.google.android.apps.gmm.ugc.tasks.nearby.NearbyTaskDefaults;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.view.toast.ToastPresenter;
import f.provide.Provider;

/**
 * Provider for the UGC task bindings; the id selects which binding is built,
 * lazily creating and caching the dependent providers on the owning components.
 */
final class TaskProviderFactory<T> implements Provider<T>, f.b.b_2<T> {

/**
 * Injector whose provider fields and cached-instance fields this object reads and fills in. Every
 * instance created with the same injector shares those fields. Through its activityComponent, and
 * that component's appComponent, it also reaches the activity-level and app-level provider fields,
 * which cases here fill in the same lazy way.
 */
private final UgcTaskMembersInjector component;
/**
 * Selects the switch case in a(), and with it the type that is built. It is fixed at construction
 * and must be 0 to 20, or a() throws. The caller must pair it with the matching T; for example, id
 * 4 must be used with ReviewRatingTaskFactory and id 2 with PlacesRpcSpec.
 */
private final int id;

/**
 * Only stores its arguments; nothing is built until a() is called. This is why cases can hand out
 * providers for ids whose own cases refer back to them. For example, case 0 creates the id 13
 * provider, and case 13 uses the id 3 provider that case 0 also creates, with no recursion while
 * building.
 */
TaskProviderFactory(UgcTaskMembersInjector mi, int i2)
{
    component = mi;
    id = i2;
}


/**
 * Called each time an instance is requested. Because T is erased, every return below is an
 * unchecked cast. If a caller declared T differently from what its id builds, no error occurs
 * here; the mismatch surfaces only as a ClassCastException where the caller uses the value.
 */
@Override
public final T a()
{
    int i = id;
    // Every case follows one shape for each input. It reads a field, and if the field is null it
    // creates a provider, stores it in that field and uses it. Inputs taken from getters or from
    // fields read without a check are passed through as they are.
    switch(i) {
        // Builds a UgcTaskCardFactory from eight providers. Provider ids 1, 3 and 13 are created
        // on this injector if missing; the rest come from the activity and app components.
        case 0:
        {
            Provider<TaskFactory> taskFactory = component.taskFactoryProvider;
            // Example: on the first case 0 call with every field null, this block creates the id 1
            // provider and stores it. A second case 0 call finds it and skips the block, so both
            // UgcTaskCardFactory objects hold the very same provider.
            if (taskFactory == null) {
                TaskProviderFactory<TaskFactory> tFactory = new TaskProviderFactory<TaskFactory>(component, 1);
                component.taskFactoryProvider = tFactory;
                taskFactory = tFactory;
            }
            // Id 3 builds TaskCardFactories. Case 13 reads and fills the same field, so whichever
            // of the two runs first creates the provider and the other reuses it.
            Provider<TaskCardFactories> taskFactory2 = component.taskCardFactoriesProvider;
            if (taskFactory2 == null) {
                TaskProviderFactory<TaskCardFactories> tFactory = new TaskProviderFactory<TaskCardFactories>(component, 3);
                component.taskCardFactoriesProvider = tFactory;
                taskFactory2 = tFactory;
            }
            // The id 13 TaskContextHolder needs the id 3 provider set just above. Only the
            // provider is passed here, so no TaskContextHolder is constructed at this point.
            Provider<TaskContextHolder> taskContextHolder = component.taskContextHolderProvider;
            if (taskContextHolder == null) {
                TaskProviderFactory<TaskContextHolder> tFactory = new TaskProviderFactory<TaskContextHolder>(component, 13);
                component.taskContextHolderProvider = tFactory;
                taskContextHolder = tFactory;
            }
            // Activity-level provider kept on activityComponent. Cases 14 and 16 read and fill the
            // same fragmentProvider field, so all three end up with a single ModuleProvider.
            Provider<BaseFragmentActivity> fragmentActivity = component.activityComponent.fragmentProvider;
            if (fragmentActivity == null) {
                ModuleProvider<BaseFragmentActivity> mProvider = new ModuleProvider(component.activityComponent, 21);
                component.activityComponent.fragmentProvider = mProvider;
                fragmentActivity = mProvider;
            }
            // Unlike its neighbours, this provider comes from a getter on the app component, so
            // this case writes no field for it.
            Provider<ToastPresenter> toastPresenter = component.activityComponent.appComponent.getToastPresenterProvider();
            // Case 8 reads and fills the same clientConfigProvider2 field, so the
            // UgcTaskCardFactory and every TaskFactory2 share one ScopedProvider for the
            // preference store.
            Provider<com.google.android.apps.gmm.shared.settings.PreferenceStore> preferenceStore = component.activityComponent.appComponent.clientConfigProvider2;
            if (preferenceStore == null) {
                ScopedProvider<com.google.android.apps.gmm.shared.settings.PreferenceStore> sProvider = new ScopedProvider(component.activityComponent.appComponent, 7);
                component.activityComponent.appComponent.clientConfigProvider2 = sProvider;
                preferenceStore = sProvider;
            }
            AppComponent appComponent = component.activityComponent.appComponent;
            // The assistantProvider field supplies the EventLogger provider to cases 0, 1, 5, 7,
            // 14 and 16. Whichever runs first creates the ScopedProvider, and all later ones reuse
            // it.
            Provider<EventLogger> eventLogger = appComponent.assistantProvider;
            if (eventLogger == null) {
                ScopedProvider<EventLogger> s2Provider = new ScopedProvider(appComponent, 56);
                appComponent.assistantProvider = s2Provider;
                eventLogger = s2Provider;
            }
            AppComponent appComponent2 = component.activityComponent.appComponent;
            // The networkConfigProvider2 field holds the server parameters provider, shared with
            // cases 7, 8 and 14. It is a separate field from networkConfigProvider, which cases 2
            // and 17 to 20 use.
            Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> parameters = appComponent2.networkConfigProvider2;
            if (parameters == null) {
                ScopedProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> sProvider = new ScopedProvider(appComponent2, 72);
                appComponent2.networkConfigProvider2 = sProvider;
                parameters = sProvider;
            }
            // A new UgcTaskCardFactory is made on every call; only the providers handed to it are
            // shared across calls.
            UgcTaskCardFactory factory = new UgcTaskCardFactory(taskFactory, taskFactory2, taskContextHolder, fragmentActivity, toastPresenter, preferenceStore, eventLogger, parameters);

            return (T) factory;
        }
        // Builds a TaskFactory. Its inputs mix fields used as they stand (activityProvider),
        // getters (ugcTaskProvider and the photo providers) and lazily filled fields.
        case 1:
        {
            // Read without a null check or fallback, so this case expects activityProvider to have
            // been set on the activity component already. Whatever it holds, null included, is
            // passed into the TaskFactory unchanged. Cases 7, 8, 10, 14 and 15 read it the same
            // way.
            Provider activity = this.component.activityComponent.activityProvider;
            // The executors field is shared with cases 7 and 16; the first of them to run creates
            // the ScopedProvider.
            Provider<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider> executorProvider = this.component.activityComponent.appComponent.executors;
            if (executorProvider == null) {
                ScopedProvider<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider> sProvider = new ScopedProvider(this.component.activityComponent.appComponent, 5);
                this.component.activityComponent.appComponent.executors = sProvider;
                executorProvider = sProvider;
            }
            Provider<AccountManager2> accountManager2Provider = this.component.activityComponent.appComponent.loginProvider;
            if (accountManager2Provider == null) {
                ScopedProvider<AccountManager2> sProvider = new ScopedProvider(this.component.activityComponent.appComponent, 9);
                this.component.activityComponent.appComponent.loginProvider = sProvider;
                accountManager2Provider = sProvider;
            }
            Provider<UgcTaskService> ugcTaskServiceProvider = this.component.activityComponent.ugcTaskProvider();
            Provider<AbstractPhotoService> photoService = this.component.activityComponent.appComponent.getPhotoServiceProvider();
            Provider photoHelper = this.component.activityComponent.appComponent.getPhotoHelperProvider();
            // The reviewProvider field is shared with case 4, so TaskFactory and
            // ReviewRatingTaskFactory get the same ReviewSubmitter provider.
            Provider<ReviewSubmitter> submitter = this.component.activityComponent.reviewProvider;
            if (submitter == null) {
                ModuleProvider<ReviewSubmitter> mProvider = new ModuleProvider(this.component.activityComponent, 42);
                this.component.activityComponent.reviewProvider = mProvider;
                submitter = mProvider;
            }
            // Id 2 caches one PlacesRpcSpec on the injector. So every TaskFactory built here and
            // every SuggestEditTaskFactory from case 10 ends up with the same spec instance, even
            // though each holds only the provider.
            Provider<PlacesRpcSpec> placesRpcSpec = this.component.placesRpcSpecProvider;
            if (placesRpcSpec == null) {
                TaskProviderFactory<PlacesRpcSpec> tProvider = new TaskProviderFactory<PlacesRpcSpec>(this.component, 2);
                this.component.placesRpcSpecProvider = tProvider;
                placesRpcSpec = tProvider;
            }
            AppComponent appComponent3 = this.component.activityComponent.appComponent;
            Provider<com.google.android.apps.gmm.ai.events.EventLogger> eventLogger = appComponent3.assistantProvider;
            if (eventLogger == null) {
                ScopedProvider<com.google.android.apps.gmm.ai.events.EventLogger> sProvider = new ScopedProvider(appComponent3, 56);
                appComponent3.assistantProvider = sProvider;
                eventLogger = sProvider;
            }
            // Nine inputs, all providers; none of them is called while constructing, so building a
            // TaskFactory triggers no further cases.
            TaskFactory factory2 = new TaskFactory(activity, executorProvider, accountManager2Provider, ugcTaskServiceProvider, photoService, photoHelper, submitter, placesRpcSpec, eventLogger);

            return (T) factory2;
        }
        // Returns the injector's single PlacesRpcSpec and builds it on the first call. Unlike most
        // cases, the object itself is cached in placesRpcSpec, not just the providers it needs.
        case 2:
        {
            PlacesRpcSpec placesRpcSpec = this.component.placesRpcSpec;
            if (placesRpcSpec == null) {
                // The networkConfigProvider field is read here as a raw Provider. Cases 17 to 20
                // read and fill the same field.
                Provider p2Provider = this.component.activityComponent.appComponent.networkConfigProvider;
                if (p2Provider == null) {
                    ScopedProvider sProvider = new ScopedProvider(this.component.activityComponent.appComponent, 6);
                    this.component.activityComponent.appComponent.networkConfigProvider = sProvider;
                    p2Provider = sProvider;
                }
                dagger.b_2 paramsLazy = dagger.internal.a_2.a(p2Provider);
                // The parent component supplies the ExecutorProvider. A null result throws
                // NullPointerException before anything is stored, so placesRpcSpec stays null and
                // the next call retries the whole block.
                ExecutorProvider executorProvider2 = this.component.activityComponent.appComponent.parentComponent.buildSearchAutoModule();
                if (executorProvider2 == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                // Two layers: the answer RPC provider holds the parameters and the executor, and
                // the PlacesRpcCaller wrapping it is kept under its PlacesRpcSpec type.
                UgcTaskAnswerRpcProvider answerRpcProvider = new UgcTaskAnswerRpcProvider(paramsLazy, executorProvider2);
                PlacesRpcCaller rpcCaller = new PlacesRpcCaller(answerRpcProvider);
                PlacesRpcSpec spec = (PlacesRpcSpec) rpcCaller;
                // Written before returning, so every later case 2 call on this injector skips the
                // block and returns this same object.
                this.component.placesRpcSpec = spec;
                placesRpcSpec = spec;
            }

            return (T) placesRpcSpec;
        }
        // Builds TaskCardFactories from seven providers, for ids 4 and 6 to 11. Each is created on
        // first use and kept on the injector, so repeated builds share them.
        case 3:
        {
            Provider<ReviewRatingTaskFactory> ratingTaskFactory = component.reviewRatingTaskFactoryProvider;
            if (ratingTaskFactory == null) {
                // Id 4 builds a ReviewRatingTaskFactory on each get.
                TaskProviderFactory<ReviewRatingTaskFactory> tFactory = new TaskProviderFactory<ReviewRatingTaskFactory>(component, 4);
                component.reviewRatingTaskFactoryProvider = tFactory;
                ratingTaskFactory = tFactory;
            }
            Provider<PhotoTaskFactory> photoTaskFactory = component.photoTaskFactoryProvider;
            if (photoTaskFactory == null) {
                // Id 6 builds a PhotoTaskFactory on each get.
                TaskProviderFactory<PhotoTaskFactory> tFactory = new TaskProviderFactory<PhotoTaskFactory>(component, 6);
                component.photoTaskFactoryProvider = tFactory;
                photoTaskFactory = tFactory;
            }
            Provider<TaskDependencies> taskDependencies = component.taskDependenciesProvider;
            if (taskDependencies == null) {
                // Id 7 builds a TaskDependencies on each get, which is the largest input set in
                // this switch.
                TaskProviderFactory<TaskDependencies> tFactory = new TaskProviderFactory<TaskDependencies>(component, 7);
                component.taskDependenciesProvider = tFactory;
                taskDependencies = tFactory;
            }
            Provider<TaskFactory2> taskFactory2 = component.taskFactory2Provider;
            if (taskFactory2 == null) {
                // Id 8 builds a TaskFactory2 on each get.
                TaskProviderFactory<TaskFactory2> tFactory = new TaskProviderFactory<TaskFactory2>(component, 8);
                component.taskFactory2Provider = tFactory;
                taskFactory2 = tFactory;
            }
            Provider<PhotoTaskFactory2> photoTaskFactory2 = component.photoTaskFactory2Provider;
            if (photoTaskFactory2 == null) {
                // Id 9 builds a PhotoTaskFactory2 on each get.
                TaskProviderFactory<PhotoTaskFactory2> tFactory = new TaskProviderFactory<PhotoTaskFactory2>(component, 9);
                component.photoTaskFactory2Provider = tFactory;
                photoTaskFactory2 = tFactory;
            }
            Provider<SuggestEditTaskFactory> editTaskFactory = component.suggestEditTaskFactoryProvider;
            if (editTaskFactory == null) {
                // Id 10 builds a SuggestEditTaskFactory, which shares the cached PlacesRpcSpec
                // with TaskFactory.
                TaskProviderFactory<SuggestEditTaskFactory> tFactory = new TaskProviderFactory<SuggestEditTaskFactory>(component, 10);
                component.suggestEditTaskFactoryProvider = tFactory;
                editTaskFactory = tFactory;
            }
            Provider<TaskCardFactory> taskCardFactory = component.taskCardFactoryProvider;
            if (taskCardFactory == null) {
                // Id 11 builds a TaskCardFactory, which depends in turn on the id 12 provider.
                TaskProviderFactory<TaskCardFactory> tFactory = new TaskProviderFactory<TaskCardFactory>(component, 11);
                component.taskCardFactoryProvider = tFactory;
                taskCardFactory = tFactory;
            }
            // Constructor argument order matters: the providers are passed positionally, so
            // reordering these seven changes which factory each slot receives. Several of the
            // types are also distinct generic Provider types that could not be told apart if mixed
            // up.
            TaskCardFactories factory3 = new TaskCardFactories(ratingTaskFactory, photoTaskFactory, taskDependencies, taskFactory2, photoTaskFactory2, editTaskFactory, taskCardFactory);

            return (T) factory3;
        }
        // Builds a ReviewRatingTaskFactory from the shared ReviewSubmitter provider and the task
        // callbacks provider.
        case 4:
        {
            Provider<com.google.android.apps.gmm.review.api.ReviewSubmitter> reviewSubmitter = this.component.activityComponent.reviewProvider;
            if (reviewSubmitter == null) {
                ModuleProvider<com.google.android.apps.gmm.review.api.ReviewSubmitter> mProvider = new ModuleProvider(this.component.activityComponent, 42);
                this.component.activityComponent.reviewProvider = mProvider;
                reviewSubmitter = mProvider;
            }
            // The taskCallbacksProvider field is shared by cases 4, 6, 7, 8, 9, 10 and 11, so all
            // those factories hold one id 5 provider. Each get through that provider still runs
            // case 5 and builds a new TaskCallbacks.
            Provider<TaskCallbacks> taskCallbacks = this.component.taskCallbacksProvider;
            if (taskCallbacks == null) {
                TaskProviderFactory<TaskCallbacks> tProvider = new TaskProviderFactory<TaskCallbacks>(this.component, 5);
                this.component.taskCallbacksProvider = tProvider;
                taskCallbacks = tProvider;
            }
            ReviewRatingTaskFactory ratingTaskFactory2 = new ReviewRatingTaskFactory(reviewSubmitter, taskCallbacks);

            return (T) ratingTaskFactory2;
        }
        // Builds TaskCallbacks from a clock provider and the event logger provider. Nothing is
        // cached, so callers that need one shared TaskCallbacks must keep the instance themselves.
        case 5:
        {
            // The clockProvider2 field is filled on first use with a ScopedProvider on the app
            // component; no other case in this switch reads it.
            Provider<com.google.android.apps.gmm.cache.ClockProvider> clockProvider = this.component.activityComponent.appComponent.clockProvider2;
            if (clockProvider == null) {
                ScopedProvider<com.google.android.apps.gmm.cache.ClockProvider> sProvider = new ScopedProvider(this.component.activityComponent.appComponent, 1);
                this.component.activityComponent.appComponent.clockProvider2 = sProvider;
                clockProvider = sProvider;
            }
            Provider<EventLogger> eventLogger = this.component.activityComponent.appComponent.assistantProvider;
            if (eventLogger == null) {
                ScopedProvider<EventLogger> sProvider = new ScopedProvider(this.component.activityComponent.appComponent, 56);
                this.component.activityComponent.appComponent.assistantProvider = sProvider;
                eventLogger = sProvider;
            }
            TaskCallbacks factory4 = new TaskCallbacks(clockProvider, eventLogger);

            return (T) factory4;
        }
        // Builds a PhotoTaskFactory from the PhotoCache provider, the photo helper provider and
        // the shared task callbacks provider.
        case 6:
        {
            // The photoProvider2 field is shared with case 7. Case 12 instead calls photoStore()
            // and receives a PhotoCache directly, not a provider.
            Provider<PhotoCache> photoCache = this.component.activityComponent.photoProvider2;
            if (photoCache == null) {
                ModuleProvider<PhotoCache> mProvider = new ModuleProvider(this.component.activityComponent, 55);
                this.component.activityComponent.photoProvider2 = mProvider;
                photoCache = mProvider;
            }
            // From a getter, as in cases 1 and 7, so no field is written for it.
            Provider photoHelper2 = this.component.activityComponent.appComponent.getPhotoHelperProvider();
            Provider<TaskCallbacks> taskCallbacks2 = this.component.taskCallbacksProvider;
            if (taskCallbacks2 == null) {
                TaskProviderFactory<TaskCallbacks> tProvider = new TaskProviderFactory<TaskCallbacks>(this.component, 5);
                this.component.taskCallbacksProvider = tProvider;
                taskCallbacks2 = tProvider;
            }
            PhotoTaskFactory photoTaskFactory2 = new PhotoTaskFactory(photoCache, photoHelper2, taskCallbacks2);

            return (T) photoTaskFactory2;
        }
        // Builds TaskDependencies from ten inputs. Nine are plain or lazily filled providers; the
        // report-map-issue navigator is wrapped before being passed.
        case 7:
        {
            Provider activity2 = this.component.activityComponent.activityProvider;
            Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> serverParameters = this.component.activityComponent.appComponent.networkConfigProvider2;
            if (serverParameters == null) {
                ScopedProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> sProvider = new ScopedProvider(this.component.activityComponent.appComponent, 72);
                this.component.activityComponent.appComponent.networkConfigProvider2 = sProvider;
                serverParameters = sProvider;
            }
            Provider<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider> executorProvider3 = this.component.activityComponent.appComponent.executors;
            if (executorProvider3 == null) {
                ScopedProvider<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider> sProvider = new ScopedProvider(this.component.activityComponent.appComponent, 5);
                this.component.activityComponent.appComponent.executors = sProvider;
                executorProvider3 = sProvider;
            }
            // The callbackProvider field holds the CallbackRegistry provider and is filled on
            // first use; only this case reads it.
            Provider<com.google.android.apps.gmm.cache.CallbackRegistry> clockProvider2 = this.component.activityComponent.appComponent.callbackProvider;
            if (clockProvider2 == null) {
                ScopedProvider<com.google.android.apps.gmm.cache.CallbackRegistry> sProvider = new ScopedProvider(this.component.activityComponent.appComponent, 101);
                this.component.activityComponent.appComponent.callbackProvider = sProvider;
                clockProvider2 = sProvider;
            }
            // The curvularProvider field holds the Binder2 provider on the activity component and
            // is filled on first use.
            Provider<Binder2> curvularProvider = this.component.activityComponent.curvularProvider;
            if (curvularProvider == null) {
                ModuleProvider<Binder2> mProvider = new ModuleProvider(this.component.activityComponent, 99);
                this.component.activityComponent.curvularProvider = mProvider;
                curvularProvider = mProvider;
            }
            Provider<EventLogger> eventLogger2 = this.component.activityComponent.appComponent.assistantProvider;
            if (eventLogger2 == null) {
                ScopedProvider<EventLogger> sProvider = new ScopedProvider(this.component.activityComponent.appComponent, 56);
                this.component.activityComponent.appComponent.assistantProvider = sProvider;
                eventLogger2 = sProvider;
            }
            // The reportMapIssueProvider field is shared with case 16. That case passes the
            // provider wrapped in the same way as case 7 passes it.
            Provider<com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator> reportMapIssueNavigator = this.component.activityComponent.reportMapIssueProvider;
            if (reportMapIssueNavigator == null) {
                ModuleProvider<com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator> mProvider = new ModuleProvider(this.component.activityComponent, 79);
                this.component.activityComponent.reportMapIssueProvider = mProvider;
                reportMapIssueNavigator = mProvider;
            }
            if (reportMapIssueNavigator == null) {
                throw new NullPointerException();
            }
            // Unlike the other inputs, this provider is not passed directly but wrapped in g_2
            // first; case 16 treats placeProvider the same way.
            dagger.internal.g_2 reportMapIssueNavigator2 = new dagger.internal.g_2<>(reportMapIssueNavigator);
            Provider<com.google.android.apps.gmm.photo.media.PhotoCache> photoCache2 = this.component.activityComponent.photoProvider2;
            if (photoCache2 == null) {
                ModuleProvider<com.google.android.apps.gmm.photo.media.PhotoCache> mProvider2 = new ModuleProvider(this.component.activityComponent, 55);
                this.component.activityComponent.photoProvider2 = mProvider2;
                photoCache2 = mProvider2;
            }
            Provider photoHelper2 = this.component.activityComponent.appComponent.getPhotoHelperProvider();
            Provider<TaskCallbacks> taskCallbacks3 = this.component.taskCallbacksProvider;
            if (taskCallbacks3 == null) {
                TaskProviderFactory<TaskCallbacks> tProvider = new TaskProviderFactory<TaskCallbacks>(this.component, 5);
                this.component.taskCallbacksProvider = tProvider;
                taskCallbacks3 = tProvider;
            }
            // Argument order matches the TaskDependencies constructor. The two photo inputs and
            // the callbacks come last, and they are the same inputs case 6 hands to
            // PhotoTaskFactory.
            TaskDependencies deps = new TaskDependencies(activity2, serverParameters, executorProvider3, clockProvider2, curvularProvider, eventLogger2, reportMapIssueNavigator2, photoCache2, photoHelper2, taskCallbacks3);

            return (T) deps;
        }
        // Builds a TaskFactory2 from the activity provider, server parameters, the preference
        // store and task callbacks; the last three come from fields shared with other cases.
        case 8:
        {
            Provider activity3 = this.component.activityComponent.activityProvider;
            Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> parameters = this.component.activityComponent.appComponent.networkConfigProvider2;
            if (parameters == null) {
                ScopedProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> sProvider = new ScopedProvider(this.component.activityComponent.appComponent, 72);
                this.component.activityComponent.appComponent.networkConfigProvider2 = sProvider;
                parameters = sProvider;
            }
            Provider<com.google.android.apps.gmm.shared.settings.PreferenceStore> clientConfigProvider2 = this.component.activityComponent.appComponent.clientConfigProvider2;
            if (clientConfigProvider2 == null) {
                ScopedProvider<com.google.android.apps.gmm.shared.settings.PreferenceStore> sProvider = new ScopedProvider(this.component.activityComponent.appComponent, 7);
                this.component.activityComponent.appComponent.clientConfigProvider2 = sProvider;
                clientConfigProvider2 = sProvider;
            }
            Provider<TaskCallbacks> taskCallbacks4 = this.component.taskCallbacksProvider;
            if (taskCallbacks4 == null) {
                TaskProviderFactory<TaskCallbacks> tProvider = new TaskProviderFactory<TaskCallbacks>(this.component, 5);
                this.component.taskCallbacksProvider = tProvider;
                taskCallbacks4 = tProvider;
            }
            TaskFactory2 factory5 = new TaskFactory2(activity3, parameters, clientConfigProvider2, taskCallbacks4);

            return (T) factory5;
        }
        // Builds a PhotoTaskFactory2 from a Resources provider and the shared task callbacks
        // provider.
        case 9:
        {
            // Resources come through an app component getter, so no field is written here.
            Provider<Resources> resources = this.component.activityComponent.appComponent.resourcesProvider();
            Provider<TaskCallbacks> taskCallbacks5 = this.component.taskCallbacksProvider;
            if (taskCallbacks5 == null) {
                TaskProviderFactory<TaskCallbacks> tProvider = new TaskProviderFactory<TaskCallbacks>(this.component, 5);
                this.component.taskCallbacksProvider = tProvider;
                taskCallbacks5 = tProvider;
            }
            PhotoTaskFactory2 factory6 = new PhotoTaskFactory2(resources, taskCallbacks5);

            return (T) factory6;
        }
        // Builds a SuggestEditTaskFactory. It uses the same id 2 provider as TaskFactory, so both
        // reach the one cached PlacesRpcSpec.
        case 10:
        {
            Provider activity4 = this.component.activityComponent.activityProvider;
            Provider<PlacesRpcSpec> placesRpcSpec2 = this.component.placesRpcSpecProvider;
            if (placesRpcSpec2 == null) {
                TaskProviderFactory<PlacesRpcSpec> tProvider = new TaskProviderFactory<PlacesRpcSpec>(this.component, 2);
                this.component.placesRpcSpecProvider = tProvider;
                placesRpcSpec2 = tProvider;
            }
            // The UgcTaskService provider comes from a getter on the activity component, as in
            // cases 1 and 16.
            Provider<UgcTaskService> ugcTaskServiceProvider2 = this.component.activityComponent.ugcTaskProvider();
            Provider<TaskCallbacks> taskCallbacks6 = this.component.taskCallbacksProvider;
            if (taskCallbacks6 == null) {
                TaskProviderFactory<TaskCallbacks> tProvider = new TaskProviderFactory<TaskCallbacks>(this.component, 5);
                this.component.taskCallbacksProvider = tProvider;
                taskCallbacks6 = tProvider;
            }
            SuggestEditTaskFactory editTaskFactory2 = new SuggestEditTaskFactory(activity4, placesRpcSpec2, ugcTaskServiceProvider2, taskCallbacks6);

            return (T) editTaskFactory2;
        }
        // Builds a TaskCardFactory from the id 12 dependencies provider and the shared task
        // callbacks provider.
        case 11:
        {
            // Stored on the injector, so repeated TaskCardFactory builds share one id 12 provider.
            // Each get through it still builds a new UgcTaskDependencies.
            Provider<UgcTaskDependencies> taskDependencies2 = this.component.ugcTaskDependenciesProvider;
            if (taskDependencies2 == null) {
                TaskProviderFactory<UgcTaskDependencies> tFactory = new TaskProviderFactory<UgcTaskDependencies>(this.component, 12);
                this.component.ugcTaskDependenciesProvider = tFactory;
                taskDependencies2 = tFactory;
            }
            Provider<TaskCallbacks> taskCallbacks7 = this.component.taskCallbacksProvider;
            if (taskCallbacks7 == null) {
                TaskProviderFactory<TaskCallbacks> tProvider = new TaskProviderFactory<TaskCallbacks>(this.component, 5);
                this.component.taskCallbacksProvider = tProvider;
                taskCallbacks7 = tProvider;
            }
            TaskCardFactory cardFactory = new TaskCardFactory(taskDependencies2, taskCallbacks7);

            return (T) cardFactory;
        }
        // The only case here that reads concrete values at build time rather than providers: the
        // activity itself, a PhotoCache from photoStore(), and an EventLogger from the parent
        // component. Each UgcTaskDependencies therefore holds whatever those returned when it was
        // built.
        case 12:
        {
            android.support.v7.app.p activity5 = this.component.activityComponent.activity;
            PhotoCache photoStore = this.component.activityComponent.photoStore();
            // Taken straight from the parent component, not through the assistantProvider field
            // that other cases share. A null result throws NullPointerException, and no
            // UgcTaskDependencies is built.
            EventLogger eventLogger3 = this.component.activityComponent.appComponent.parentComponent.getEventLogger();
            if (eventLogger3 == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            UgcTaskDependencies deps2 = new UgcTaskDependencies(activity5, photoStore, eventLogger3);

            return (T) deps2;
        }
        // Builds a TaskContextHolder around the id 3 provider.
        case 13:
        {
            // Shares the taskCardFactoriesProvider field with case 0. So a TaskContextHolder and a
            // UgcTaskCardFactory from the same injector hold the same provider.
            Provider<TaskCardFactories> taskFactory3 = this.component.taskCardFactoriesProvider;
            if (taskFactory3 == null) {
                TaskProviderFactory<TaskCardFactories> tFactory = new TaskProviderFactory<TaskCardFactories>(this.component, 3);
                this.component.taskCardFactoriesProvider = tFactory;
                taskFactory3 = tFactory;
            }
            TaskContextHolder contextHolder = new TaskContextHolder(taskFactory3);

            return (T) contextHolder;
        }
        // Builds TaskFactoryProviders. No case in this switch creates a provider for id 14, or for
        // 0, 15, 16, 18, 19 or 20, so instances with those ids are created outside this switch.
        case 14:
        {
            Provider activity6 = this.component.activityComponent.activityProvider;
            Provider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> serverParameters2 = this.component.activityComponent.appComponent.networkConfigProvider2;
            if (serverParameters2 == null) {
                ScopedProvider<com.google.android.apps.gmm.shared.net.parameters.ServerParameters> sProvider = new ScopedProvider(this.component.activityComponent.appComponent, 72);
                this.component.activityComponent.appComponent.networkConfigProvider2 = sProvider;
                serverParameters2 = sProvider;
            }
            Provider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> fragmentActivity2 = this.component.activityComponent.fragmentProvider;
            if (fragmentActivity2 == null) {
                ModuleProvider<com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity> mProvider = new ModuleProvider(this.component.activityComponent, 21);
                this.component.activityComponent.fragmentProvider = mProvider;
                fragmentActivity2 = mProvider;
            }
            // The personalPlacesProvider field holds the PersonalPlacesStore4 provider and is
            // filled on first use; only this case reads it.
            Provider<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4> store = this.component.activityComponent.personalPlacesProvider;
            if (store == null) {
                ModuleProvider<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4> mProvider = new ModuleProvider(this.component.activityComponent, 48);
                this.component.activityComponent.personalPlacesProvider = mProvider;
                store = mProvider;
            }
            Provider<EventLogger> eventLogger4 = this.component.activityComponent.appComponent.assistantProvider;
            if (eventLogger4 == null) {
                ScopedProvider<EventLogger> sProvider = new ScopedProvider(this.component.activityComponent.appComponent, 56);
                this.component.activityComponent.appComponent.assistantProvider = sProvider;
                eventLogger4 = sProvider;
            }
            // Five providers, all shared through fields with other cases except the personal
            // places store.
            TaskFactoryProviders factoryProviders = new TaskFactoryProviders(activity6, serverParameters2, fragmentActivity2, store, eventLogger4);

            return (T) factoryProviders;
        }
        // Builds a TaskSetFactory from the activity provider, the nearby-tasks eligibility
        // provider and the default shared preference provider.
        case 15:
        {
            Provider activity7 = this.component.activityComponent.activityProvider;
            // The ugcNearbyTasksAbProvider field lives on the app component, so its ScopedProvider
            // outlives any single activity component that reads it.
            Provider<com.google.android.apps.gmm.ugc.tasks.nearby.NearbyTasksEligibility> nearbyTasksEligibility = this.component.activityComponent.appComponent.ugcNearbyTasksAbProvider;
            if (nearbyTasksEligibility == null) {
                ScopedProvider<com.google.android.apps.gmm.ugc.tasks.nearby.NearbyTasksEligibility> sProvider = new ScopedProvider(this.component.activityComponent.appComponent, 465);
                this.component.activityComponent.appComponent.ugcNearbyTasksAbProvider = sProvider;
                nearbyTasksEligibility = sProvider;
            }
            // The settingsProvider field holds the DefaultSharedPreference provider on the
            // activity component and is filled on first use.
            Provider<com.google.android.apps.gmm.settings.api.DefaultSharedPreference> sharedPreference = this.component.activityComponent.settingsProvider;
            if (sharedPreference == null) {
                ModuleProvider<com.google.android.apps.gmm.settings.api.DefaultSharedPreference> mProvider = new ModuleProvider(this.component.activityComponent, 51);
                this.component.activityComponent.settingsProvider = mProvider;
                sharedPreference = mProvider;
            }
            TaskSetFactory factory7 = new TaskSetFactory(activity7, nearbyTasksEligibility, sharedPreference);

            return (T) factory7;
        }
        // Builds TaskCardDependencies from nine inputs drawn from activity, app and injector
        // fields. Two of them, place and navigator, are wired the way case 7 wires its navigator.
        case 16:
        {
            // The ugcNearbyProvider field holds the NearbyTaskDefaults provider and is filled on
            // first use; only this case reads it.
            Provider<NearbyTaskDefaults> nearbyTaskDefaults = this.component.activityComponent.ugcNearbyProvider;
            if (nearbyTaskDefaults == null) {
                ModuleProvider<NearbyTaskDefaults> mProvider = new ModuleProvider(this.component.activityComponent, 867);
                this.component.activityComponent.ugcNearbyProvider = mProvider;
                nearbyTaskDefaults = mProvider;
            }
            Provider<ReportMapIssueNavigator> navigator2 = this.component.activityComponent.reportMapIssueProvider;
            if (navigator2 == null) {
                ModuleProvider<ReportMapIssueNavigator> mProvider = new ModuleProvider(this.component.activityComponent, 79);
                this.component.activityComponent.reportMapIssueProvider = mProvider;
                navigator2 = mProvider;
            }
            AppComponent appComponent4 = this.component.activityComponent.appComponent;
            Provider<EventLogger> eventLogger5 = appComponent4.assistantProvider;
            if (eventLogger5 == null) {
                ScopedProvider<EventLogger> sProvider = new ScopedProvider(appComponent4, 56);
                appComponent4.assistantProvider = sProvider;
                eventLogger5 = sProvider;
            }
            Provider<BaseFragmentActivity> activity8 = this.component.activityComponent.fragmentProvider;
            if (activity8 == null) {
                ModuleProvider<BaseFragmentActivity> mProvider = new ModuleProvider(this.component.activityComponent, 21);
                this.component.activityComponent.fragmentProvider = mProvider;
                activity8 = mProvider;
            }
            Provider<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider> executorProvider4 = this.component.activityComponent.appComponent.executors;
            if (executorProvider4 == null) {
                ScopedProvider<com.google.android.apps.gmm.shared.util.threading.ExecutorProvider> sProvider = new ScopedProvider(this.component.activityComponent.appComponent, 5);
                this.component.activityComponent.appComponent.executors = sProvider;
                executorProvider4 = sProvider;
            }
            Provider<UgcTaskService> ugcTaskServiceProvider3 = this.component.activityComponent.ugcTaskProvider();
            // Id 17 caches a single DismissUgcTaskCaller on the injector, so every get through
            // this provider returns the same caller.
            Provider<DismissUgcTaskCaller> dismissUgcTaskCaller = this.component.dismissUgcTaskCallerProvider;
            if (dismissUgcTaskCaller == null) {
                TaskProviderFactory<DismissUgcTaskCaller> tProvider = new TaskProviderFactory<DismissUgcTaskCaller>(this.component, 17);
                this.component.dismissUgcTaskCallerProvider = tProvider;
                dismissUgcTaskCaller = tProvider;
            }
            // placeProvider is a raw Provider on the activity component, filled with a
            // ModuleProvider on first use.
            Provider place = this.component.activityComponent.placeProvider;
            if (place == null) {
                ModuleProvider mProvider = new ModuleProvider(this.component.activityComponent, 17);
                this.component.activityComponent.placeProvider = mProvider;
                place = mProvider;
            }
            if (place == null) {
                throw new NullPointerException();
            }
            // Wrapped in g_2 before being passed, in the same way case 7 wraps its navigator.
            dagger.internal.g_2 place2 = new dagger.internal.g_2<>(place);
            // The Street View provider comes from an activity component getter and is passed
            // without wrapping.
            Provider streetViewHotlinker = this.component.activityComponent.streetViewProvider();
            TaskCardDependencies cardDependencies = new TaskCardDependencies(nearbyTaskDefaults, navigator2, eventLogger5, activity8, executorProvider4, ugcTaskServiceProvider3, dismissUgcTaskCaller, place2, streetViewHotlinker);

            return (T) cardDependencies;
        }
        // Same build-once shape as case 2, yielding a DismissUgcTaskCaller. The request factory is
        // built from the network parameters and an executor, wrapped in the caller implementation,
        // and stored on the injector.
        case 17:
        {
            DismissUgcTaskCaller caller = this.component.dismissUgcTaskCaller;
            if (caller == null) {
                Provider p = this.component.activityComponent.appComponent.networkConfigProvider;
                if (p == null) {
                    ScopedProvider sProvider = new ScopedProvider(this.component.activityComponent.appComponent, 6);
                    this.component.activityComponent.appComponent.networkConfigProvider = sProvider;
                    p = sProvider;
                }
                dagger.b_2 paramsLazy2 = dagger.internal.a_2.a(p);
                // A null executor throws NullPointerException before dismissUgcTaskCaller is
                // written, so a later call starts the block again.
                ExecutorProvider executorProvider5 = this.component.activityComponent.appComponent.parentComponent.buildSearchAutoModule();
                if (executorProvider5 == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                DismissUgcTaskRequestFactory dismissUgcTaskRequestFactory = new DismissUgcTaskRequestFactory(paramsLazy2, executorProvider5);
                DismissUgcTaskCallerImpl dismissUgcTaskCallerImpl = new DismissUgcTaskCallerImpl(dismissUgcTaskRequestFactory);
                DismissUgcTaskCaller caller2 = (DismissUgcTaskCaller) dismissUgcTaskCallerImpl;
                // Stored before returning, so the id 17 provider held by every
                // TaskCardDependencies keeps returning this one caller.
                this.component.dismissUgcTaskCaller = caller2;
                caller = caller2;
            }

            return (T) caller;
        }
        // Build-once PlaceRpcRequest: a UgcPlaceReminderRequest over the network parameters and an
        // executor, wrapped in PlaceRpcRequestImpl and cached in placeRpcRequest.
        case 18:
        {
            PlaceRpcRequest request = this.component.placeRpcRequest;
            if (request == null) {
                Provider p2Provider2 = this.component.activityComponent.appComponent.networkConfigProvider;
                if (p2Provider2 == null) {
                    ScopedProvider sProvider = new ScopedProvider(this.component.activityComponent.appComponent, 6);
                    this.component.activityComponent.appComponent.networkConfigProvider = sProvider;
                    p2Provider2 = sProvider;
                }
                dagger.b_2 paramsLazy3 = dagger.internal.a_2.a(p2Provider2);
                // As in cases 2, 17, 19 and 20, a null executor throws before caching, leaving
                // placeRpcRequest null.
                ExecutorProvider executorProvider6 = this.component.activityComponent.appComponent.parentComponent.buildSearchAutoModule();
                if (executorProvider6 == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                UgcPlaceReminderRequest ugcPlaceReminderRequest = new UgcPlaceReminderRequest(paramsLazy3, executorProvider6);
                PlaceRpcRequestImpl rpcRequest = new PlaceRpcRequestImpl(ugcPlaceReminderRequest);
                PlaceRpcRequest request2 = (PlaceRpcRequest) rpcRequest;
                this.component.placeRpcRequest = request2;
                request = request2;
            }

            return (T) request;
        }
        // Build-once UgcTaskPlaceReminderRpc, wired from the same two inputs as case 18 but
        // through its own RPC provider class. It is cached in ugcTaskPlaceReminderRpc.
        case 19:
        {
            UgcTaskPlaceReminderRpc reminderRpc = this.component.ugcTaskPlaceReminderRpc;
            if (reminderRpc == null) {
                Provider p3 = this.component.activityComponent.appComponent.networkConfigProvider;
                if (p3 == null) {
                    ScopedProvider sProvider = new ScopedProvider(this.component.activityComponent.appComponent, 6);
                    this.component.activityComponent.appComponent.networkConfigProvider = sProvider;
                    p3 = sProvider;
                }
                dagger.b_2 paramsLazy4 = dagger.internal.a_2.a(p3);
                // A null executor throws NullPointerException, and ugcTaskPlaceReminderRpc stays
                // unset.
                ExecutorProvider executorProvider7 = this.component.activityComponent.appComponent.parentComponent.buildSearchAutoModule();
                if (executorProvider7 == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                UgcTaskPlaceReminderRpcProvider reminderRpcProvider = new UgcTaskPlaceReminderRpcProvider(paramsLazy4, executorProvider7);
                UgcTaskPlaceReminderRpcImpl reminderRpcImpl = new UgcTaskPlaceReminderRpcImpl(reminderRpcProvider);
                UgcTaskPlaceReminderRpc reminderRpc2 = (UgcTaskPlaceReminderRpc) reminderRpcImpl;
                this.component.ugcTaskPlaceReminderRpc = reminderRpc2;
                reminderRpc = reminderRpc2;
            }

            return (T) reminderRpc;
        }
        // Build-once ShareableUrlRpc: a ShareableUrlRequest over the network parameters and an
        // executor, wrapped in ShareableUrlRpcImpl and cached in shareableUrlRpc.
        case 20:
        {
            ShareableUrlRpc shareableUrlRpc = this.component.shareableUrlRpc;
            if (shareableUrlRpc == null) {
                Provider p4 = this.component.activityComponent.appComponent.networkConfigProvider;
                if (p4 == null) {
                    ScopedProvider sProvider = new ScopedProvider(this.component.activityComponent.appComponent, 6);
                    this.component.activityComponent.appComponent.networkConfigProvider = sProvider;
                    p4 = sProvider;
                }
                dagger.b_2 paramsLazy5 = dagger.internal.a_2.a(p4);
                // A null executor throws NullPointerException, so shareableUrlRpc stays unset.
                ExecutorProvider executorProvider8 = this.component.activityComponent.appComponent.parentComponent.buildSearchAutoModule();
                if (executorProvider8 == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                ShareableUrlRequest shareableUrlRequest = new ShareableUrlRequest(paramsLazy5, executorProvider8);
                ShareableUrlRpcImpl shareableUrlRpcImpl = new ShareableUrlRpcImpl(shareableUrlRequest);
                ShareableUrlRpc shareableUrlRpc2 = (ShareableUrlRpc) shareableUrlRpcImpl;
                // Stored before returning, so every later case 20 call on this injector returns
                // this same object.
                this.component.shareableUrlRpc = shareableUrlRpc2;
                shareableUrlRpc = shareableUrlRpc2;
            }

            return (T) shareableUrlRpc;
        }
    }
    // Reached for any id outside 0 to 20, and the AssertionError carries that id. For example, an
    // instance made with id 21 is created without complaint but fails here on its first a() call.
    throw new AssertionError(i);
}
}
