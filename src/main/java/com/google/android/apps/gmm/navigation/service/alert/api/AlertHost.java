package com.google.android.apps.gmm.navigation.service.alert.api;

/** Part of the app component that AppComponent extends; no caller asks it for a member yet. */
public interface AlertHost {
}
