package com.google.android.apps.gmm.settings.navigation;

/** Dagger base class bound to {@link NavigationSettingsController}. */
public abstract class NavigationSettingsFactory extends dagger.a.c_2<NavigationSettingsController> {}
