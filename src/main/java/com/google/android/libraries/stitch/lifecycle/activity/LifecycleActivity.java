/*
 * Writes the state of each AppComponent observer when the activity saves its instance state: each
 * such observer fills a fresh Bundle, stored under ComponentLifecycle.stateKey, where
 * getObserverState reads it back after recreation.
 */
package com.google.android.libraries.stitch.lifecycle.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.libraries.stitch.d.ComponentLifecycle;
import com.google.android.libraries.stitch.lifecycle.AppComponent;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;

/** An activity whose lifecycle observers keep their own state across recreation. */
public class LifecycleActivity extends FragmentActivity {
  protected final ComponentLifecycle lifecycle = new ComponentLifecycle();

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    for (LifecycleObserver observer : lifecycle.observers) {
      if (observer instanceof AppComponent) {
        Bundle state = new Bundle();
        ((AppComponent) observer).saveState(state);
        // The key is built from the observer's class name, so an observer of that same class finds
        // this bundle.
        outState.putBundle(ComponentLifecycle.stateKey(observer), state);
      }
    }
  }
}
