/*
 * A singleton check that accepts a number only when ErrorCode.forNumber maps it to a nonzero
 * value, so exactly 0, 1 and 2 pass.
 */
package app.messages;

import com.google.ag.bx;

final class ErrorCodeVerifier implements bx {
    public static final bx INSTANCE;

    static {
        INSTANCE = new ErrorCodeVerifier();
    }

    private ErrorCodeVerifier() {
        super();
    }

    @Override
    public final boolean a(int number) {
        return ErrorCode.forNumber(number) != 0 ? true : false;
    }
}
