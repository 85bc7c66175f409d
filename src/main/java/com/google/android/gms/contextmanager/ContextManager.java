package com.google.android.gms.contextmanager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.t;
import com.google.android.gms.internal.zzbrt;

public final class ContextManager {
  public static final com.google.android.gms.common.api.a_2<com.google.android.gms.awareness.b_2> API;

  @Deprecated
  public static ContextRequest createClient() {
    return new zzbrt();
  }

  /**
   * Queries for available context data.
   *
   * @param googleApiClient  client that runs the call.
   * @param contextKeys      a series of keys that determine what data is returned.
   */
  @Deprecated
  public static t<ContextDataResult> queryContexts(
          p googleApiClient,
          ContextListener contextKeys) {
    // contextKeys is not checked here. It must be a zzbpu when the call runs.
    return googleApiClient.a(new ContextQueryCall(googleApiClient, contextKeys));
  }

  /**
   * Registers for future context data updates.
   *
   * @param googleApiClient    client that runs the call.
   * @param callback           a callback to be invoked for every data update.
   * @param contextKeys        a series of keys that determine what data is returned.
   */
  @Deprecated
  public static t<Status> registerCallback(
          p googleApiClient,
          ContextListener contextKeys,
          ContextDataCallback callback) {
    // A null callback fails here, before anything is queued on the client.
    if (callback != null) {
      return googleApiClient.a(new RegisterCallbackCall(googleApiClient, contextKeys, callback));
    } else {
      throw new NullPointerException("null reference");
    }
  }

  /**
   * Stops listening for context data updates for a previously registered callback.
   *
   * @param googleApiClient    client that runs the call.
   * @param operation          callback to stop listening for.
   */
  @Deprecated
  public static t<Status> unregisterCallback(
          p googleApiClient,
          ContextDataCallback operation) {
    // A null callback fails here, before anything is queued on the client.
    if (operation != null) {
      return googleApiClient.a(new UnregisterCallbackCall(googleApiClient, operation));
    } else {
      throw new NullPointerException("null reference");
    }
  }

  static {
    new com.google.android.gms.common.api.g_2<>();
    // API is the same reference as awareness a_2.a.
    API = com.google.android.gms.awareness.a_2.a;
  }
}
