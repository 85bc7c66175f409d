/*
 * Maps a zoom level to a scale of 2^(30-zoom)/256, caching integer zooms 0 to 30 in a table.
 */
package com.google.android.apps.gmm.map.geometry;

public class ZoomScales {

    public static final byte[] headerBytes = {'D', 'R', 'A', 'T'};

    private static final float[] zoomScaleTable = new float[31];

    static {
        for (int zoom = 0; zoom <= 30; zoom++) {
            zoomScaleTable[zoom] = (float) (Math.pow(2.0, 30 - zoom) / 256.0);
        }
    }

    public static float scaleForZoom(float zoom) {
        return (float) (Math.pow(2.0, 30.0f - zoom) / 256.0);
    }

    public static float scaleForZoom(int zoom) {
        // Zoom 10 returns the cached 2^20/256 = 4096; integers outside 0 to 30 fall back to the
        // same formula.
        if (zoom >= 0 && zoom <= 30) {
            return zoomScaleTable[zoom];
        }
        return (float) (Math.pow(2.0, 30.0f - zoom) / 256.0);
    }

    private ZoomScales() {}
}
