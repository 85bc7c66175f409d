/*
 * Singleton check that accepts only 1, the one number for which BucketType.forNumber is nonzero.
 */
package com.google.maps.gmm.proto3;

final class BucketTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new BucketTypeVerifier();

    private BucketTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return BucketType.forNumber(number) != 0;
    }
}
