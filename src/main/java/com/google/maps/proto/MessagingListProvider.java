/*
 * Message type with a displayTitle string and seven public ints: bitField0 plus an action, a time
 * and a duration, one set for a start and one for an end. Loading the class creates
 * DEFAULT_INSTANCE and registers it through com.google.ag.bk.ag_2.put keyed by
 * MessagingListProvider.class. The runtime gets new instances, new MessagingListProviderBuilder
 * objects, the default instance and the shared parser through a().
 */
package com.google.maps.proto;

public final class MessagingListProvider extends com.google.ag.bk<MessagingListProvider, MessagingListProviderBuilder> implements com.google.ag.dh {
    public static final MessagingListProvider DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<MessagingListProvider> PARSER;
    public int bitField0;
    /**
     * Defaults to "" instead of null, so even DEFAULT_INSTANCE has a non-null title.
     */
    public String displayTitle = "";
    public int startAction;
    public int startTimeSeconds;
    public int startDurationSeconds;
    public int endAction;
    public int endTimeSeconds;
    public int endDurationSeconds;

    private MessagingListProvider() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request number of 0 throws a NullPointerException, because throw null throws one.
        if (methodToInvoke == 0) {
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
                result = new MessagingListProvider();
                break;
            case 4:
                result = new MessagingListProviderBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (MessagingListProvider.class) {
                        // Read again under the lock: a thread that waited here sees the parser
                        // another thread just made and does not build a second one.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<MessagingListProvider> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        MessagingListProvider instance = new MessagingListProvider();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(MessagingListProvider.class, instance);
    }
}
