package com.google.android.apps.gmm.map.internal.store;

/** Part of the app component that AppComponent extends; no caller asks it for a member yet. */
public interface MapStoreComponent {
}
