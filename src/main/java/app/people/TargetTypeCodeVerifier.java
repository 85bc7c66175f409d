/*
 * a accepts 1 through 8, the numbers TargetTypeCode.forNumber finds, and rejects any other int
 * with false.
 */
package app.people;

final class TargetTypeCodeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new TargetTypeCodeVerifier();

    private TargetTypeCodeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return TargetTypeCode.forNumber(number) != 0;
    }
}
