/*
 * A singleton check that passes a number only when NetworkType.forNumber returns a nonzero value,
 * so exactly 0 through 4 pass.
 */
package app.messages;

import com.google.ag.bx;

final class NetworkTypeVerifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new NetworkTypeVerifier();
    }

    private NetworkTypeVerifier() {
        super();
    }

    @Override
    public final boolean a(int number) {
        return NetworkType.forNumber(number) != 0 ? true : false;
    }
}
