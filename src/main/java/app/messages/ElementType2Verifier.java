/*
 * Single shared check that accepts a number only when ElementType2.forNumber returns nonzero.
 */
package app.messages;

final class ElementType2Verifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ElementType2Verifier();

    private ElementType2Verifier() {
    }

    @Override
    public final boolean a(int number) {
        // ElementType2.forNumber answers 0 for a number it does not hold, so 0 means rejected.
        return ElementType2.forNumber(number) != 0;
    }
}
