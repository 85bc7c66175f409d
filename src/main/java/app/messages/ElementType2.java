package app.messages;

public final class ElementType2 {

    private static final int[] VALUES = {};

    private ElementType2() {
    }

    // The number itself when a constant has it, else 0.
    public static int forNumber(int number) {
        for (int value : VALUES) {
            if (value == number) {
                return value;
            }
        }
        return 0;
    }

    public static int fromNumber(int number) {
        return forNumber(number);
    }
}
