package com.google.android.libraries.gcoreclient.location;

/** Makes the places API client. */
public interface PlacesClientFactory {
  PlacesClient create();
}
