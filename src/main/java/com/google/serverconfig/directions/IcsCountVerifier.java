/*
 * Accepts an int only if IcsCount.forNumber finds a constant for it, so 0 to 2 pass and 3 fails.
 */
package com.google.serverconfig.directions;

final class IcsCountVerifier implements com.google.ag.bx {
    /**
     * The only instance, since the constructor is private.
     */
    static final com.google.ag.bx INSTANCE = new IcsCountVerifier();

    private IcsCountVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return IcsCount.forNumber(number) != null;
    }
}
