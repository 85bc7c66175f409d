package app.proto.code;

import com.google.ag.bx;

/**
 * Accepts the numbers that {@link ResultCode#toValue} knows.
 */
final class ResultCodeVerifier implements bx {
    public static final bx INSTANCE = new ResultCodeVerifier();

    @Override
    public final boolean a(int number) {
        return ResultCode.toValue(number) != 0;
    }

    private ResultCodeVerifier() {
    }
}
