/*
 * Injects the fields of OfflineUpdateService; onCreate calls it first.
 */
package com.google.android.apps.gmm.offline.update;

public interface OfflineUpdateServiceInjector extends com.google.android.apps.gmm.shared.inject.api.ServiceComponent {
    void inject(OfflineUpdateService service);
}
