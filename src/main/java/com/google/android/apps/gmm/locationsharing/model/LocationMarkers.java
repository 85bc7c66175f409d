package com.google.android.apps.gmm.locationsharing.model;

/**
 * The route markers of a sharer's journey, present only while the sharer shares a trip. Readers
 * (the journey locator and the person card) take the route and its timing from here.
 */
public final class LocationMarkers {}
