/*
 * Keeps two public string-keyed maps of futures, filled by other code, and serves responses from
 * the responses map. getResponse gives a bz around Optional.absent() for a missing key, returns a
 * finished stored future as is, and for a pending one returns a new bo registered as its listener
 * with ax.INSTANCE. peekResponse turns that into a value only when it is already done.
 */
package com.google.android.apps.gmm.directions.futures;

import com.google.common.base.Optional;
import com.google.common.util.a.ax;
import com.google.common.util.a.bo;
import com.google.common.util.a.bz;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.maps.gmm.model.Route;
import com.google.maps.gmm.model.Stop;

import e.a.a.a.f.ce;

import javax.inject.Inject;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class ResponseCache {
    public final Map<String, ListenableFuture<Route>> pendingConfigs = new ce();
    public final Map<String, ListenableFuture<Optional<Stop>>> responses = new ce();

    @Inject
    public ResponseCache(Executor executor) {
    }

    /** Returns the stored future, wrapped while still pending; an absent value when nothing is stored. */
    public final ListenableFuture<Optional<Stop>> getResponse(String str) {
        if (!this.responses.containsKey(str)) {
            Optional absent = Optional.absent();
            if (absent == null) {
                return (ListenableFuture) bz.a;
            }
            return new bz(absent);
        }
        ListenableFuture future = this.responses.get(str);
        // A finished future goes back unchanged, so callers may receive the exact instance held in
        // the map.
        if (future.isDone()) {
            return future;
        }
        bo futureChain = new bo(future);
        future.addListener(futureChain, ax.INSTANCE);
        return futureChain;
    }

    /**
     * Never blocks: get is called only after isDone, and a missing key, a future not yet done, an
     * interruption or a failed future all yield Optional.absent().
     */
    public final Optional<Stop> peekResponse(String str) {
        try {
            ListenableFuture response = getResponse(str);
            Optional<Stop> optional;
            if (response.isDone()) {
                optional = (Optional) response.get();
                return optional;
            }
            optional = (Optional) Optional.absent();
            return optional;
        } catch (InterruptedException e) {
        } catch (ExecutionException e2) {
        }
        return (Optional) Optional.absent();
    }
}
