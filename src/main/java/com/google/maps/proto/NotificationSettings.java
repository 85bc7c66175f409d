/*
 * Message type with seven public opt-out and notification booleans plus an int bitField, all false
 * or 0 on a new instance. A static initializer builds DEFAULT_INSTANCE and passes it to
 * com.google.ag.bk.ag_2.put keyed by NotificationSettings.class. a() answers seven request
 * numbers: it gives fixed values for 1 and 2, new objects for 3 to 5, the default instance for 6,
 * and for 7 a parser it creates once.
 */
package com.google.maps.proto;

public final class NotificationSettings extends com.google.ag.bk<NotificationSettings, NotificationSettingsBuilder> implements com.google.ag.dh {
    public static final NotificationSettings DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<NotificationSettings> PARSER;
    public int bitField;
    public boolean locationShareOptOut;
    public boolean photoTakenOptOut;
    public boolean placeQaOptOut;
    public boolean riddlerOptOut;
    public boolean roverNotifications;
    public boolean timelineOptOut;
    public boolean todoPhotosOptOut;

    private NotificationSettings() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException through throw null before the switch runs.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Shifting down by one maps request 6 to case 5, which returns DEFAULT_INSTANCE; numbers
        // past 7 throw UnsupportedOperationException.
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
                result = new NotificationSettings();
                break;
            case 4:
                result = new NotificationSettingsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (NotificationSettings.class) {
                        // Re-reading PARSER under the lock keeps a second thread from replacing a
                        // parser that the first thread already stored.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<NotificationSettings> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // The instance is stored in DEFAULT_INSTANCE first, then registered, so both hold this
        // single object.
        NotificationSettings instance = new NotificationSettings();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(NotificationSettings.class, instance);
    }
}
