package com.google.android.apps.gmm.offline.update;

/** Part of the service component that ServiceComponent extends; no caller asks it for a member yet. */
public interface OfflineServiceModule {
}
