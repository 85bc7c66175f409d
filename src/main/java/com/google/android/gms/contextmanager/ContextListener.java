/*
 * Declares no methods; ContextQueryCall and RegisterCallbackCall cast it to zzbpu.
 */
package com.google.android.gms.contextmanager;

public interface ContextListener {
}
