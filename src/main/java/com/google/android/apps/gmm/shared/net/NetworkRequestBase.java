package com.google.android.apps.gmm.shared.net;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.RequestType2;
import com.google.common.a.ay;

import javax.annotation.Nullable;

/**
 * A request of one {@link RequestType2} that the app's network machinery sends, carrying request
 * message Q and answered by response message S. The machinery hands the server's response to
 * {@link #handleResponse}, which reads it into the subclass's fields and says whether it counts as
 * success, and then ends the request with {@link #onRequestComplete}, where a null error means
 * success. The outcome is delivered on {@link #threadType}; load callbacks get the request back
 * with it.
 */
public abstract class NetworkRequestBase<Q extends df, S extends df> implements NetRequest {
    /** The device's clocks, read through the interface's defaults. */
    private static final Clock DEVICE_CLOCK = new Clock() {};

    public final RequestType2 requestType;
    /** The thread the outcome is delivered on. */
    public final ThreadType threadType;
    /** Subclasses and the machinery time the request with it. */
    public final Clock clock = DEVICE_CLOCK;
    private boolean cancelled;

    protected NetworkRequestBase(RequestType2 requestType, ThreadType threadType) {
        if (requestType == null) {
            throw new NullPointerException();
        }
        this.requestType = requestType;
        if (threadType == null) {
            throw new NullPointerException();
        }
        this.threadType = threadType;
    }

    /**
     * Marks the request cancelled; the machinery drops a cancelled request's outcome. Returns
     * false when it had already been cancelled.
     */
    @Override
    public synchronized boolean cancel() {
        boolean wasPending = !this.cancelled;
        this.cancelled = true;
        return wasPending;
    }

    @Override
    public final synchronized boolean isCancelled() {
        return this.cancelled;
    }

    /** The account the request is sent for; null sends it for the current account. */
    @Nullable
    public AccountId getAppState() {
        return null;
    }

    /**
     * Reads a response from the server. Returns null when it counts as success, else the error the
     * request ends with. A subclass that keeps nothing from the response accepts it as it is.
     */
    @Nullable
    public NetworkError handleResponse(S response) {
        return null;
    }

    /** Ends the request: a null error is success, anything else the failure it ended with. */
    public abstract void onRequestComplete(@Nullable NetworkError error);

    /** The request's values for {@link #toString}; subclasses append their own. */
    protected ay buildRequestParams() {
        return new ay(getClass().getSimpleName()).a("requestType", this.requestType).a("threadType", this.threadType);
    }

    @Override
    public String toString() {
        return buildRequestParams().toString();
    }
}
