/*
 * Parcelable contract exposing a dispatch method and an optional token; DispatchData supplies the
 * value semantics.
 */
package com.google.android.apps.gmm.notification.interactive.api;

import android.os.Parcelable;

import com.google.common.base.Optional;

public abstract class DispatchPayload implements Parcelable {
    public abstract DispatchMethod getMethod();

    public abstract Optional<com.google.ag.q> getToken();
}
