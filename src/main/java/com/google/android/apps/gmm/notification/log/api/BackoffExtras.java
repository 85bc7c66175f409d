/*
 * Abstract, serializable pair of a notification type and an optional feature id, passed to logging
 * calls to drive per-type backoff listeners.
 */
package com.google.android.apps.gmm.notification.log.api;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.common.base.Optional;
import com.google.common.logging.proto.ej;

import java.io.Serializable;

public abstract class BackoffExtras implements Serializable {
    public abstract Optional<FeatureId> getFeatureId();

    public abstract ej getNotificationType();
}
