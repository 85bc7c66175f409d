/*
 * Injected holder for the services that the dialog listeners and the snackbar runnable in this
 * package reach through public fields: activity, preferences, offline manager, executor and event
 * logger.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.offline.manager.OfflineProvider;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import java.util.concurrent.Executor;
import javax.inject.Inject;

public final class LayerItemDependencies {
    public final BaseFragmentActivity fragment;
    public final PreferenceStore preferences;
    public final OfflineProvider offlineManager;
    public final Executor executor;
    public final EventLogger eventLogger;
    /**
     * Created here from the activity's resources instead of being injected, so it lives as long as
     * this holder.
     */
    public final SpannableHelper resourceHelper;

    @Inject
    public LayerItemDependencies(BaseFragmentActivity fragmentActivity, PreferenceStore preferences2, OfflineProvider offlineManager2, Executor executor2, EventLogger eventLogger2) {
        this.fragment = fragmentActivity;
        this.preferences = preferences2;
        this.offlineManager = offlineManager2;
        this.executor = executor2;
        this.eventLogger = eventLogger2;
        // Calls getResources on the injected activity, so that activity must already have its
        // resources available when injection builds this holder.
        this.resourceHelper = new SpannableHelper(fragmentActivity.getResources());
    }
}
