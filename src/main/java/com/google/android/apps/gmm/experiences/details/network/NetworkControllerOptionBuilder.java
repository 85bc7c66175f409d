/*
 * Declares fluent setters for the four option properties, each returning the builder for chaining,
 * plus build, which turns them into a NetworkControllerOption.
 */
package com.google.android.apps.gmm.experiences.details.network;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.entity.AddressDefaults;

public abstract class NetworkControllerOptionBuilder {

  public abstract NetworkControllerOptionBuilder setMid(String mid);

  public abstract NetworkControllerOptionBuilder setKnowledgeEntityType(
      AddressDefaults knowledgeEntityType);

  public abstract NetworkControllerOptionBuilder setCallback(
      ResultCallback<Optional<RouteResponse>> resultCallback);

  public abstract NetworkControllerOptionBuilder setCallbackThread(ThreadType callbackThread);

  /**
   * NetworkControllerOptionAutoBuilder throws IllegalStateException here when any property is
   * unset.
   */
  public abstract NetworkControllerOption build();
}
