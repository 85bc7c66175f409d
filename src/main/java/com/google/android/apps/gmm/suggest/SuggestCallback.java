package com.google.android.apps.gmm.suggest;

/**
 * The interface to encapsulate what to do after the server request completes.
 */
public interface SuggestCallback {
  /** Executes the call back function in case the server call succeeded. */
  void onSuccess();

  /** Executes the call back function in case the server request resulted in an error. */
  void onError();
}
