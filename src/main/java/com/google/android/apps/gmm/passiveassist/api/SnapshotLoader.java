/*
 * Turns a CacheSnapshot into a CacheView, either returned as a cc from load or refresh, or
 * delivered to a CallbackHolder on the given ThreadType.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.android.apps.gmm.shared.util.threading.CallbackHolder;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.util.a.cc;

public interface SnapshotLoader {
    cc<CacheView> load(CacheSnapshot cacheSnapshot);

    void loadWithCallback(CacheSnapshot cacheSnapshot, CallbackHolder<CacheView> callbackHolder, ThreadType threadType);

    cc<CacheView> refresh(CacheSnapshot cacheSnapshot);
}
