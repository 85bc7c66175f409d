package com.google.android.apps.gmm.navigation.service.state;

/**
 * Marker interface for navigation elements that belong to a particular type of prompt.
 */
public interface NavigationItem {}
