/*
 * Tracks handlers for activity results, launches activities for result and routes each result back
 * to its handler. The request code is the ordinal of the handler's request type, so
 * pendingRequests holds at most one handler per type, and a later one of the same type replaces
 * it. saveState and restoreState carry the map through a Bundle by way of stateSaver, so pending
 * handlers outlive recreation of the activity.
 */
package com.google.android.apps.gmm.activityresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;
import com.google.android.apps.gmm.activityresult.request.ActivityResultRegistry;
import com.google.android.apps.gmm.cache.ClockProvider;

import java.io.IOException;
import java.util.HashMap;

/**
 * Dispatcher for Activity results. Handles serialization and deserialization
 * of listeners.
 */
public final class ActivityResultDispatcher
    implements ActivityResultRegistry {

  private final Activity activity;
  private final ClockProvider stateSaver;
  private HashMap<Integer, ActivityResultHandler> pendingRequests =
      new HashMap<Integer, ActivityResultHandler>();

  @f.b.a_2
  public ActivityResultDispatcher(Activity activity, ClockProvider stateSaver) {
    this.activity = activity;
    this.stateSaver = stateSaver;
  }

  @Override
  public void restoreState(@f.a.a_2 Bundle savedInstanceState) {
    if (savedInstanceState != null) {
      HashMap<Integer, ActivityResultHandler> restoredRequests = null;
      try {
        restoredRequests =
            stateSaver.readFromBundle(HashMap.class, savedInstanceState, "pendingRequests");
      } catch (IOException e) {
        // A bundle that cannot be read stops the restore with an unchecked exception instead of
        // starting from an empty map.
        throw new RuntimeException(e);
      }

      // Only overwrite the current state if it existed in the given bundle.
      if (restoredRequests != null) {
        pendingRequests = restoredRequests;
      }
    }
  }

  @Override
  public void saveState(Bundle outState) {
    // An empty map writes nothing, so a later restoreState from that bundle keeps whatever map is
    // current.
    if (!pendingRequests.isEmpty()) {
      stateSaver.writeToBundle(outState, "pendingRequests", pendingRequests);
    }
  }

  @Override
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    // The handler is removed before it is called, so each registered handler runs at most once.
    ActivityResultHandler callback = pendingRequests.remove(requestCode);
    if (callback != null) {
      callback.onResult(this.activity, resultCode, data);
      return true;
    }
    return false;
  }

  @Override
  public void startForResult(Intent intent, ActivityResultHandler callback) {
    // For example, SPEECH_RECOGNITION has ordinal 2, so its result comes back with request code 2.
    int requestCode = callback.getRequestType().ordinal();
    pendingRequests.put(requestCode, callback);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  public int register(ActivityResultHandler handler) {
    int requestId = handler.getRequestType().ordinal();
    pendingRequests.put(requestId, handler);
    return requestId;
  }
}
