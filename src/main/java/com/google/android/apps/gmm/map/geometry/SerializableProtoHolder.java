/*
 * Serializable class whose constructor takes a nullable ConfigProto and, only when it is non-null,
 * constructs a SerializableProto wrapping it.
 */
package com.google.android.apps.gmm.map.geometry;

import com.google.maps.render.config.ConfigProto;

import java.io.Serializable;

public final class SerializableProtoHolder implements Serializable {
    public SerializableProtoHolder(@f.meta.Nullable ConfigProto proto) {
        if (proto != null) {
            new com.google.android.apps.gmm.shared.util.proto.SerializableProto<ConfigProto>(proto);
        }
    }
}
