package com.google.android.libraries.gcoreclient.location;

/** The client that sets up and removes geofences. */
public interface GeofenceClient {}
