/*
 * Describes why a map load failed by pairing an optional NetworkError with a server Status4. From
 * these it decides whether a retry is allowed and which message resource to show. A null status
 * becomes UNKNOWN, so status is never null, though error may be. shouldRetry and getMessageResId
 * both use the private auth check. Equality and hashing cover both fields, so two errors built
 * from the same inputs compare equal inside MapLoadState.
 */
package com.google.android.apps.gmm.mymaps.api;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.maps.R;
import com.google.common.base.Objects;
import com.google.au.proto.Status4;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.Nullable;

public final class MapLoadError implements Serializable {
    @Nullable
    public final NetworkError error;
    public final Status4 status;

    public MapLoadError(@Nullable NetworkError networkError, @Nullable Status4 statusArg) {
        this.error = networkError;
        this.status = statusArg == null ? Status4.UNKNOWN : statusArg;
    }

    /**
     * The order decides the result: FAILURE allows a retry at once, then the retryable network
     * ordinals, then UNSUPPORTED, auth, NOT_FOUND and BAD_REQUEST refuse one, and only then is a
     * permanent error checked.
     */
    public final boolean shouldRetry() {
        if (status == Status4.FAILURE) {
            return true;
        }
        if (this.error != null) {
            // Network errors at these ordinals always allow a retry.
            switch (this.error.ordinal()) {
                case 4:
                case 16:
                    return true;
                default:
                    break;
            }
        }
        if (this.status == Status4.UNSUPPORTED || isAuthError() || status == Status4.NOT_FOUND
                || status == Status4.BAD_REQUEST) {
            return false;
        }
        // For example, status UNKNOWN with no network error reaches this line and returns true,
        // while a non-auth error whose permanent flag is set returns false.
        return this.error == null || !this.error.permanent;
    }

    private final boolean isAuthError() {
        // NOT_AUTHORIZED counts as an auth error whatever network error is present.
        if (this.status == Status4.NOT_AUTHORIZED) {
            return true;
        }
        if (this.error != null) {
            // Network errors at these ordinals are authentication failures.
            switch (this.error.ordinal()) {
                case 8:
                case 9:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    @Nullable
    public final Integer getMessageResId() {
        // Connectivity is checked before auth, so an error at one of these ordinals gets the
        // connectivity message even when the status is NOT_AUTHORIZED.
        if (this.error != null) {
            // Network errors at these ordinals are reported as connectivity problems.
            switch (this.error.ordinal()) {
                case 6:
                case 7:
                case 13:
                case 14:
                    return R.string.MY_MAPS_ERROR_LOADING_MAP_MESSAGE_CONNECTIVITY;
                default:
                    break;
            }
        }
        if (isAuthError()) {
            return R.string.MY_MAPS_ERROR_RELOADING_MAP_MESSAGE_AUTHENTICATION;
        }
        if (this.status == Status4.UNSUPPORTED) {
            return R.string.MY_MAPS_ERROR_LOADING_MAP_MESSAGE_TOO_MANY_LAYERS;
        }
        // Null means no specific message applies, for example FAILURE or NOT_FOUND with no
        // matching network error.
        return null;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof MapLoadError) {
                MapLoadError mapLoadError = (MapLoadError) obj;
                if (!Objects.equal(this.error, mapLoadError.error) || !Objects.equal(this.status, mapLoadError.status)) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.error, this.status});
    }
}
