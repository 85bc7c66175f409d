/*
 * Exception that carries the outcome of a failed upload: a TaskStatus, an optional ClientError, an
 * optional ServerStatus and a retryable flag. All four are set once, in the private constructor
 * that every other constructor delegates to. The constructors that take only a ClientError derive
 * the status from isTransientError. getUploadError later turns the stored fields into an
 * UploadError, and a server status takes precedence over a client error.
 */
package com.google.android.libraries.geophotouploader.fingerprint;

import com.google.android.libraries.geophotouploader.TaskStatus;
import com.google.android.libraries.geophotouploader.UploadError;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.o.source.ClientError;
import com.google.o.source.ServerStatus;

/**
 * An exception encountered during photo upload.
 */
public final class UploadException extends Exception {
    /**
     * Null when built through a constructor that takes no client error.
     */
    @f.a.a_2
    public final ClientError clientError;
    @f.a.a_2
    public final ServerStatus serverStatus;
    public final TaskStatus status;
    public final boolean retryable;

    @Deprecated
    public UploadException(TaskStatus status) {
        this(status, null, null);
    }

    public UploadException(TaskStatus status, @f.a.a_2 ClientError clientError) {
        this(status, clientError, null);
    }

    public UploadException(TaskStatus status, @f.a.a_2 ServerStatus serverStatus) {
        this(status, null, serverStatus);
    }

    public UploadException(
        TaskStatus status, @f.a.a_2 ClientError clientError, @f.a.a_2 ServerStatus serverStatus) {
        // Every constructor without an explicit flag leaves retryable false.
        this(status, clientError, serverStatus, false);
    }

    public UploadException(ClientError clientError) {
        // Status is TRANSIENT_ERROR for the eight errors that isTransientError lists and FAILED
        // for any other. For example, SOCKET_TIMEOUT gives TRANSIENT_ERROR and INVALID_ARGUMENTS
        // gives FAILED. clientError must be non-null here, because a switch on a null enum throws
        // NullPointerException.
        this(isTransientError(clientError) ? TaskStatus.TRANSIENT_ERROR : TaskStatus.FAILED,
            clientError,
            null,
            false);
    }

    /**
     * Same status rule as the constructor above, but the caller chooses retryable independently of
     * that status.
     */
    public UploadException(ClientError clientError, boolean retryable) {
        this(isTransientError(clientError) ? TaskStatus.TRANSIENT_ERROR : TaskStatus.FAILED,
            clientError,
            null,
            retryable);
    }

    private UploadException(TaskStatus status, @f.a.a_2 ClientError clientError,
                            @f.a.a_2 ServerStatus serverStatus, boolean retryable) {
        this.status = status;
        this.clientError = clientError;
        this.serverStatus = serverStatus;
        this.retryable = retryable;
    }

    @Override
    public String toString() {
        // Each new holder is linked after the current helper.a and then becomes helper.a. This
        // keeps the three entries in the order Status, ClientException, ServerStatus, whether or
        // not their values are null.
        ay helper = new ay(getClass().getSimpleName());
        az statusHolder = new az();
        helper.a.b = statusHolder;
        helper.a = statusHolder;
        statusHolder.c = this.status;
        statusHolder.a = "Status";
        az clientErrorHolder = new az();
        helper.a.b = clientErrorHolder;
        helper.a = clientErrorHolder;
        clientErrorHolder.c = this.clientError;
        clientErrorHolder.a = "ClientException";
        az serverStatusHolder = new az();
        helper.a.b = serverStatusHolder;
        helper.a = serverStatusHolder;
        serverStatusHolder.c = this.serverStatus;
        serverStatusHolder.a = "ServerStatus";
        return helper.toString();
    }

    /**
     * Returns a corresponding {@link UploadError}. */
    public UploadError getUploadError() {
        UploadError error;
        // A server status other than null or OK decides the result even when a client error is
        // also set. Only DUPLICATE_PHOTO_FOUND has its own error. Any other status splits on
        // whether status is TRANSIENT_ERROR.
        if (serverStatus != null && serverStatus != ServerStatus.OK) {
            switch (serverStatus) {
                case DUPLICATE_PHOTO_FOUND:
                    error = UploadError.PERMANENT_PS_DUPLICATE_PHOTO;
                    break;
                default:
                    error =
                        status == TaskStatus.TRANSIENT_ERROR
                            ? UploadError.TRANSIENT_SERVER_GENERIC_ERROR
                            : UploadError.PERMANENT_SERVER_GENERIC_ERROR;
                    break;
            }
        } else if (clientError != null) {
            // The three groups mapped to TRANSIENT_ values here are exactly the eight errors
            // isTransientError accepts. The RECOVERABLE_ results therefore come from exceptions
            // whose derived status is FAILED. Any error not listed falls to
            // PERMANENT_CLIENT_GENERIC_ERROR.
            switch (this.clientError) {
                case CONNECTION_FAILED:
                case SOCKET_TIMEOUT:
                case UNKNOWN_HOST:
                case SERVICE_UNAVAILABLE:
                case SSL_HANDSHAKE_FAILED:
                    error = UploadError.TRANSIENT_CONNECTION_FAILURE;
                    break;
                case JSON_EXCEPTION:
                case SERVER_REQUEST_ERROR:
                    error = UploadError.TRANSIENT_INVALID_SERVER_RESPONSE;
                    break;
                case REQUEST_INITIALIZATION_IO_EXCEPTION:
                    error = UploadError.PERMANENT_REQUEST_INITIALIZATION_IO_EXCEPTION;
                    break;
                case INVALID_ARGUMENTS:
                    error = UploadError.PERMANENT_INVALID_ARGUMENTS;
                    break;
                case AUTHENTICATION_FAILED:
                case AUTHORIZATION_EXCEPTION:
                    error = UploadError.PERMANENT_AUTHENTICATION_FAILURE;
                    break;
                case RECOVERABLE_AUTHENTICATION_FAILED:
                    error = UploadError.RECOVERABLE_AUTHENTICATION_FAILURE;
                    break;
                case FILE_ACCESS_EXCEPTION:
                case IO_EXCEPTION:
                    error = UploadError.PERMANENT_FILE_ACCESS_EXCEPTION;
                    break;
                case TEMP_FILE_ACCESS_EXCEPTION:
                    error = UploadError.TRANSIENT_TEMP_FILE_ACCESS_EXCEPTION;
                    break;
                case FILE_ACCESS_PERMISSION_EXCEPTION:
                    error = UploadError.RECOVERABLE_FILE_ACCESS_PERMISSION_EXCEPTION;
                    break;
                case REQUEST_EXPIRED:
                    error = UploadError.PERMANENT_REQUEST_EXPIRED;
                    break;
                case UNKNOWN_ERROR:
                    error = UploadError.PERMANENT_UNKNOWN;
                    break;
                default:
                    error = UploadError.PERMANENT_CLIENT_GENERIC_ERROR;
                    break;
            }
        } else {
            // Reached when no client error is set and the server status is null or OK.
            error = UploadError.PERMANENT_UNKNOWN;
        }
        return error;
    }

    /**
     * Used by the ClientError-only constructors to choose between TRANSIENT_ERROR and FAILED.
     */
    public static boolean isTransientError(ClientError clientError) {
        switch (clientError) {
            case CONNECTION_FAILED:
            case SOCKET_TIMEOUT:
            case UNKNOWN_HOST:
            case SERVICE_UNAVAILABLE:
            case SSL_HANDSHAKE_FAILED:
            case JSON_EXCEPTION:
            case SERVER_REQUEST_ERROR:
            case TEMP_FILE_ACCESS_EXCEPTION:
                return true;
            default:
                return false;
        }
    }
}
