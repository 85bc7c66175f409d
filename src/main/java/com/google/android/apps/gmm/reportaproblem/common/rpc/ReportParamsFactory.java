/*
 * Builds ReportParams from a caller's listener plus a MapController and RpcDispatcher taken from
 * injected providers on each call. Each provider and each fetched value is null-checked first, so
 * a null input fails with a NullPointerException naming its index before any ReportParams is made.
 */
package com.google.android.apps.gmm.reportaproblem.common.rpc;

import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.shared.prefs.PreferenceStore;

/** Factory for ReportParams. */
public final class ReportParamsFactory {
    private final f.b.b_2<MapController> mapProvider;
    private final f.b.b_2<RpcDispatcher> rpcProvider;
    private final f.b.b_2<PreferenceStore> clock;

    @f.b.a_2
    public ReportParamsFactory(
            f.b.b_2<MapController> mapProvider,
            f.b.b_2<RpcDispatcher> rpcProvider,
            f.b.b_2<PreferenceStore> clock) {
        this.mapProvider = requireNonNullArg(mapProvider, 1);
        this.rpcProvider = requireNonNullArg(rpcProvider, 2);
        this.clock = requireNonNullArg(clock, 3);
    }

    /**
     * The listener is checked here as index 1, before ReportParams' own check, so a null listener
     * produces this factory's message.
     */
    public final ReportParams create(ReportListener listener) {
        ReportListener targetargListener = requireNonNullArg(listener, 1);
        MapController targetmapProvider = requireNonNullArg(mapProvider.a(), 2);
        RpcDispatcher targetrpcProvider = requireNonNullArg(rpcProvider.a(), 3);
        PreferenceStore targetclock = requireNonNullArg(clock.a(), 4);
        return new ReportParams(
                targetargListener, targetmapProvider, targetrpcProvider);
    }

    private static <T> T requireNonNullArg(T t, int argIndex) {
        if (t == null) {
            throw new NullPointerException(
                    new StringBuilder(93)
                            .append(
                                    "@AutoFactory method argument is null but is not marked @Nullable."
                                        + " Argument index: ")
                            .append(argIndex)
                            .toString());
        }
        return t;
    }
}
