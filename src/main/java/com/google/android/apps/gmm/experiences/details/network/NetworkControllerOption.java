/*
 * Describes one details request: the entity mid, its entity type, the callback that receives the
 * Optional result, and the thread type whose executor runs that callback.
 */
package com.google.android.apps.gmm.experiences.details.network;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.entity.AddressDefaults;

/** See {@link ExperienceDetailsRequester} for usage. */
public abstract class NetworkControllerOption {

  public abstract String getMid();

  public abstract AddressDefaults getKnowledgeEntityType();

  public abstract ResultCallback<Optional<RouteResponse>> getCallback();

  /**
   * ExperienceDetailsRequester.send maps this to an executor through ExecutorProvider.
   */
  public abstract ThreadType getCallbackThread();
}
