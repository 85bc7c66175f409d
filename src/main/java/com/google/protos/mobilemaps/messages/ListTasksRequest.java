/*
 * Message type with no fields of its own, whose method a maps requests 1 to 7 onto fixed answers,
 * creating new instances and builders on demand and handing out one static default. The static
 * block builds that default and registers it in bk.ag_2 under ListTasksRequest.class, and the bm
 * parser is created from it on the first request 7.
 */
package com.google.protos.mobilemaps.messages;

public final class ListTasksRequest extends com.google.ag.bk<ListTasksRequest, ListTasksRequestBuilder> implements com.google.ag.dh {
    public static final ListTasksRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ListTasksRequest> PARSER;

    private ListTasksRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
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
                result = new ListTasksRequest();
                break;
            case 4:
                result = new ListTasksRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked: an unlocked read first, then under the class lock a second read,
                // so only one parser is ever stored.
                result = PARSER;
                if (result == null) {
                    synchronized (ListTasksRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ListTasksRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization, so every request 6 returns this same object.
        ListTasksRequest instance = new ListTasksRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ListTasksRequest.class, instance);
    }
}
