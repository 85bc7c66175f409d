/*
 * Accepts a number only when Category.forNumber maps it to a nonzero value, so 0 to 3 pass and 4
 * fails.
 */
package app.messages;

final class CategoryVerifier implements com.google.ag.bx {
    public static final com.google.ag.bx INSTANCE = new CategoryVerifier();

    private CategoryVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return Category.forNumber(value) != 0;
    }
}
