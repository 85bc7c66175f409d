/*
 * Defines one callback for each PresenterFragment event it forwards. The create, start and pause
 * callbacks receive the fragment itself typed as T, and onBackPressed returns whether the back
 * press was handled.
 */
package com.google.android.apps.gmm.base.fragments;

import android.os.Bundle;

import javax.annotation.Nullable;

/** Receives the lifecycle events of a {@link PresenterFragment}. */
public interface PresenterLifecycle<T extends PresenterFragment> {
  void onCreate(T model, @Nullable Bundle savedState);  
  void onViewCreated();
  void onStart(T presenter);
  void onResume();
  void onStop();
  void onPause(T presenter);
  void onDestroy();
  void onActivityResult();
  void onSaveState(Bundle savedState);
  boolean onBackPressed();
  void onFinish();
}
