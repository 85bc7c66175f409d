/*
 * Adds nothing of its own: every call goes to the shared tasks executor it extends, which is built
 * from the given executor provider.
 */
package com.google.android.apps.gmm.shared.runtime;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

/** The {@link com.google.android.apps.gmm.shared.tasks.BackgroundExecutor} under this package's name. */
public class BackgroundExecutor extends com.google.android.apps.gmm.shared.tasks.BackgroundExecutor {
  public BackgroundExecutor(ExecutorProvider executorProvider) {
    super(executorProvider);
  }
}
