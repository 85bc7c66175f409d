package com.google.android.libraries.gcoreclient.common.api;

/** Receives the result of a pending call. */
public interface ResultCallback<R extends ResultHolder> {
  void onResult(R result);
}
