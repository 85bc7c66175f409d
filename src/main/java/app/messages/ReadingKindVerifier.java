/*
 * Accepts a number only when ReadingKind.forNumber returns nonzero, so 4 to 11 pass and 3 fails.
 */
package app.messages;

final class ReadingKindVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new ReadingKindVerifier();

    private ReadingKindVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return ReadingKind.forNumber(value) != 0;
    }
}
