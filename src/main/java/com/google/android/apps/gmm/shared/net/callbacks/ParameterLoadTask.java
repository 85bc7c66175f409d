/*
 * Loads the persisted diagnostics record and turns it into the manager's first parameters. The
 * store is read outside the monitor. Under the monitor the record is settled, the future is
 * resolved with the response proto and account id, and the state is set to cache-loaded or
 * default. Parameters are delivered after the monitor is released, and the done callback runs
 * last.
 */
package com.google.android.apps.gmm.shared.net.callbacks;

import com.google.android.apps.gmm.shared.net.parameters.AutoValueInitializationParamsBuilder;
import com.google.android.apps.gmm.shared.net.parameters.InitializationParamsBuilder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParametersWrapper;
import com.google.android.apps.gmm.shared.net.proto.NetDiagnostics;
import com.google.android.apps.gmm.shared.util.threading.DoneCallback;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protos.maps.params.ClientParameters;

/** Loads parameters from the parameter store. */
public final class ParameterLoadTask implements Runnable {
  private final ParameterManager manager;
  private final SettableFuture resultFuture; // resolved with the initialization params
  private final DoneCallback doneCallback;

  public ParameterLoadTask(ParameterManager manager, SettableFuture resultFuture,
      DoneCallback doneCallback) {
    this.manager = manager;
    this.resultFuture = resultFuture;
    this.doneCallback = doneCallback;
  }

  @Override
  public final void run() {
    boolean isDefaultParams = false;
    ParameterManager pm = manager;
    SettableFuture resultFuture = this.resultFuture;
    DoneCallback doneCallback = this.doneCallback;
    NetDiagnostics diagnostics = pm.store.load();
    synchronized (pm) {
      if (diagnostics == null) {
        // Nothing was stored yet, so schedule a commit task.
        pm.commitExecutor.execute(
            new ParameterCommitTask(pm));
      }
      // A manager already in the default state, or an empty store, falls back to the default
      // record. Otherwise the state must still be UNINITIALIZED, and checkArgument throws
      // IllegalArgumentException for anything else, such as an earlier cache load.
      if (pm.state == ParameterLoadState.PARAMETERS_DEFAULT || diagnostics == null) {
        diagnostics = NetDiagnostics.DEFAULT_INSTANCE;
      } else {
        Preconditions.checkArgument(pm.state == ParameterLoadState.UNINITIALIZED);
      }
      pm.diagnostics = diagnostics;
      // Resolve the future with the loaded parameters and account id.
      InitializationParamsBuilder paramsBuilder = new AutoValueInitializationParamsBuilder();
      ClientParameters clientInfo = diagnostics.clientInfo;
      resultFuture.set(
          paramsBuilder
              .setResponseProto(clientInfo == null ? ClientParameters.DEFAULT_INSTANCE : clientInfo)
              .setGmmAccountId(Strings.c(diagnostics.label))
              .build());

      // A stored record equal to the default counts as no record, so deliverParameters is told
      // these are default parameters.
      if (!diagnostics.equals(NetDiagnostics.DEFAULT_INSTANCE)) {
        pm.setState(ParameterLoadState.PARAMETERS_LOADED_FROM_CACHE);
        pm.loadedFromCache = true;
      } else {
        isDefaultParams = true;
        pm.setState(ParameterLoadState.PARAMETERS_DEFAULT);
      }
    }

    // Delivered without holding the ParameterManager monitor.
    pm.deliverParameters(
        new ServerParametersWrapper(pm.loadedParameters), isDefaultParams);

    // Signalled only after delivery, so waiters see the parameters already handed out.
    doneCallback.onDone();
  }

}
