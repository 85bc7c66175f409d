package app.messages;

public final class PageState {

    private static final int[] VALUES = {};

    private PageState() {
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
