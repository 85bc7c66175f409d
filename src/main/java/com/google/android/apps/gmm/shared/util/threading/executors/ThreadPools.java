package com.google.android.apps.gmm.shared.util.threading.executors;

import com.google.android.apps.gmm.shared.di.component.ApplicationComponent;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.observable.executor.ObservableExecutor;
import com.google.common.util.a.cf;
import com.google.common.util.a.cg;

import java.util.concurrent.Executor;

/**
 * Exposes each shared pool in several forms: its ObservableExecutor, a plain Executor and, for most
 * pools, a listening executor. The serial pool has no listening form, and the scheduled pool has
 * only that form.
 */
public interface ThreadPools extends ApplicationComponent {
  ObservableExecutor getUiTicker();

  ObservableExecutor getBackgroundTicker();

  ObservableExecutor getNetworkTicker();

  ObservableExecutor getDiskTicker();

  ObservableExecutor getLightweightTicker();

  ObservableExecutor getSerialTicker();

  Executor getUiExecutor();

  Executor getBackgroundExecutor();

  Executor getNetworkExecutor();

  Executor getDiskExecutor();

  Executor getLightweightExecutor();

  Executor getSerialExecutor();

  cg getUiListeningExecutor();

  cg getBackgroundListeningExecutor();

  cg getNetworkListeningExecutor();

  cg getDiskListeningExecutor();

  cg getLightweightListeningExecutor();

  cf getScheduledListeningExecutor();

  ExecutorProvider getPoolConfig();
}
