package com.google.android.apps.gmm.offline.update;

import android.content.Context;
import com.google.android.apps.gmm.offline.q.OfflineSwitch;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.gms.gcm.GcmNetworkManager;
import javax.inject.Inject;

/**
 * What offline updates are started and scheduled through: the context that sends intents to
 * {@link OfflineUpdateService}, the server parameters that give the scheduling windows, the
 * offline switch whose settings choose the network a download may use, and the network manager
 * that runs the scheduled tasks.
 */
public final class OfflineUpdateScheduler {
    public final Context context;
    public final ServerParameters clientParameters;
    public final OfflineSwitch offlineSwitch;
    public final GcmNetworkManager gcmNetworkManager;

    @Inject
    public OfflineUpdateScheduler(Context context, ServerParameters clientParameters, OfflineSwitch offlineSwitch,
            GcmNetworkManager gcmNetworkManager) {
        this.context = context;
        this.clientParameters = clientParameters;
        this.offlineSwitch = offlineSwitch;
        this.gcmNetworkManager = gcmNetworkManager;
    }
}
