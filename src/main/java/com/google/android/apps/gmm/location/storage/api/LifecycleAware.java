/*
 * Marker interface declaring no methods; implementers carry only the type.
 */
package com.google.android.apps.gmm.location.storage.api;

public interface LifecycleAware {
}
