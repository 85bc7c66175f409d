package com.google.android.apps.gmm.navigation.service.routing.callback;

/** The callback of a navigation session that its route states carry back to it. */
public interface RouteCallback {}
