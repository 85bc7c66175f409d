package com.google.android.apps.gmm.shared.inject.api;

/**
 * Marker of the application-wide dependency interfaces that code looks up by type through
 * ComponentFactoryHolder.componentFactory.getComponent (SettingsActionListener, HasEventDispatcher,
 * CarAppComponent); the application component implements them.
 */
public interface BaseComponent {}
