/*
 * Holds the ConstellationEditFragment from ConstellationEditSubcomponentBuilder and fills the
 * fields of a fragment passed to a(Object). Bindings shared with the activity and app components
 * are read from provider fields on those components. The five bindings of this subcomponent are
 * served by SwitchingProvider6 objects kept in the volatile fields. SwitchingProvider6 calls back
 * into getManager and getDetailsPresenter and reads instanceProvider and component, so those
 * members carry the bound fragment and the shared components to every object it builds.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.cache.AccountController;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.scroll.ScrollHelper;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.constellations.common.ConstellationCard;
import com.google.android.apps.gmm.personalplaces.constellations.common.ConstellationManager;
import com.google.android.apps.gmm.personalplaces.constellations.details.presenter.ConstellationDetailsPresenter;
import com.google.android.apps.gmm.personalplaces.constellations.edit.ConstellationEditFragment;
import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditManager;
import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditState;
import com.google.android.apps.gmm.personalplaces.constellations.edit.viewmodel.ConstellationEditViewModel;
import java.util.concurrent.Executor;

final class ConstellationEditSubcomponentImpl
    implements dagger.a.b_2
{

    /**
     * Activity component this subcomponent was created from. Its component field reaches the app
     * component, and that component's parentComponent supplies the instances fetched in a(Object).
     */
    public final ActivityComponentImpl component;
    /**
     * Created once in the constructor and passed as the fragment argument to ConstellationManager,
     * ConstellationDetailsPresenter, ConstellationEditViewModel and ConstellationEditManager, so
     * they see the builder's fragment rather than the object given to a(Object).
     */
    public final f.b.b_2<ConstellationEditFragment> instanceProvider;
    /**
     * These five fields start null and are filled on the first a(Object) call with a
     * SwitchingProvider6 whose index, 0 to 4 in field order, picks the binding. Later calls reuse
     * the stored provider.
     */
    private volatile f.b.b_2<ConstellationEditManager> editManagerProvider;
    private volatile f.b.b_2<ConstellationManager> managerProvider;
    private volatile f.b.b_2<ConstellationCard> cardProvider;
    private volatile f.b.b_2<ConstellationDetailsPresenter> detailsProvider;
    private volatile f.b.b_2<ConstellationEditState> editStateProvider;

    ConstellationEditSubcomponentImpl(ActivityComponentImpl activitycomponentimpl, ConstellationEditSubcomponentBuilder constellationeditsubcomponentbuilder)
    {
        component = activitycomponentimpl;
        // The fragment is read from the builder only here, and a null value stops construction
        // with a NullPointerException.
        ConstellationEditFragment fragment = constellationeditsubcomponentbuilder.instance;
        if(fragment == null)
            throw new NullPointerException("instance cannot be null");
        instanceProvider = new dagger.internal.b_2<>(fragment);
    }

    /**
     * Builds a new ConstellationManager on every call from three providers: the activity
     * component's baseFragmentActivityProvider, the app component's accountControllerProvider and
     * instanceProvider. SwitchingProvider6 calls it for index 1 and again while it assembles the
     * index 4 edit state.
     */
    final ConstellationManager getManager()
    {
        // Shared providers are created on first use and cached on their component.
        ActivityComponentImpl activityComponent = component;
        f.b.b_2 activityProvider = activityComponent.baseFragmentActivityProvider;
        if(activityProvider == null)
        {
            activityProvider = new SwitchingProvider<>(activityComponent, 21);
            activityComponent.baseFragmentActivityProvider = activityProvider;
        }
        AppComponentImpl appComponent = component.component;
        f.b.b_2 accountControllerProvider = appComponent.accountControllerProvider;
        if(accountControllerProvider == null)
        {
            accountControllerProvider = new AppSwitchingProvider<>(appComponent, 101);
            appComponent.accountControllerProvider = accountControllerProvider;
        }
        f.b.b_2<ConstellationEditFragment> fragmentProvider = instanceProvider;
        return new ConstellationManager(activityProvider, accountControllerProvider, fragmentProvider);
    }

    /**
     * Returns a new ConstellationDetailsPresenter on each call and passes fifteen providers in the
     * constructor's positional order. Most arguments are raw providers, so swapping two of them
     * would still compile. The presenter receives providers rather than objects, so none of its
     * dependencies is built in this method.
     */
    final ConstellationDetailsPresenter getDetailsPresenter()
    {
        ActivityComponentImpl activityComponent = component;
        f.b.b_2 activityProvider = activityComponent.baseFragmentActivityProvider;
        if(activityProvider == null)
        {
            activityProvider = new SwitchingProvider<>(activityComponent, 21);
            activityComponent.baseFragmentActivityProvider = activityProvider;
        }
        f.b.b_2<ConstellationEditFragment> fragmentProvider = instanceProvider;
        AppComponentImpl appComponent = component.component;
        f.b.b_2 locationControllerProvider = appComponent.locationControllerProvider;
        if(locationControllerProvider == null)
        {
            locationControllerProvider = new AppSwitchingProvider<>(appComponent, 3);
            appComponent.locationControllerProvider = locationControllerProvider;
        }
        f.b.b_2 detailsActionsProvider = activityComponent.detailsActionsProvider;
        if(detailsActionsProvider == null)
        {
            detailsActionsProvider = new SwitchingProvider<>(activityComponent, 845);
            activityComponent.detailsActionsProvider = detailsActionsProvider;
        }
        if(detailsActionsProvider == null)
            throw new NullPointerException();
        // Only details actions and details sharing are wrapped in a g_2. They go in the fourth and
        // eleventh argument positions.
        dagger.internal.g_2 lazyDetailsActions = new dagger.internal.g_2<>(detailsActionsProvider);
        appComponent = component.component;
        f.b.b_2 eventBusProvider = appComponent.eventBusProvider;
        if(eventBusProvider == null)
        {
            eventBusProvider = new AppSwitchingProvider<>(appComponent, 100);
            appComponent.eventBusProvider = eventBusProvider;
        }
        f.b.b_2 placeActionsProvider = activityComponent.placeActionsProvider;
        if(placeActionsProvider == null)
        {
            placeActionsProvider = new SwitchingProvider<>(activityComponent, 17);
            activityComponent.placeActionsProvider = placeActionsProvider;
        }
        appComponent = component.component;
        f.b.b_2 threadPoolProvider = appComponent.threadPoolProvider;
        if(threadPoolProvider == null)
        {
            threadPoolProvider = new AppSwitchingProvider<>(appComponent, 5);
            appComponent.threadPoolProvider = threadPoolProvider;
        }
        // These three come from getters on the app and activity components rather than from
        // provider fields read here.
        f.b.b_2<com.google.android.libraries.view.toast.g_2> toastControllerProvider = component.component.getToastControllerProvider();
        f.b.b_2 placePagePresenterFactoryProvider = component.getPlacePagePresenterFactoryProvider();
        f.b.b_2 searchControllerProvider = component.getSearchControllerProvider();
        f.b.b_2 detailsSharingProvider = activityComponent.detailsSharingProvider;
        if(detailsSharingProvider == null)
        {
            detailsSharingProvider = new SwitchingProvider<>(activityComponent, 91);
            activityComponent.detailsSharingProvider = detailsSharingProvider;
        }
        if(detailsSharingProvider == null)
            throw new NullPointerException();
        dagger.internal.g_2 lazyDetailsSharing = new dagger.internal.g_2<>(detailsSharingProvider);
        f.b.b_2 layoutBinderProvider = activityComponent.layoutBinderProvider;
        if(layoutBinderProvider == null)
        {
            layoutBinderProvider = new SwitchingProvider<>(activityComponent, 108);
            activityComponent.layoutBinderProvider = layoutBinderProvider;
        }
        f.b.b_2 defaultBaseProvider = activityComponent.defaultBaseProvider;
        if(defaultBaseProvider == null)
        {
            defaultBaseProvider = new SwitchingProvider<>(activityComponent, 22);
            activityComponent.defaultBaseProvider = defaultBaseProvider;
        }
        appComponent = component.component;
        f.b.b_2 networkClientProvider = appComponent.networkClientProvider;
        if(networkClientProvider == null)
        {
            networkClientProvider = new AppSwitchingProvider<>(appComponent, 72);
            appComponent.networkClientProvider = networkClientProvider;
        }
        appComponent = component.component;
        f.b.b_2 featuresProvider = appComponent.featuresProvider;
        if(featuresProvider == null)
        {
            featuresProvider = new AppSwitchingProvider<>(appComponent, 458);
            appComponent.featuresProvider = featuresProvider;
        }
        return new ConstellationDetailsPresenter(activityProvider, fragmentProvider, locationControllerProvider, lazyDetailsActions, eventBusProvider,
                placeActionsProvider, threadPoolProvider, toastControllerProvider, placePagePresenterFactoryProvider, searchControllerProvider, lazyDetailsSharing,
                layoutBinderProvider, defaultBaseProvider, networkClientProvider, featuresProvider);
    }

    /**
     * Casts the argument, so anything other than a ConstellationEditFragment fails before any
     * field is set. It then assigns instances from the parent component, fresh helper objects and
     * the view model, one field at a time, so a null from a later getter throws after earlier
     * fields are already stored.
     */
    @Override
    public final void a(Object obj)
    {
        ConstellationEditFragment fragment = (ConstellationEditFragment)obj;
        // A null from any of these parentComponent getters stops injection with this message
        // instead of being stored in the fragment.
        EventLogger eventLogger = component.component.parentComponent.getEventLogger();
        if(eventLogger == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        fragment.eventLogger = eventLogger;
        MapController mapController = component.getMapModule().provideMapController();
        if(mapController == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        if(mapController == null)
            throw new NullPointerException();
        // Optional.of accepts only a non-null value, which the checks above ensure, so after
        // injection the fragment's map controller is always a present Optional.
        fragment.mapController = com.google.common.base.Optional.of(mapController);
        Executor executor = component.component.parentComponent.getExecutor();
        if(executor == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        fragment.executor = executor;
        AccountController accountController = component.component.parentComponent.getAccountController();
        if(accountController == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        fragment.accountController = accountController;
        // activityHelper and viewBinder are stored without a null check here. scrollHelper and
        // layoutBinder are new objects for each injected fragment.
        fragment.activityHelper = component.getActivityHelper();
        fragment.viewBinder = component.get_ViewBinder();
        fragment.scrollHelper = new ScrollHelper();
        fragment.layoutBinder = new com.google.android.libraries.curvular.bg();
        ActivityComponentImpl activityComponent = component;
        f.b.b_2 activityProvider = activityComponent.baseFragmentActivityProvider;
        if(activityProvider == null)
        {
            activityProvider = new SwitchingProvider<>(activityComponent, 21);
            activityComponent.baseFragmentActivityProvider = activityProvider;
        }
        // From here to the view model constructor, every argument is a provider, and only the
        // personal places service provider is wrapped. The SwitchingProvider6 objects build
        // nothing until their a() is called.
        f.b.b_2<ConstellationEditFragment> fragmentProvider = instanceProvider;
        f.b.b_2 personalPlacesServiceProvider = activityComponent.personalPlacesServiceProvider;
        if(personalPlacesServiceProvider == null)
        {
            personalPlacesServiceProvider = new SwitchingProvider<>(activityComponent, 48);
            activityComponent.personalPlacesServiceProvider = personalPlacesServiceProvider;
        }
        if(personalPlacesServiceProvider == null)
            throw new NullPointerException();
        dagger.internal.g_2 lazyPersonalPlacesService = new dagger.internal.g_2<>(personalPlacesServiceProvider);
        AppComponentImpl appComponent = component.component;
        f.b.b_2 personalPlacesStoreProvider = appComponent.personalPlacesStoreProvider;
        if(personalPlacesStoreProvider == null)
        {
            personalPlacesStoreProvider = new AppSwitchingProvider<>(appComponent, 15);
            appComponent.personalPlacesStoreProvider = personalPlacesStoreProvider;
        }
        appComponent = component.component;
        f.b.b_2 threadPoolProvider = appComponent.threadPoolProvider;
        if(threadPoolProvider == null)
        {
            threadPoolProvider = new AppSwitchingProvider<>(appComponent, 5);
            appComponent.threadPoolProvider = threadPoolProvider;
        }
        // Worked case: on the first injection editManagerProvider is null, so
        // SwitchingProvider6(this, 0) is created and stored. A second fragment injected through
        // this subcomponent finds it set and gets the same provider object. The next three blocks
        // do the same for indices 1, 2 and 3.
        f.b.b_2 editManager = editManagerProvider;
        if(editManager == null)
        {
            editManager = new SwitchingProvider6<>(this, 0);
            editManagerProvider = editManager;
        }
        f.b.b_2 manager = managerProvider;
        if(manager == null)
        {
            manager = new SwitchingProvider6<>(this, 1);
            managerProvider = manager;
        }
        f.b.b_2 card = cardProvider;
        if(card == null)
        {
            card = new SwitchingProvider6<>(this, 2);
            cardProvider = card;
        }
        f.b.b_2 details = detailsProvider;
        if(details == null)
        {
            details = new SwitchingProvider6<>(this, 3);
            detailsProvider = details;
        }
        f.b.b_2 defaultBaseProvider = activityComponent.defaultBaseProvider;
        if(defaultBaseProvider == null)
        {
            defaultBaseProvider = new SwitchingProvider<>(activityComponent, 22);
            activityComponent.defaultBaseProvider = defaultBaseProvider;
        }
        f.b.b_2 layoutBinderProvider = activityComponent.layoutBinderProvider;
        if(layoutBinderProvider == null)
        {
            layoutBinderProvider = new SwitchingProvider<>(activityComponent, 108);
            activityComponent.layoutBinderProvider = layoutBinderProvider;
        }
        appComponent = component.component;
        f.b.b_2 hashtagsServiceProvider = appComponent.hashtagsServiceProvider;
        if(hashtagsServiceProvider == null)
        {
            hashtagsServiceProvider = new AppSwitchingProvider<>(appComponent, 274);
            appComponent.hashtagsServiceProvider = hashtagsServiceProvider;
        }
        // The view model takes twelve positional arguments. The four SwitchingProvider6 providers
        // fill positions six to nine in index order 0 to 3.
        fragment.viewModel = new ConstellationEditViewModel(activityProvider, fragmentProvider, lazyPersonalPlacesService, personalPlacesStoreProvider,
                threadPoolProvider, editManager, manager, card, details, defaultBaseProvider, layoutBinderProvider, hashtagsServiceProvider);
        // The fragment receives the index 4 provider itself rather than a built state, and each
        // call to its a() yields a new ConstellationEditState.
        f.b.b_2<ConstellationEditState> editState = editStateProvider;
        if(editState == null)
        {
            editState = new SwitchingProvider6<>(this, 4);
            editStateProvider = editState;
        }
        fragment.editStateProvider = editState;
    }
}
