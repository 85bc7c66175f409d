/*
 * Reports true only for 1, the one number ShareTarget.forNumber maps, and false for every other
 * int.
 */
package com.google.o.source;

final class ShareTargetVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ShareTargetVerifier();

    private ShareTargetVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return ShareTarget.forNumber(number) != null;
    }
}
