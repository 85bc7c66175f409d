/*
 * Reports a source's vertex count and an estimate of its memory size in bytes.
 */
package com.google.android.apps.gmm.map.area;

public abstract interface AreaSource {
    int getVertexCount();

    int estimateBytes();
}
