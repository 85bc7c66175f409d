/*
 * Wraps a stored EmptyMessage field as a Guava Optional.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.common.base.Optional;
import com.google.maps.entity.EmptyMessage;

public final class ProtoOptionals {

  /** Reads the stored message; the default instance counts as absent. */
  public static Optional<EmptyMessage> readOptional(SerializableProto<EmptyMessage> field) {
    EmptyMessage defaultValue = EmptyMessage.DEFAULT_INSTANCE;
    EmptyMessage value =
        field.parseValue(
            (dp) EmptyMessage.DEFAULT_INSTANCE.a(br.d, null),
            defaultValue);
    // The check is by value, not identity, so any parsed message equal to the default gives
    // absent, as does the defaultValue passed in as the second argument to parseValue.
    return defaultValue.equals(value) ? Optional.<EmptyMessage>absent() : Optional.of(value);
  }
}
