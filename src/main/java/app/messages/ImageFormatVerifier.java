/*
 * Single shared check that accepts a number only when ImageFormat.forNumber gives a nonzero value.
 */
package app.messages;

final class ImageFormatVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new ImageFormatVerifier();

    private ImageFormatVerifier() {
    }

    @Override
    public final boolean a(int number) {
        // ImageFormat.forNumber reports an unknown number as 0, so a zero result rejects it.
        return ImageFormat.forNumber(number) != 0;
    }
}
