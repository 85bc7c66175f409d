/*
 * Converts a numeric RPC status code into a RequestError category and tags the result with that
 * status code. For status 14, a supplied Cronet exception is passed to the Cronet exception
 * classifier.
 */
package com.google.android.apps.gmm.shared.net.v2.cronet;

import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.common.a.ba;

import org.chromium.net.CronetException;

import shaded.annotation.Nullable;

public class RpcErrorMapper {

    /** Maps a status code to a request error that carries that status code. */
    public static RequestError toRpcErrorType(
        int statusCode, @Nullable Throwable raw) {
        RequestError error;
        // Codes that are not listed fall to UNKNOWN_STATUS. These include 2, 6, 8, 10, 12, 15,
        // anything above 16 and negatives.
        switch (statusCode) {
            case 0:
            default:
                error = RequestError.UNKNOWN_STATUS;
                break;
            case 1:
                error = RequestError.CANCELED;
                break;
            case 3:
            case 9:
            case 11:
                error = RequestError.BAD_REQUEST;
                break;
            case 4:
            case 13:
                error = RequestError.SERVER_ERROR;
                break;
            case 5:
                error = RequestError.NOT_FOUND;
                break;
            case 7:
            case 16:
                error = RequestError.INVALID_GAIA_AUTH_TOKEN;
                break;
            case 14:
                error = errorFromNativeException(raw);
                break;
        }

        // When ba.a accepts the constant's httpStatus against statusCode, the shared constant is
        // returned as is. Otherwise a new error with the same code, description and cause but this
        // statusCode is built, and the constant is left unchanged.
        if (!ba.a(error.httpStatus, statusCode)) {
            error = new RequestError(error.errorCode, error.description, error.cause, statusCode);
        }

        return error;
    }

    private static RequestError errorFromNativeException(Throwable raw) {
        // Returns only the classified category and discards the wrapping RequestException. A null
        // raw fails the instanceof test and gives SERVER_ERROR.
        if (raw instanceof CronetException) {
            return CronetExceptionClassifier.classify((CronetException) raw).error;
        }

        return RequestError.SERVER_ERROR;
    }
}
