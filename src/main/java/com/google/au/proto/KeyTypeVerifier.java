/*
 * Verifier singleton that accepts exactly the numbers KeyType.forNumber maps: 0, 1 and 2 pass,
 * while 3 fails.
 */
package com.google.au.proto;

import com.google.protobuf.Internal;

final class KeyTypeVerifier implements Internal.EnumVerifier {
    public static final Internal.EnumVerifier INSTANCE = new KeyTypeVerifier();

    private KeyTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        return KeyType.forNumber(i) != null;
    }
}
