package com.google.android.apps.gmm.navigation.service.base;

/** Part of the service component that ServiceComponent extends; no caller asks it for a member yet. */
public interface NavigationServiceInjector {
}
