package com.google.android.libraries.social.sendkit.dependencies;

import android.content.Context;

import com.google.android.libraries.gcoreclient.feedback.c_2;
import com.google.android.libraries.gcoreclient.feedback.ResultFactory;
import com.google.android.libraries.gcoreclient.feedback.h_2;
import com.google.android.libraries.gcoreclient.feedback.AttachmentFactory;
import com.google.android.libraries.gcoreclient.location.GeofenceClient;
import com.google.android.libraries.gcoreclient.location.AddressClient;
import com.google.android.libraries.gcoreclient.location.PlacesClient;
import com.google.android.libraries.gcoreclient.common.api.ApiClientBuilder;
import com.google.android.libraries.social.sendkit.availability.Availability;
import com.google.android.libraries.social.sendkit.config.ConfigVisitor;
import com.google.android.libraries.social.sendkit.config.SendController;
import com.google.android.libraries.social.sendkit.core.BackendFactory;
import com.google.android.libraries.social.sendkit.ui.autocomplete.common.listener.AutocompleteListenerHolder;

import java.util.concurrent.ExecutorService;

/** Provides a common set of interfaces for pulling in external things that may change between
 * builds. This simple delegation pattern allows different builds to provide their own interface
 * implementations.
 */
public interface DependencyLocator {
  /**
   * Fetches the Api client.
   */
  ResultFactory getApiClient(Context context);

  /**
   * Fetches the auth client
   */
  c_2 getAuthClient(Context context);

  /**
   * Fetches the sign in client.
   */
  h_2 getSignInClient(Context context);

  /**
   * Fetches the plus client.
   */
  AttachmentFactory getPlusClient(Context context);

  /**
   * Fetches the common client.
   */
  ApiClientBuilder getCommonClient(Context context);

  /**
   * Fetches the SendKit settings, if bound.
   */
  SendController getSendKitSettings(Context context);

  /**
   * Fetches the SendKit store, if bound.
   */
  ConfigVisitor getSendKitStore(Context context);

  /**
   * Fetches the proper availability object.
   */
  Availability getAvailability(Context context);

  /**
   * Fetches the lookup store for autocompleted users.
   */
  AutocompleteListenerHolder getAutocompleteLookup(Context context);

  /**
   * Loads the client responsible for making calls to the SendKit backend.
   */
  BackendFactory getHelper();

  /**
   * Loads the client responsible for making Places api requests.
   */
  PlacesClient getPlacesClient(Context context);

  /**
   * Fetches the address client; the wildcard means callers cannot rely on its type argument.
   */
  AddressClient<?> getAddressClient(Context context);

  /**
   * Loads the client to set up and remove geofences.
   */
  GeofenceClient getGeofenceClient(Context context);

  /**
   * Loads the ExecutorService to use for SendKit async work
   */
  ExecutorService getExecutorService(Context context);
}
