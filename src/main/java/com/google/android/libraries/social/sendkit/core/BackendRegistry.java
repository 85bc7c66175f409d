package com.google.android.libraries.social.sendkit.core;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.libraries.social.sendkit.dependencies.DependencyLocatorHolder;

/**
 * A registry caching backends per account and type.
 */
public final class BackendRegistry {

  public static final RegistryState state = new RegistryState();

  /**
   * Returns the cached backend of the given type, creating it through the backend factory when
   * missing. Switching to another account drops all cached backends.
   */
  public static SendKitBackend getBackend(Context context, String account, String email,
      int type, String backendSource) {
    // A new account replaces the whole map, and the old account's backends are dropped without
    // clear(). account must be non-null.
    if (state.backends == null || !account.equals(state.account)) {
      state.backends = new SparseArray<SendKitBackend>();
      state.account = account;
    }
    // Backends get the application context; a null context is passed on as null.
    Context application = context != null ? context.getApplicationContext() : context;
    SendKitBackend backendInstance = state.backends.get(type);
    if (backendInstance == null) {
      BackendFactory backendFactory = DependencyLocatorHolder.instance.locator.getHelper();
      backendInstance = backendFactory.createBackend(application, account, email, type,
          backendSource);
      state.backends.put(type, backendInstance);
    } else {
      backendInstance.attach(application);
    }

    return backendInstance;
  }

  /**
   * Clears each backend but leaves the backends and the account cached.
   */
  public static void releaseAll() {
    if (state.backends != null) {
      for (int i = 0; i < state.backends.size(); i++) {
        if (state.backends.valueAt(i) != null) {
          state.backends.valueAt(i).clear();
        }
      }
    }
  }
}
