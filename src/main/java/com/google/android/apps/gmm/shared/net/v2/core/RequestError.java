/*
 * Describes a failed network request as a value with all-final fields: a required NetworkError
 * plus an optional description, cause and httpStatus. Shared constants cover the NetworkErrors
 * used here, and fromThrowable and fromHttpStatus map raw failures onto them. withCause and
 * withDescription derive copies rather than mutating. getCanonicalCode turns an error into a
 * CanonicalErrorCode, consulting httpStatus before errorCode, while equals and hashCode look at
 * errorCode alone.
 */
package com.google.android.apps.gmm.shared.net.v2.core;

import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.util.metrics.CanonicalErrorCode;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.a.ba;
import com.google.common.a.cz;
import com.google.common.c.ev;
import com.google.common.c.ex;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

public final class RequestError {
    public static final RequestError BAD_REQUEST = new RequestError(NetworkError.HTTP_BAD_REQUEST);
    public static final RequestError CANCELED = new RequestError(NetworkError.CANCELED);
    /**
     * Consulted by httpStatus in getCanonicalCode ahead of the errorCode switch, so an entry here
     * overrides the NetworkError for any error carrying that httpStatus.
     */
    private static final ev<Integer, CanonicalErrorCode> ERROR_CODE_MAP = new ex().a(Integer.valueOf(3), CanonicalErrorCode.INVALID_ARGUMENT).a(Integer.valueOf(9), CanonicalErrorCode.FAILED_PRECONDITION).a(Integer.valueOf(11), CanonicalErrorCode.OUT_OF_RANGE).a(Integer.valueOf(13), CanonicalErrorCode.INTERNAL).a(Integer.valueOf(14), CanonicalErrorCode.UNAVAILABLE).a(Integer.valueOf(4), CanonicalErrorCode.DEADLINE_EXCEEDED).a(Integer.valueOf(7), CanonicalErrorCode.PERMISSION_DENIED).a(Integer.valueOf(16), CanonicalErrorCode.UNAUTHENTICATED).a();
    public static final RequestError IO_ERROR = new RequestError(NetworkError.IO_ERROR);
    /**
     * Private, so callers reach it only through fromHttpStatus(403).
     */
    private static final RequestError INVALID_API_TOKEN = new RequestError(NetworkError.INVALID_API_TOKEN);
    public static final RequestError INVALID_CONTENT_TYPE = new RequestError(NetworkError.PROTOCOL_ERROR_INVALID_CONTENT_TYPE);
    public static final RequestError INVALID_GAIA_AUTH_TOKEN = new RequestError(NetworkError.INVALID_GAIA_AUTH_TOKEN);
    public static final RequestError MALFORMED = new RequestError(NetworkError.MALFORMED_MESSAGE);
    public static final RequestError NOT_FOUND = new RequestError(NetworkError.HTTP_NOT_FOUND);
    public static final RequestError NO_CONNECTIVITY = new RequestError(NetworkError.NO_CONNECTIVITY);
    public static final RequestError SERVER_ERROR = new RequestError(NetworkError.HTTP_SERVER_ERROR);
    public static final RequestError TIMEOUT = new RequestError(NetworkError.REQUEST_TIMEOUT);
    public static final RequestError UNKNOWN_STATUS = new RequestError(NetworkError.HTTP_UNKNOWN_STATUS_CODE);
    public static final RequestError UNSUPPORTED_REQUEST = new RequestError(NetworkError.UNSUPPORTED_REQUEST_TYPE);
    public static final RequestError VERSION_MISMATCH = new RequestError(NetworkError.PROTOCOL_ERROR_VERSION_MISMATCH);
    public final NetworkError errorCode;
    @f.meta.Nullable
    public final String description;
    @f.meta.Nullable
    public final Throwable cause;
    @f.meta.Nullable
    public final Integer httpStatus;

    /**
     * Builds the shared constants, which carry no description, cause or httpStatus.
     */
    private RequestError(NetworkError errorCode) {
        this(errorCode, null, null, null);
    }

    /**
     * errorCode is required and a null one throws NullPointerException; the other three may be
     * null.
     */
    public RequestError(NetworkError errorCode, @f.meta.Nullable String description, @f.meta.Nullable Throwable cause, @f.meta.Nullable Integer httpStatus) {
        if (errorCode == null) {
            throw new NullPointerException();
        }
        this.errorCode = errorCode;
        this.description = description;
        this.cause = cause;
        this.httpStatus = httpStatus;
    }

    /**
     * Walks the cause chain from the outermost throwable inward and returns on the first link that
     * matches, so an outer match wins: a RequestException wrapping a TimeoutException yields the
     * RequestException's error. Matches other than RequestException attach the original error as
     * cause, not the matched link. A null error skips the loop.
     */
    public static RequestError fromThrowable(Throwable error) {
        for (Throwable candidate = error; candidate != null; candidate = candidate.getCause()) {
            if (candidate instanceof TimeoutException) {
                return TIMEOUT.withCause(error);
            }
            if (candidate instanceof RequestException) {
                // Returns the stored error unchanged, without attaching the throwable as its
                // cause.
                return ((RequestException) candidate).error;
            }
            if (candidate instanceof CancellationException) {
                return CANCELED.withCause(error);
            }
            // SecurityException is reported as TIMEOUT, the same as TimeoutException.
            if (candidate instanceof SecurityException) {
                return TIMEOUT.withCause(error);
            }
        }
        // Reached when no link in the chain matches, including when error is null.
        return UNKNOWN_STATUS.withCause(error);
    }

    /**
     * Returns this when ba.a holds for the current and given cause, so no copy is made; otherwise
     * a new instance keeps errorCode, description and httpStatus. Because equals ignores cause,
     * the result equals this either way.
     */
    public final RequestError withCause(Throwable cause) {
        if (ba.a(this.cause, cause)) {
            return this;
        }
        return new RequestError(this.errorCode, this.description, cause, this.httpStatus);
    }

    /**
     * Same reuse rule as withCause, applied to description.
     */
    public final RequestError withDescription(String description) {
        if (ba.a(this.description, description)) {
            return this;
        }
        return new RequestError(this.errorCode, description, this.cause, this.httpStatus);
    }

    @Override
    public final String toString() {
        // Each field is appended as a new holder at the tail of the helper's list.
        ay toStringHelper = new ay(getClass().getSimpleName());
        // Fields are appended in the order errorCode, description, cause; httpStatus does not
        // appear in the output.
        NetworkError networkError = this.errorCode;
        az azVar = new az();
        az tail = toStringHelper.a;
        tail.b = azVar;
        toStringHelper.a = azVar;
        azVar.c = networkError;
        azVar.a = "errorCode";
        String str = this.description;
        azVar = new az();
        tail = toStringHelper.a;
        tail.b = azVar;
        toStringHelper.a = azVar;
        azVar.c = str;
        azVar.a = "description";
        Throwable th = this.cause;
        // A null cause is passed on as an empty string rather than null; otherwise cz.e(th)
        // supplies the text.
        str = th == null ? "" : cz.e(th);
        azVar = new az();
        tail = toStringHelper.a;
        tail.b = azVar;
        toStringHelper.a = azVar;
        azVar.c = str;
        azVar.a = "cause";
        return toStringHelper.toString();
    }

    @Override
    public final boolean equals(@f.meta.Nullable Object obj) {
        // Only errorCode is compared, so TIMEOUT.withCause(e).equals(TIMEOUT) is true and
        // differing descriptions, causes or httpStatus values are ignored.
        return obj != null && (obj instanceof RequestError) && ((RequestError) obj).errorCode.equals(this.errorCode);
    }

    @Override
    public final int hashCode() {
        // Hashes errorCode alone to stay consistent with equals.
        return this.errorCode.hashCode();
    }

    /**
     * Each NetworkError maps to the canonical code of its name; HTTP_UNKNOWN_STATUS_CODE and the
     * single-request errors fall through to HTTP_UNKNOWN_STATUS_CODE.
     */
    public final CanonicalErrorCode getCanonicalCode() {
        // httpStatus is tried first: an error with errorCode IO_ERROR and httpStatus 14 returns
        // UNAVAILABLE, not IO_ERROR. A non-null httpStatus can only have come from the public
        // constructor, since the constants carry none.
        if (ERROR_CODE_MAP.containsKey(this.httpStatus)) {
            return ERROR_CODE_MAP.get(this.httpStatus);
        }
        switch (this.errorCode) {
            case PROTOCOL_ERROR_INVALID_CONTENT_TYPE:
                return CanonicalErrorCode.PROTOCOL_ERROR_INVALID_CONTENT_TYPE;
            case PROTOCOL_ERROR_VERSION_MISMATCH:
                return CanonicalErrorCode.PROTOCOL_ERROR_VERSION_MISMATCH;
            case HTTP_BAD_REQUEST:
                return CanonicalErrorCode.HTTP_BAD_REQUEST;
            case HTTP_NOT_FOUND:
                return CanonicalErrorCode.HTTP_NOT_FOUND;
            case HTTP_SERVER_ERROR:
                return CanonicalErrorCode.HTTP_SERVER_ERROR;
            case IO_ERROR:
                return CanonicalErrorCode.IO_ERROR;
            case NO_CONNECTIVITY:
                return CanonicalErrorCode.NO_CONNECTIVITY;
            case INVALID_API_TOKEN:
                return CanonicalErrorCode.INVALID_API_TOKEN;
            case INVALID_GAIA_AUTH_TOKEN:
                return CanonicalErrorCode.INVALID_GAIA_AUTH_TOKEN;
            case MALFORMED_MESSAGE:
                return CanonicalErrorCode.MALFORMED_MESSAGE;
            case REQUEST_TIMEOUT:
                return CanonicalErrorCode.REQUEST_TIMEOUT;
            case CANCELED:
                return CanonicalErrorCode.CANCELED;
            case UNSUPPORTED_REQUEST_TYPE:
                return CanonicalErrorCode.UNSUPPORTED_REQUEST_TYPE;
            // HTTP_UNKNOWN_STATUS_CODE and any NetworkError not listed above land here.
            default:
                return CanonicalErrorCode.HTTP_UNKNOWN_STATUS_CODE;
        }
    }

    /**
     * Returns a shared constant that has no httpStatus, so the status number itself is not kept.
     * For example, 500 and 503 both give SERVER_ERROR, 501 gives VERSION_MISMATCH, and an unlisted
     * code such as 502 gives UNKNOWN_STATUS.
     */
    public static RequestError fromHttpStatus(int httpStatus) {
        switch (httpStatus) {
            case 400:
                return BAD_REQUEST;
            case 401:
                return INVALID_GAIA_AUTH_TOKEN;
            case 403:
                return INVALID_API_TOKEN;
            case 404:
                return NOT_FOUND;
            case 500:
            case 503:
                return SERVER_ERROR;
            case 501:
                return VERSION_MISMATCH;
            default:
                return UNKNOWN_STATUS;
        }
    }
}
