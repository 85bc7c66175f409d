/*
 * Passes inputs 0 to 3, which TransitLayerType.forNumber maps to nonzero constants; 4 maps to 0
 * and fails.
 */
package com.google.au.proto;

import com.google.ag.bx;

final class TransitLayerTypeVerifier implements bx {
    public static final bx INSTANCE = new TransitLayerTypeVerifier();

    private TransitLayerTypeVerifier() {
    }


    @Override
    public final boolean a(int i) {
        return TransitLayerType.forNumber(i) != 0;
    }
}
