/*
 * Creates two LooperThreads, one for region management and one for region processing, on the first
 * call to initialize. Later calls do nothing. The method is synchronized and keeps an initialized
 * flag, so concurrent or repeated calls cannot create the threads twice after one call has
 * succeeded.
 */
package com.google.android.apps.gmm.offline;

import android.app.Application;

import com.google.android.apps.gmm.offline.api.init.OfflineModule;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.LooperThread;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class OfflineModuleInitializer implements OfflineModule {

  private final Application application;
  private final ExecutorProvider settings;
  /**
   * Guarded by this instance's monitor through the synchronized initialize method.
   */
  private boolean initialized;

  @f.b.a_2
  public OfflineModuleInitializer(Application application, ExecutorProvider settings) {
    this.initialized = false;
    this.application = application;
    this.settings = settings;
  }

  @Override
  public final synchronized void initialize() {
    if (!initialized) {
      Application application2 = application;
      ThreadType threadType = ThreadType.OFFLINE_REGION_MANAGEMENT;
      ExecutorProvider executorProvider1 = settings;
      // Each thread's priority comes from its ThreadType constant, not from the ExecutorProvider.
      int priority1 = threadType.priority;
      LooperThread.create(application2, threadType, priority1, executorProvider1);
      Application application3 = application;
      ThreadType threadType2 = ThreadType.OFFLINE_REGION_PROCESSING;
      ExecutorProvider executorProvider2 = settings;
      int priority2 = threadType2.priority;
      LooperThread.create(application3, threadType2, priority2, executorProvider2);
      // The flag is set only after both creations return. If LooperThread.create throws, the flag
      // stays false and the next call runs both creations again.
      initialized = true;
    }
  }
}
