/*
 * Collects the four NetworkControllerOption properties in mutable fields and turns them into a
 * NetworkControllerOptionValue. The setters for mid, knowledgeEntityType and callbackThread reject
 * null at once, while setCallback accepts it. build then checks all four and throws
 * IllegalStateException naming each unset one, so a value is returned only when all four are
 * non-null.
 */
package com.google.android.apps.gmm.experiences.details.network;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Optional;
import com.google.maps.fuel.RouteResponse;
import com.google.maps.entity.AddressDefaults;

public final class NetworkControllerOptionAutoBuilder extends NetworkControllerOptionBuilder {
  private String mid;
  private AddressDefaults knowledgeEntityType;
  private ResultCallback<Optional<RouteResponse>> callback;
  private ThreadType callbackThread;

  @Override
  public NetworkControllerOptionBuilder setMid(String mid) {
    if (mid == null) {
      throw new NullPointerException("Null mid");
    }
    this.mid = mid;
    return this;
  }

  @Override
  public NetworkControllerOptionBuilder setKnowledgeEntityType(AddressDefaults knowledgeEntityType) {
    if (knowledgeEntityType == null) {
      throw new NullPointerException("Null knowledgeEntityType");
    }
    this.knowledgeEntityType = knowledgeEntityType;
    return this;
  }

  /**
   * No null check here; build reports a null callback instead.
   */
  @Override
  public NetworkControllerOptionBuilder setCallback(
      ResultCallback<Optional<RouteResponse>> callback) {
    this.callback = callback;
    return this;
  }

  @Override
  public NetworkControllerOptionBuilder setCallbackThread(ThreadType callbackThread) {
    if (callbackThread == null) {
      throw new NullPointerException("Null callbackThread");
    }
    this.callbackThread = callbackThread;
    return this;
  }

  @Override
  public NetworkControllerOption build() {
    // Each missing name is appended with a leading space; with mid and callback unset, the message
    // reads "Missing required properties: mid callback".
    String missing = "";
    if (this.mid == null) {
      String valueOf = String.valueOf(missing);
      missing = new StringBuilder(valueOf.length() + 4).append(valueOf).append(" mid").toString();
    }
    if (this.knowledgeEntityType == null) {
      String valueOf2 = String.valueOf(missing);
      missing =
          new StringBuilder(valueOf2.length() + 23)
              .append(valueOf2)
              .append(" knowledgeEntityType")
              .toString();
    }
    if (this.callback == null) {
      String valueOf3 = String.valueOf(missing);
      missing =
          new StringBuilder(valueOf3.length() + 9).append(valueOf3).append(" callback").toString();
    }
    if (this.callbackThread == null) {
      String valueOf4 = String.valueOf(missing);
      missing =
          new StringBuilder(valueOf4.length() + 15)
              .append(valueOf4)
              .append(" callbackThread")
              .toString();
    }
    if (!missing.isEmpty()) {
      String valueOf5 = String.valueOf(missing);
      throw new IllegalStateException(
          valueOf5.length() != 0
              ? "Missing required properties:".concat(valueOf5)
              : new String("Missing required properties:"));
    }
    // The value receives the current field references, so setter calls after build do not change
    // an option already built, and the builder can be used for another build.
    return new NetworkControllerOptionValue(
        this.mid, this.knowledgeEntityType, this.callback, this.callbackThread);
  }
}
