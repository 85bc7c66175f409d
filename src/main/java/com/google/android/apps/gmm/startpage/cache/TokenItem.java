/*
 * Holds an optional ControlPosition in serializable form, a cacheable flag, and a network error
 * that callers may set after construction, since the constructor leaves it null.
 */
package com.google.android.apps.gmm.startpage.cache;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.ah.messages.ControlPosition;

import java.io.Serializable;

import javax.annotation.Nullable;

public final class TokenItem implements Serializable {
    @Nullable
    public final SerializableProto<ControlPosition> payload;
    public final boolean cacheable;
    @Nullable
    public NetworkError error;

    public TokenItem(@Nullable ControlPosition controlPosition, boolean cacheable) {
        // A null ControlPosition leaves payload null instead of being wrapped.
        this.payload = controlPosition != null ? new SerializableProto<>(controlPosition) : null;
        this.cacheable = cacheable;
    }
}
