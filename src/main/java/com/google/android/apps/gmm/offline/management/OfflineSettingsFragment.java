/*
 * Shows the offline maps screen. onCreateView supplies a view holder, and e binds it to an
 * OfflineController after subscribing the controller's event handler and listener on the event
 * bus. f reverses this by clearing the view model and unregistering. When the viewing config is
 * active, e also hands a page built from this fragment to the popup lifecycle listener.
 * getToolbarConfig adds a settings action that opens SettingsUiFragment, and t updates per-account
 * trips-app banner display counts.
 */
package com.google.android.apps.gmm.offline.management;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.layout.api.ViewingConfig;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.views.tags.ClassTag;
import com.google.android.apps.gmm.base.views.toolbar.ToolbarAction;
import com.google.android.apps.gmm.base.views.toolbar.ToolbarActionBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.toolbar.ToolbarConfigBuilder;
import com.google.android.apps.gmm.offline.tripsappbanner.TripsAppBannerController;
import com.google.android.apps.gmm.offline.tripsappbanner.TripsAppBannerPreferences;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.bf;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public class OfflineSettingsFragment extends BaseFragment implements FragmentHost {
    /**
     * Set in b from controllerProvider. e and f dereference it without a null check, so b must run
     * before them; t checks for null.
     */
    private OfflineController offlineController;

    /**
     * Created or reused in onCreateView. e and f call setViewModel on it, so onCreateView must
     * have run first.
     */
    private ViewModelHolder<OfflineDownloadsView> presenter;

    @Inject
    public EventBus eventBus;
    @Inject
    public ViewingConfig viewingConfig;
    @Inject
    public BaseFragmentActivity fragmentNavigator;

    @Inject
    public Provider<OfflineController> controllerProvider;
    @Inject
    public PopupLifecycleListener cardManager;
    @Inject
    public Binder2 binder;

    @Override
    public final aq getVeType() {
        return aq.II;
    }

    /**
     * Delegates to getVeType, so both getters always report the same value.
     */
    @Override
    public final dk getLoggingVeType() {
        return getVeType();
    }

    @Override
    public final void b(@Nullable Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // The controller is taken from the provider once and kept, so the registration in e and
        // the unregistration in f act on the same instance.
        offlineController = controllerProvider.get();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            @Nullable Bundle bundle) {
        OfflineAreaItemLayout itemLayout = new OfflineAreaItemLayout();
        // A holder already registered for this layout is reused after its view is prepared again.
        // Only when none is found is a new view inflated, wrapped in a holder and attached to it.
        // Either way the returned view is the one owned by presenter.
        presenter = binder.registry.find(itemLayout);
        if (presenter != null) {
            binder.viewFactory.prepareView(null, presenter.properties.view, true);
        }
        if (presenter == null) {
            ViewProperties props = binder.inflater.inflate(itemLayout, null, true, true, null);
            presenter = new ViewModelHolder<OfflineDownloadsView>(props);
            props.onHolderAttached(presenter);
        }
        return presenter.properties.view;
    }

    @Override
    public final void e() {
        super.e();

        // Everything registered below is undone by offlineController.unregister in f, so the two
        // methods must stay paired.
        OfflineController controller = offlineController;
        EventBus eventBus = this.eventBus;
        OfflineEventHandler offlineEventHandler = controller.eventHandler;
        // Each of the eight offline event types maps to its own OfflineEventSubscriber, carrying a
        // distinct index from 0 to 7, the same handler and ThreadType.UI_THREAD. The finished map
        // is registered once for that handler.
        fn defaultListBuilder = new gf();
        defaultListBuilder.a(com.google.android.apps.gmm.offline.events.OfflineRegionChanged.class, new OfflineEventSubscriber(0, com.google.android.apps.gmm.offline.events.OfflineRegionChanged.class, offlineEventHandler, ThreadType.UI_THREAD));
        defaultListBuilder.a(com.google.android.apps.gmm.offline.events.OfflineSyncStatusChanged.class, new OfflineEventSubscriber(1, com.google.android.apps.gmm.offline.events.OfflineSyncStatusChanged.class, offlineEventHandler, ThreadType.UI_THREAD));
        defaultListBuilder.a(com.google.android.apps.gmm.offline.events.OfflineRegionsListUpdated.class, new OfflineEventSubscriber(2, com.google.android.apps.gmm.offline.events.OfflineRegionsListUpdated.class, offlineEventHandler, ThreadType.UI_THREAD));
        defaultListBuilder.a(com.google.android.apps.gmm.offline.events.InstanceStatusSnapshot.class, new OfflineEventSubscriber(3, com.google.android.apps.gmm.offline.events.InstanceStatusSnapshot.class, offlineEventHandler, ThreadType.UI_THREAD));
        defaultListBuilder.a(com.google.android.apps.gmm.offline.events.InstanceUpdateStatus.class, new OfflineEventSubscriber(4, com.google.android.apps.gmm.offline.events.InstanceUpdateStatus.class, offlineEventHandler, ThreadType.UI_THREAD));
        defaultListBuilder.a(com.google.android.apps.gmm.offline.events.OfflineUpdateCompletion.class, new OfflineEventSubscriber(5, com.google.android.apps.gmm.offline.events.OfflineUpdateCompletion.class, offlineEventHandler, ThreadType.UI_THREAD));
        defaultListBuilder.a(com.google.android.apps.gmm.offline.events.OfflineRequestWrapper.class, new OfflineEventSubscriber(6, com.google.android.apps.gmm.offline.events.OfflineRequestWrapper.class, offlineEventHandler, ThreadType.UI_THREAD));
        defaultListBuilder.a(com.google.android.apps.gmm.offline.events.OfflineInstanceRef.class, new OfflineEventSubscriber(7, com.google.android.apps.gmm.offline.events.OfflineInstanceRef.class, offlineEventHandler, ThreadType.UI_THREAD));
        eventBus.registerHandlers(offlineEventHandler, (ge) defaultListBuilder.a());
        // The listener is created and registered while holding the controller's monitor. Any other
        // code that synchronizes on the controller therefore sees the new listener and its
        // registration together.
        synchronized (controller) {
            controller.listener = new OfflineListener(controller);
            controller.eventBus.registerListener(controller.listener, controller.handlers);
        }
        // refresh is called only after both registrations, and the controller becomes the view
        // model last.
        offlineController.refresh();

        presenter.setViewModel(offlineController);

        View view = q();
        // The page is shown only when q() yields a view and the viewing config is active.
        // isScrollable is set only when an overlay sheet was found in that view. Other state
        // values are fixed before the page is built and passed to cardManager.show.
        if (view != null && viewingConfig.isActive()) {
            View sheet = OfflineAreaActions.findOverlayView(view);

            PopupLifecycleListener cardManager = this.cardManager;
            PageBuilder pageBuilder = new PageBuilder(this);
            pageBuilder.state.statusBarView = null;
            pageBuilder.state.isAnimating = true;
            pageBuilder.state.overlayView = sheet;
            pageBuilder.state.hasStateChanged = true;
            if (sheet != null) {
                pageBuilder.state.isScrollable = true;
            }
            pageBuilder.state.elevation = 3;

            cardManager.show(pageBuilder.build());
        }
    }

    @Override
    protected final void inject() {
        dagger.a.b.a_2.a(this);
    }


    @Override
    protected final ToolbarConfig getToolbarConfig() {
        // The action's title and content description are the same SETTINGS string. Clicks go to a
        // SettingsClickListener holding this fragment.
        String settings = this.z_3.a.getString(R.string.SETTINGS);
        ToolbarActionBuilder builder = new ToolbarActionBuilder();
        builder.title = settings;
        builder.contentDescription = settings;
        builder.displayMode = 2;
        builder.onClickListener = new SettingsClickListener(this);
        builder.icon = AndroidResource.cachedDrawable(R.drawable.ic_qu_settings);

        ParamsBuilder2 builder2 = Ue3LoggingParams.newInstance();
        // Only clientLeafVe is set on these logging params; no server values are supplied.
        builder2.clientLeafVe = aq.IO;
        Ue3LoggingParams ue3LoggingParams = builder2.build();
        // The warning is logged only when clientLeafVe on the built params is null and both bf.a
        // checks hold. Either way the params are still attached to the action.
        if (bf.a(ue3LoggingParams.serverEi) && bf.a(ue3LoggingParams.serverVed) && ue3LoggingParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        builder.loggingParams = ue3LoggingParams;

        ToolbarAction action = new ToolbarAction(builder);
        ToolbarConfigBuilder toolbar = new ToolbarConfigBuilder();
        toolbar.title = this.z_3.a.getString(R.string.OFFLINE_MAPS_TITLE);
        // The class tag is built from the runtime class of this fragment.
        toolbar.classTag = new ClassTag(this.getClass());
        toolbar.actions.add(action);
        return new ToolbarConfig(toolbar);
    }

    @Override
    public final void f() {
        // Teardown runs in the reverse order of e: the view model is cleared before the controller
        // is unregistered.
        presenter.setViewModel(null);
        offlineController.unregister(eventBus);
        super.f();
    }

    @Override
    public final void t() {

        OfflineController controller = offlineController;
        if (controller != null) {
            // The tutorial is marked as shown only when the controller was set to show it.
            if (controller.showAutoupdateTutorial) {
                controller.preferenceStore.setBoolean(SettingKey.offlineAutoupdateTutorialShown, (boolean)true);
            }
            if (controller.config.getOfflineMapsParameters().enableTripsAppBanner
                    && controller.bannerEnabled) {
                TripsAppBannerController bannerController = controller.bannerController;
                TripsAppBannerPreferences prefs = bannerController.prefs;
                // The consecutive display count is read and written for the current account and
                // defaults to 0. For example, a stored 1 becomes 2, which records the current time
                // as the suppression timestamp and stores 2. A stored 2 becomes 3 and leaves the
                // timestamp alone.
                int displayCount = prefs.preferences.getInt(SettingKey.offlineTripsAppPromoConsecutiveDisplayCount, prefs.accountProvider.get().getAccount(), 0);
                int displayCount_ = ++displayCount;
                // Only the step that reaches exactly 2 writes the timestamp; later increments
                // never write it again.
                if (displayCount_ == 2) {
                    TripsAppBannerPreferences prefs_ = bannerController.prefs;
                    prefs_.preferences.setLong(SettingKey.offlineTripsAppPromoSuppressedTimestampMs, prefs_.accountProvider.get().getAccount(), bannerController.clock.currentTimeMillis());
                }
                TripsAppBannerPreferences prefs__ = bannerController.prefs;
                prefs__.preferences.setInt(SettingKey.offlineTripsAppPromoConsecutiveDisplayCount, prefs__.accountProvider.get().getAccount(), (int) displayCount_);


            }
        }
        super.t();
    }
}
