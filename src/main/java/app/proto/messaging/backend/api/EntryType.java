package app.proto.messaging.backend.api;

public enum EntryType implements com.google.ag.bv {
    GROUP(1),
    UNRECOGNIZED(2);

    private final int value;

    EntryType(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }

    public static EntryType forNumber(int number) {
        for (EntryType value : values()) {
            if (value.value == number) {
                return value;
            }
        }
        return null;
    }
}
