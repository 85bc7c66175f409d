/*
 * Single shared check passing only numbers MessageType.forNumber resolves, which with DEFAULT_TYPE
 * alone means only 0.
 */
package app.messages;

final class MessageTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new MessageTypeVerifier();

    private MessageTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return MessageType.forNumber(number) != null;
    }
}
