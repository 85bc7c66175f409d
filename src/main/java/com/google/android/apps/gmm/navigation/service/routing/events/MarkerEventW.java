package com.google.android.apps.gmm.navigation.service.routing.events;

/**
 * Empty class: no fields or methods, only the implicit default constructor.
 */
public class MarkerEventW {
}
