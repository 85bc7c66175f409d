/*
 * Carries the outcome of an experiences RPC in one of three shapes: an empty placeholder with both
 * fields absent, a response proto, or a RequestError. The proto is held in SerializableProto so
 * instances can be serialized. The error is transient and readObject resets it to absent, so a
 * deserialized error response reads as empty. unwrapResponse parses the proto back out for the
 * cache and the overlay.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.ag.dp;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.maps.fuel.ExperiencesResponseProto;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class ExperiencesResponse implements Serializable {
  /** Use when preparing an empty response to publish. */
  public ExperiencesResponse() {
    // Both fields are absent. fillCache and MajorEventsOverlay test response-or-error presence to
    // skip this shape.
    response = (com.google.common.base.Optional<SerializableProto<ExperiencesResponseProto>>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
    error = (com.google.common.base.Optional<RequestError>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
  }

  /** Use when preparing a successful response to publish. */
  ExperiencesResponse(ExperiencesResponseProto response) {
    this.response = com.google.common.base.Optional.of(new SerializableProto<>(response));
    error = (com.google.common.base.Optional<RequestError>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
  }

  /** Use when preparing an error response to publish. */
  ExperiencesResponse(RequestError error) {
    response = (com.google.common.base.Optional<SerializableProto<ExperiencesResponseProto>>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
    // Rejects null up front, so the error shape always has a present error.
    if (error == null) {
      throw new NullPointerException();
    }
    this.error = com.google.common.base.Optional.of(error);
  }

  /**
   * Runs parseValue with the proto's default instance on every call and keeps no parsed copy. It
   * returns absent when no response was stored and throws if parsing yields null.
   */
  final com.google.common.base.Optional<ExperiencesResponseProto> unwrapResponse() {
    com.google.common.base.Optional unwrappedResponse;
    if (response.isPresent()) {
      SerializableProto<ExperiencesResponseProto> wrappedResponse = response.get();
      ExperiencesResponseProto resp = wrappedResponse.parseValue(
          (dp) ExperiencesResponseProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
          ExperiencesResponseProto.DEFAULT_INSTANCE);
      if (resp == null) {
        throw new NullPointerException();
      }
      unwrappedResponse = com.google.common.base.Optional.of(resp);
    } else {
      unwrappedResponse = com.google.common.base.Optional.absent();
    }
    return unwrappedResponse;
  }

  // Wrapped so the proto can be serialized.
  public final com.google.common.base.Optional<SerializableProto<ExperiencesResponseProto>> response;
  /** Present if the request hit an error. Does not survive serialization. */
  public transient com.google.common.base.Optional<RequestError> error;

  /**
   * Default deserialization restores only response. The transient error would otherwise be null,
   * so it is set to absent to keep isPresent checks working.
   */
  private final void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    error = (com.google.common.base.Optional<RequestError>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
  }
}
