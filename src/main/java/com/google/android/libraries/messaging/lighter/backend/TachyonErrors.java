package com.google.android.libraries.messaging.lighter.backend;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.messaging.rpc.RpcStatus;

import d.a.bp;
import d.a.bw;
import d.a.cx;

import app.proto.IntMessage;

import tachyon.proto.common.enums.v1.TachyonError;

/**
 * Utility functions for Tachyon-proprietary errors returned.
 *
 * <p>Use {@link #getTachyonError} to get the enumerated error type from a Throwable.
 *
 * <p>Use {@link #getNetworkErrorCode(Context, Throwable)} to classify an error by its network
 * related cause.
 */
public final class TachyonErrors {

    public static TachyonErrors instance = null;

    /** Metadata key referring to a serialized TachyonError. */
    private static final bw<IntMessage> errorMetadataKey =
            bw.a(
                    "google.internal.communications.instantmessaging.v1.tachyonerror-bin",
                    new TachyonErrorMarshaller());

    /** Returns the TachyonError enumerated value or UNKNOWN if no error code is specified. */
    public static TachyonError getTachyonError(Throwable throwable) {
        // Missing metadata, a missing key, an unknown number and UNRECOGNIZED all yield UNKNOWN
        // rather than null.
        bp metadata = cx.b(throwable);
        if (metadata == null) {
            return TachyonError.UNKNOWN;
        }

        IntMessage serialized = metadata.b(errorMetadataKey);
        if (serialized == null) {
            return TachyonError.UNKNOWN;
        }

        TachyonError error = TachyonError.forNumber(serialized.total);
        if (error == null) {
            return TachyonError.UNKNOWN;
        }
        if (error == TachyonError.UNRECOGNIZED) {
            return TachyonError.UNKNOWN;
        }

        TachyonError errorCode = TachyonError.forNumber(serialized.total);
        error = errorCode == null ? TachyonError.UNRECOGNIZED : errorCode;
        return error;
    }

    /**
     * Returns NETWORK_UNAVAILABLE if we are not connected to the network, ERROR_OBTAINING_OAUTH_TOKEN
     * if the cause is a GMS auth error, or ERROR_OBTAINING_GCM_TOKEN if obtaining the GCM token
     * failed.
     *
     * <p>Otherwise, returns GRPC_ERROR.
     */
    public static RpcStatus getNetworkErrorCode(Context context, Throwable throwable) {
        // Connectivity is checked first, so an offline device yields NETWORK_UNAVAILABLE even for
        // auth or token failures. No active network counts as offline.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        boolean deviceUnreachable = networkInfo == null || !networkInfo.isConnected();
        if (deviceUnreachable) {
            return RpcStatus.NETWORK_UNAVAILABLE;
        }

        // throwable must be non-null. Only the direct cause is checked for the auth error, and it
        // is checked before RegistrationException. A RegistrationException wrapped in another
        // exception falls through to GRPC_ERROR.
        Throwable cause = throwable.getCause();
        if (cause instanceof com.google.android.gms.auth.a_2) {
            return RpcStatus.ERROR_OBTAINING_OAUTH_TOKEN;
        }
        if (throwable instanceof RegistrationException) {
            return RpcStatus.ERROR_OBTAINING_GCM_TOKEN;
        }

        return RpcStatus.GRPC_ERROR;
    }
}
