/*
 * Runs one-off GCM tasks: it injects its dependencies on creation and logs when the service is
 * created and destroyed. On a task tagged LOCALE_CHANGED it asks the GunsController to refresh and
 * reports success; any other tag is reported as failed.
 */
package com.google.android.apps.gmm.cloudmessage;

import com.google.android.apps.gmm.cloudmessage.model.GunsController;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.apps.gmm.shared.util.callback.Action;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ServiceName;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import javax.inject.Inject;

/**
 * This {@link GcmTaskService} runs the tasks scheduled by {@link CloudMessageBroadcastReceiver}.
 */
public class CloudMessageService extends GcmTaskService {
  /**
   * Tracks the lifetime of this service.
   */
  @Inject
  public AnalyticsLogger tracker;

  /**
   * Guns controller to forward task requests to.
   */
  @Inject
  public GunsController gunsController;

  /**
   * Invoked when the service is destroyed.
   */
  @Inject
  public Action releaser;

  @Override
  public final void onCreate() {
    super.onCreate();
    // Injection must come before the tracker call below, since all three injected fields are null
    // until then.
    ComponentFactoryHolder.componentFactory
        .create(CloudMessageServiceComponent.class, this).inject(this);
    tracker.onServiceCreated(ServiceName.GCM_SERVICE);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    tracker.onServiceDestroyed(ServiceName.GCM_SERVICE);
    releaser.run();
  }

  @Override
  public final int onRunTask(TaskParams taskParams) {
    ThreadType.UI_THREAD.checkCurrentThread(false);
    if ("LOCALE_CHANGED".equals(taskParams.tag)) {
      gunsController.refresh();
      // 0 and 2 are GcmNetworkManager's success and failure results; with GunsManager, refresh()
      // waits for its work to end, so success is reported only afterwards.
      return 0;
    } else {
      return 2;
    }
  }
}
