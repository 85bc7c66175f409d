/*
 * Stateless singleton whose a(i) is true exactly for 0 and 1, the numbers
 * WalkingTransferOption.forNumber resolves to a constant.
 */
package com.google.maps.proto;

import com.google.ag.bx;

final class WalkingTransferOptionVerifier implements bx {
    public static final bx INSTANCE = new WalkingTransferOptionVerifier();

    private WalkingTransferOptionVerifier() {
    }

    @Override // com.google.ag.bx
    public final boolean a(int i) {
        return WalkingTransferOption.forNumber(i) != null;
    }
}
