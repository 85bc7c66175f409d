package com.google.android.libraries.gcoreclient.common.api;

/** A call to the services whose result is still to come. */
public interface ConnectionHandle<R extends ResultHolder> {
  /** Calls the callback once the result is there (at once when it already is). */
  void addResultCallback(ResultCallback<? super R> callback);

  /** Gives up on the call; its callbacks are not called. */
  void cancel();
}
