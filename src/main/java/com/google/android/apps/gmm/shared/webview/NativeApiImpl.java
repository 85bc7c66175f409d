/*
 * Bridges page JavaScript and native actions: callFunction and returnValue queue tasks on the
 * executor, and actions are registered by name. handleResult gives a result's future to the first
 * action that produces one and has a pending callback keyed by its class name, removing that
 * callback id. Pending callbacks survive saveState and restoreState as a flat string list in the
 * bundle.
 */
package com.google.android.apps.gmm.shared.webview;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.android.apps.gmm.shared.webview.controller.WebViewLifecycleListener;
import com.google.common.a.at;
import com.google.common.h.c_2;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

@UsedByReflection
public class NativeApiImpl implements NativeApi, WebViewLifecycleListener {
  private final Executor executor;
  public final CallbackHandler callbackHandler;
  /**
   * Registered actions keyed by getName; registerFunction keeps the first action under each name.
   */
  public final Map<String, Action> functions = new HashMap<>();
  /**
   * Maps an action's class name to the callback id awaiting its result; handleResult consumes
   * entries and saveState and restoreState persist them.
   */
  public HashMap<String, String> pendingCallbacks = new HashMap<>();
  private static final String SAVED_STATE_KEY = "NativeApiImpl.pendingCallbacksMap";
  private static final c_2 logger = c_2.a("com/google/android/apps/gmm/shared/webview/NativeApiImpl");
  private static final String simpleName = NativeApiImpl.class.getSimpleName();

  public NativeApiImpl(Executor executor, AppComponent2 component, CallbackHandler callbackHandler) {
    this.executor = executor;
    this.callbackHandler = callbackHandler;
  }

  @Override
  @JavascriptInterface
  @UsedByReflection
  public void callFunction(String methodName, String returnType, String args) {
    // The work is queued on the executor instead of running on the thread the JavaScript call
    // arrives on.
    executor.execute(new ApiInvocationTask(this, methodName, returnType, args));
  }

  // Hands the future of the first action that has a pending callback for this data to that callback.
  @Override
  public final void handleResult(@Nullable Object data) {
    cc future;
    String actionClassName;
    if (data == null) {
      return;
    }
    Iterator<Action> iterator = functions.values().iterator();
    // Skips actions whose getFuture returns null and actions with no pending callback; HashMap
    // order decides which match comes first, and with no match the method returns without effect.
    do {
      if (!iterator.hasNext()) {
        return;
      }
      Action action = iterator.next();
      future = action.getFuture(data);
      actionClassName = action.getClass().getName();
    } while (future == null || !pendingCallbacks.containsKey(actionClassName));
    // Removing the entry means each pending callback fires once; a later result for the same
    // action finds no entry and is skipped unless a new id has been stored.
    String id = pendingCallbacks.remove(actionClassName);
    if (id == null) {
      throw new NullPointerException();
    }
    ApiFutureCallback callback = new ApiFutureCallback(this, id);
    Executor exec = executor;
    future.a(new bl<>(future, callback), exec);
  }

  public final void registerFunction(Action action) {
    if (functions.containsKey(action.getName())) {
      // A duplicate name is only logged; the earlier action stays registered.
      LogUtil.logMessage("FunctionId %s is already registered", action.getName());
    } else {
      functions.put(action.getName(), action);
    }
  }

  // The pending callbacks are stored as a flat list of alternating keys and values.
  @Override
  public final void saveState(Bundle outState) {
    ArrayList<String> serializedData = new ArrayList<>();
    for (Map.Entry<String, String> callback : pendingCallbacks.entrySet()) {
      // Example: entries A to "7" and B to "9" are written as [A, 7, B, 9], in map iteration
      // order.
      serializedData.add(callback.getKey());
      serializedData.add(callback.getValue());
    }
    outState.putStringArrayList(SAVED_STATE_KEY, serializedData);
  }

  @Override
  public final void restoreState(Bundle state) {
    // A null bundle leaves the current pending callbacks untouched.
    if (state == null) {
      return;
    }
    ArrayList<String> serializedData = state.getStringArrayList(SAVED_STATE_KEY);
    // An odd length cannot be split into key and value pairs, so the whole list is logged and
    // nothing is restored.
    if (serializedData.size() % 2 != 0) {
      Object[] objectArray = new Object[1];
      at joiner = new at(", ");
      Iterator<String> iterator = serializedData.iterator();
      StringBuilder stringBuilder = joiner.a(new StringBuilder(), iterator);
      objectArray[0] = stringBuilder.toString();
      LogUtil.logWarning("Serialized pendingCallbacksMap is corrupted: %s.", objectArray);
    } else {
      for (int i = 0; i < serializedData.size(); i += 2) {
        // Restored pairs overwrite entries with the same class name and leave other current
        // entries in place.
        pendingCallbacks.put(serializedData.get(i), serializedData.get(i + 1));
      }
    }
  }

  @Override
  @JavascriptInterface
  @UsedByReflection
  public void returnValue(String returnType, String callbackId, int value) {
    // Queued on the same executor as callFunction.
    executor.execute(new ApiResponseTask(this, returnType, callbackId, value));
  }
}
