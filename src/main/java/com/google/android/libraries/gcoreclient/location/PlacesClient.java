package com.google.android.libraries.gcoreclient.location;

/** The places API client, used once the api client it belongs to is connected. */
public interface PlacesClient {}
