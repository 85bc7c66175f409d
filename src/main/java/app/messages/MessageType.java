/*
 * Enum with the single constant DEFAULT_TYPE coded 0: forNumber(0) yields it, every other number
 * yields null, and a() returns the code.
 */
package app.messages;

public enum MessageType implements com.google.ag.bv {
    DEFAULT_TYPE(0);

    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static MessageType forNumber(int number) {
        for (MessageType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
