package com.google.android.apps.gmm.offline.backends;

import com.google.ag.bk;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.maps.gmm.proto3.Covering;
import com.google.maps.gmm.proto3.Payload2;
import javax.inject.Inject;

/** Entry point to the native S2 covering functions for interior and exterior coverings. */
public class CoveringBackend {
    private static final com.google.common.h.c_2 logger =
            com.google.common.h.c_2.a("com/google/android/apps/gmm/offline/backends/h");

    private final NativeCoveringBackend nativeBackend;

    @Inject
    public CoveringBackend(NativeCoveringBackend nativeBackend) {
        this.nativeBackend = nativeBackend;
    }

    /**
     * Computes the interior S2 covering of the given payload.
     *
     * @param payload A {@link Payload2} to find the interior covering of.
     * @return A covering that is empty if there are exceptions in the calculation.
     */
    public final Covering interiorCovering(Payload2 payload) {
        // Any exception, including one from parsing the returned bytes, is caught and logged, so
        // callers never see it.
        try {
            // The interior limit is fixed at 100, unlike exteriorCovering, where the caller
            // chooses it.
            byte[] bytes = nativeBackend.computeInterior(payload.G(), 100);
            return bk.b(Covering.DEFAULT_INSTANCE, bytes);
        } catch (Exception e) {
            Logger.logMessage("Unexpected exception from the native infrastructure in %s: %s",
                    "interiorS2RectCovering", e);
        }

        // Reached only on failure; callers cannot tell this apart from a genuinely empty covering.
        return Covering.DEFAULT_INSTANCE;
    }

    /**
     * Computes the exterior S2 covering of the given payload.
     *
     * @param payload A {@link Payload2} to find the exterior covering of.
     * @param maxCells The limit passed on to the native covering function.
     * @return A covering that is empty if there are exceptions in the calculation.
     */
    public final Covering exteriorCovering(Payload2 payload, int maxCells) {
        try {
            // maxCells is passed through unchecked, so zero or negative values reach the native
            // side as given.
            byte[] bytes = nativeBackend.computeExterior(payload.G(), maxCells);
            return bk.b(Covering.DEFAULT_INSTANCE, bytes);
        } catch (Exception e) {
            Logger.logMessage("Unexpected exception from the native infrastructure in %s: %s",
                    "exteriorS2RectCovering", e);
        }

        return Covering.DEFAULT_INSTANCE;
    }
}
