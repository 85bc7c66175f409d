package com.google.android.apps.gmm.locationsharing.model;

import com.google.common.base.Optional;
import com.google.maps.proto.Session;

/**
 * Looks up markers for a session.
 */
public interface MarkerFactory {
  /**
   * fromProto passes the default Session, not null, when a proto has no context.
   */
  Optional<SharingDetails> findMarkers(final Session session);
}
