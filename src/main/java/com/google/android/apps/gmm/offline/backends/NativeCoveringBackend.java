package com.google.android.apps.gmm.offline.backends;

/**
 * Implementations exchange serialized bytes only; CoveringBackend parses the returned covering.
 */
public interface NativeCoveringBackend {
    /** Computes the serialized interior S2 covering of a serialized shape. */
    byte[] computeInterior(byte[] normS2shape, int maxCells);

    /** Computes the serialized exterior S2 covering of a serialized shape. */
    byte[] computeExterior(byte[] normS2shape, int maxCells);
}
