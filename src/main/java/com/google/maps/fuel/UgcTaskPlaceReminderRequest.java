/*
 * Holds two public int fields, bitField0 and featureId, which are 0 on every new instance and on
 * DEFAULT_INSTANCE. It answers request codes 1 to 7 through one dispatch method that never reads
 * arg. DEFAULT_INSTANCE is created and registered under the class in the static block, while
 * PARSER is built on the first code-7 request and reused afterwards.
 */
package com.google.maps.fuel;

public final class UgcTaskPlaceReminderRequest extends com.google.ag.bk<UgcTaskPlaceReminderRequest, UgcTaskPlaceReminderRequestBuilder> implements com.google.ag.dh {
    public static final UgcTaskPlaceReminderRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<UgcTaskPlaceReminderRequest> PARSER;
    public int bitField0;
    public int featureId;

    private UgcTaskPlaceReminderRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: code 4 becomes case 3 and returns a new UgcTaskPlaceReminderRequest with both
        // ints at 0. Code 9 becomes 8 and throws UnsupportedOperationException.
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
                result = new UgcTaskPlaceReminderRequest();
                break;
            case 4:
                result = new UgcTaskPlaceReminderRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Two racing threads may both see PARSER null here, but only the first to take
                    // the lock creates a bm, and the second then finds it set.
                    synchronized (UgcTaskPlaceReminderRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<UgcTaskPlaceReminderRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        UgcTaskPlaceReminderRequest instance = new UgcTaskPlaceReminderRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(UgcTaskPlaceReminderRequest.class, instance);
    }
}
