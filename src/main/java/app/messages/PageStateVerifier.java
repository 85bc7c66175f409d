/*
 * Single shared check that accepts a number only when PageState.forNumber returns nonzero.
 */
package app.messages;

final class PageStateVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new PageStateVerifier();

    private PageStateVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // PageState.forNumber gives 0 for any number it lacks, so 0 means the number is rejected.
        return PageState.forNumber(number) != 0;
    }
}
