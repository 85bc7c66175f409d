/*
 * Serializable holder for one experiences request proto. The proto is wrapped in SerializableProto
 * at construction, and readers parse it back out through request.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.fuel.ExperiencesRequestProto;

import java.io.Serializable;

public final class ExperiencesRequest implements Serializable {
  public ExperiencesRequest(ExperiencesRequestProto request) {
    this.request = new SerializableProto<>(request);
  }

  // Wrapped so the proto can be serialized.
  public final SerializableProto<ExperiencesRequestProto> request;
}
