/*
 * Message with three int settings, lights, sound and vibrate, each 0 on a new instance. The static
 * initializer makes and registers DEFAULT_INSTANCE. Method a maps request numbers to it, to new
 * instances or builders, or to one parser created lazily.
 */
package com.google.maps.gmm.proto2;

public final class NotificationDefaults extends com.google.ag.bk<NotificationDefaults, NotificationDefaultsBuilder> implements com.google.ag.dh {
    public static final NotificationDefaults DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<NotificationDefaults> PARSER;
    /**
     * All three ints start at 0, and this class never assigns them after construction.
     */
    public int lights;
    public int sound;
    public int vibrate;

    private NotificationDefaults() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Request 0 is rejected: throw null raises NullPointerException.
            throw null;
        }
        Object result;
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                // Request 4 builds a new instance each time.
                result = new NotificationDefaults();
                break;
            case 4:
                result = new NotificationDefaultsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Read once into a local to avoid a second volatile read on the common path.
                result = PARSER;
                if (result == null) {
                    synchronized (NotificationDefaults.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<NotificationDefaults> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Reached for request 8 and up, or for any number below 1.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        NotificationDefaults instance = new NotificationDefaults();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(NotificationDefaults.class, instance);
    }
}
