/*
 * Accepts a number only when Level.forNumber finds a constant for it, so only 1 passes.
 */
package app.types;

final class LevelVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new LevelVerifier();

    private LevelVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return Level.forNumber(number) != null;
    }
}
