package app.proto.messaging.backend.api;

final class EntryTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new EntryTypeVerifier();

    private EntryTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return EntryType.forNumber(number) != null;
    }
}
