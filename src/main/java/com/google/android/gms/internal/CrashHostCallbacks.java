/*
 * Callbacks CrashHandler invokes on a host: context lookup, exception delivery, finishing and
 * foreground changes.
 */
package com.google.android.gms.internal;

import android.content.Context;

public interface CrashHostCallbacks {
    void finishHost();

    Context getContext();

    void onException(Throwable th);

    void onForegroundChanged(boolean z);
}
