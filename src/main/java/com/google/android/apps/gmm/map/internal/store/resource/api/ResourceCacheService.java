package com.google.android.apps.gmm.map.internal.store.resource.api;

/** Part of the app component that AppComponent extends; no caller asks it for a member yet. */
public interface ResourceCacheService {
}
