/*
 * Fills an OfflineSelectController handed to a(Object): it first sets the base fragment fields,
 * then gathers about two dozen collaborators and passes them to a new OfflineSelectionController,
 * and finally sets the controller's own map, executor and availability fields. Shared objects are
 * created on first use and cached on the component that owns them: ExternalStorage and the login
 * provider on the app component, and the downloader, map, passive-assist providers and the
 * fragment stack on the activity component. For that reason the repeated reads of these fields
 * inside one injection return the object made on the first read. The select value comes from the
 * SelectBuilder captured at construction. It is not taken from the controller being injected. Each
 * non-@Nullable getter that returns null throws NullPointerException at that step, leaving the
 * controller partly filled.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.model.MapTaskRunner;
import com.google.android.apps.gmm.offline.ConditionalProviderFunction;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.helper.OfflineDownloadHelper;
import com.google.android.apps.gmm.offline.region.OfflineAvailabilityCallable;
import com.google.android.apps.gmm.offline.manager.OfflineRegionManager;
import com.google.android.apps.gmm.offline.provider.OfflineDownloader;
import com.google.android.apps.gmm.offline.select.OfflineSelectController;
import com.google.android.apps.gmm.offline.select.OfflineSelectHelper;
import com.google.android.apps.gmm.offline.select.OfflineSelectionController;
import com.google.android.apps.gmm.offline.select.RegionSelector;
import com.google.android.apps.gmm.offline.select.ScaleCalculator;
import com.google.android.apps.gmm.offline.status.OfflineDownloadStatus;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.requests.factory.NetworkRequestFactory;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.ExternalStorage;
import com.google.android.apps.gmm.util.help.HelpLauncher;
import com.google.android.libraries.curvular.az;
import com.google.common.base.Optional;
import com.google.common.util.a.cc;
import com.google.common.util.a.cf;
import com.google.common.util.a.s;

import java.util.concurrent.Executor;

final class OfflineSelectInjector implements dagger.a.b_2 {

    private final ActivityComponentImpl activityComponent;
    /**
     * Copied from the builder when this injector is constructed, so later changes to the builder's
     * field do not reach it.
     */
    private final OfflineSelectController select;

    @Override
    public final void a(Object object) {
        // Goes through the static helper, which takes this injector explicitly to read
        // activityComponent and select.
        injectOfflineSelectController(this, (OfflineSelectController) object);
    }

    OfflineSelectInjector(ActivityComponentImpl activitycomponentimpl, SelectBuilder selectBuilder) {
        this.activityComponent = activitycomponentimpl;
        this.select = selectBuilder.select;
    }

    /**
     * Returns the controller it was given, with the base-class fields set first and the selection
     * controller and availability future set afterward.
     */
    private static OfflineSelectController injectOfflineSelectController(OfflineSelectInjector offlineselectinjector, OfflineSelectController offlineselectcontroller) {
        ActivityComponentImpl activitycomponent = offlineselectinjector.activityComponent;
        EventLogger eventlogger = activitycomponent.appComponent.parentComponent.getEventLogger();
        if(eventlogger == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        offlineselectcontroller.eventLogger = eventlogger;
        MapController mapcontroller = activitycomponent.getMapComponent().getMapController();
        if(mapcontroller == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        if(mapcontroller == null)
            throw new NullPointerException();
        // The null check above guarantees a present Optional here.
        offlineselectcontroller.mapOptional = Optional.of(mapcontroller);
        Executor executor = activitycomponent.appComponent.parentComponent.getBackgroundExecutor();
        if(executor == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        ((BaseFragment) offlineselectcontroller).backgroundExecutor = executor;
        offlineselectcontroller.viewBinder = activitycomponent.getViewBinder();
        offlineselectcontroller.appServices = activitycomponent.appServices();
        // From here until the OfflineSelectionController constructor, values are gathered only as
        // arguments for it, in the order that constructor takes them.
        android.support.v7.app.p activity = activitycomponent.activity;
        OfflineDownloadStatus offlinedownloadstatus = activitycomponent.appComponent.getOfflineDownloadStatus();
        HelpLauncher offlinehelp = activitycomponent.getOfflineHelp();
        OfflineDownloadHelper offlinedownloadhelper = activitycomponent.appComponent.offlineDownloadHelperProvider();
        Application application = activitycomponent.appComponent.parentComponent.getApplication();
        if(application == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        AppComponentImpl appcomponent = activitycomponent.appComponent;
        ExternalStorage externalstorage = appcomponent.externalStorage;
        // ExternalStorage is created at most once per app component in this code path; the two
        // later reads of appComponent.externalStorage in this method find this instance.
        if(externalstorage == null) {
            externalstorage = new ExternalStorage();
            appcomponent.externalStorage = externalstorage;
        }
        f.b.b_2<OfflineDownloader> offlinedownloadprovider = activitycomponent.offlineDownloadProvider;
        // Cached downloader provider (839 is passed through as given); the second read further
        // down returns this same object.
        if(offlinedownloadprovider == null) {
            offlinedownloadprovider = new ActivitySwitchingProvider<>(activitycomponent, 839);
            activitycomponent.offlineDownloadProvider = offlinedownloadprovider;
        }
        cf listeningexecutorservice = activitycomponent.appComponent.parentComponent.getListeningExecutorService();
        if(listeningexecutorservice == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        // Combines an OfflineAvailabilityCallable over the shared storage and the application with
        // a ConditionalProviderFunction over the downloader provider, using the listening executor
        // for both. The result only becomes a constructor argument.
        cc availabilityfuture = s.a(listeningexecutorservice.a(new OfflineAvailabilityCallable(externalstorage, application)), new ConditionalProviderFunction(offlinedownloadprovider), listeningexecutorservice);
        FragmentStack fragmentstack = activitycomponent.fragmentStack;
        // The fragment stack is built from the activity on first use and stored, so every later
        // user of this activity component shares one stack.
        if(fragmentstack == null) {
            fragmentstack = new FragmentStack(activitycomponent.activity);
            activitycomponent.fragmentStack = fragmentstack;
        }
        // Taken from the injector, i.e. from the SelectBuilder, not from offlineselectcontroller.
        OfflineSelectController select = offlineselectinjector.select;
        PreferenceStore preferencestore = activitycomponent.appComponent.parentComponent.getPreferenceStore();
        if(preferencestore == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        EventBus eventbus = activitycomponent.appComponent.parentComponent.getEventBus();
        if(eventbus == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        OfflineManager offlinemanager = activitycomponent.provideOfflineManager();
        // A second background executor and MapController read, separate from those assigned to the
        // base fields above; each one is null-checked on its own.
        Executor executor1 = activitycomponent.appComponent.parentComponent.getBackgroundExecutor();
        if(executor1 == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        MapController mapcontroller1 = activitycomponent.getMapComponent().getMapController();
        if(mapcontroller1 == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        f.b.b_2 mapprovider = activitycomponent.mapProvider;
        // First read of the map provider cache, creating it with 39 if absent.
        if(mapprovider == null) {
            mapprovider = new ActivitySwitchingProvider<>(activitycomponent, 39);
            activitycomponent.mapProvider = mapprovider;
        }
        dagger.b_2 maplazy = dagger.internal.a_2.a(mapprovider);
        ServerParameters serverparameters = activitycomponent.appComponent.parentComponent.getServerParameters();
        if(serverparameters == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        az bindingfactory = new az();
        f.b.b_2 passiveassistprovider = activitycomponent.passiveAssistProvider;
        if(passiveassistprovider == null) {
            passiveassistprovider = new ActivitySwitchingProvider<>(activitycomponent, 105);
            activitycomponent.passiveAssistProvider = passiveassistprovider;
        }
        dagger.b_2 passiveassistlazy = dagger.internal.a_2.a(passiveassistprovider);
        EventLogger eventlogger1 = activitycomponent.appComponent.parentComponent.getEventLogger();
        if(eventlogger1 == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        // The earlier block has already stored mapProvider, so this read finds it, and maplazy1
        // wraps the same provider object as maplazy.
        f.b.b_2 mapprovider1 = activitycomponent.mapProvider;
        if(mapprovider1 == null) {
            mapprovider1 = new ActivitySwitchingProvider<>(activitycomponent, 39);
            activitycomponent.mapProvider = mapprovider1;
        }
        dagger.b_2 maplazy1 = dagger.internal.a_2.a(mapprovider1);
        MapTaskRunner maptaskrunner = activitycomponent.getMapComponent().getMapTaskRunner();
        if(maptaskrunner == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        // recalculate() runs once before the calculator is handed on, so the selection controller
        // receives it already computed.
        ScaleCalculator scalecalculator = new ScaleCalculator(maplazy1, maptaskrunner);
        scalecalculator.recalculate();
        OfflineRegionManager offlineregionmanager = activitycomponent.offlineManager2();
        RegionSelector regionselector = activitycomponent.offlineSelectController();
        NetworkRequestFactory networkrequestfactory = activitycomponent.appComponent.getNetworkRequestFactory4();
        dagger.b_2 transferlazy = dagger.internal.a_2.a(activitycomponent.appComponent.getTransferProvider());
        // The ManagerFactory is the one consumer in this method that gets the UI executor instead
        // of the background executor.
        Executor executor2 = activitycomponent.appComponent.parentComponent.getUiExecutor();
        if(executor2 == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        com.google.android.apps.gmm.offline.download.ManagerFactory managerfactory = new com.google.android.apps.gmm.offline.download.ManagerFactory(networkrequestfactory, transferlazy, executor2);
        AppComponentImpl appcomponent1 = activitycomponent.appComponent;
        ExternalStorage externalstorage1 = appcomponent1.externalStorage;
        if(externalstorage1 == null) {
            externalstorage1 = new ExternalStorage();
            appcomponent1.externalStorage = externalstorage1;
        }
        AppComponentImpl appcomponent2 = activitycomponent.appComponent;
        f.b.b_2 loginprovider = appcomponent2.loginProvider;
        // The login provider lives on the app component (created with 9 on first use), so
        // OfflineSettingsUiInjector reads the same cached field.
        if(loginprovider == null) {
            loginprovider = new AppSwitchingProvider<>(appcomponent2, 9);
            appcomponent2.loginProvider = loginprovider;
        }
        dagger.b_2 loginlazy = dagger.internal.a_2.a(loginprovider);
        new OfflineSelectHelper();
        // Twenty-three positional arguments; their order must match the OfflineSelectionController
        // constructor exactly, and several share a type (the executor and lazy wrappers), so a
        // swap could compile without error.
        offlineselectcontroller.selectionController = new OfflineSelectionController(activity, offlinedownloadstatus, offlinehelp, offlinedownloadhelper, availabilityfuture, fragmentstack, select, preferencestore, eventbus, offlinemanager, executor1, mapcontroller1, maplazy, serverparameters, bindingfactory, passiveassistlazy, eventlogger1, scalecalculator, offlineregionmanager, regionselector, managerfactory, externalstorage1, loginlazy);
        // A third call to getMapController(), assigned directly to the controller's mapController
        // field.
        MapController mapcontroller2 = activitycomponent.getMapComponent().getMapController();
        if(mapcontroller2 == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        offlineselectcontroller.mapController = mapcontroller2;
        Executor executor3 = activitycomponent.appComponent.parentComponent.getBackgroundExecutor();
        if(executor3 == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        // uiExecutor is filled from getBackgroundExecutor().
        offlineselectcontroller.uiExecutor = executor3;
        Application application1 = activitycomponent.appComponent.parentComponent.getApplication();
        if(application1 == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        // The same construction as availabilityfuture is repeated for the controller's own field,
        // producing a second, separate object; only the cached storage and downloader provider are
        // shared with the first one.
        AppComponentImpl appcomponent3 = activitycomponent.appComponent;
        ExternalStorage externalstorage2 = appcomponent3.externalStorage;
        if(externalstorage2 == null) {
            externalstorage2 = new ExternalStorage();
            appcomponent3.externalStorage = externalstorage2;
        }
        f.b.b_2<OfflineDownloader> offlinedownloadprovider1 = activitycomponent.offlineDownloadProvider;
        if(offlinedownloadprovider1 == null) {
            offlinedownloadprovider1 = new ActivitySwitchingProvider<>(activitycomponent, 839);
            activitycomponent.offlineDownloadProvider = offlinedownloadprovider1;
        }
        cf listeningexecutorservice1 = activitycomponent.appComponent.parentComponent.getListeningExecutorService();
        if(listeningexecutorservice1 == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        offlineselectcontroller.availabilityFuture = s.a(listeningexecutorservice1.a(new OfflineAvailabilityCallable(externalstorage2, application1)), new ConditionalProviderFunction(offlinedownloadprovider1), listeningexecutorservice1);
        return offlineselectcontroller;
    }
}
