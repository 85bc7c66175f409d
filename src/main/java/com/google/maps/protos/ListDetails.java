/*
 * Carries two ce fields, description and ownerName, beside a static default instance and a parser
 * built on first demand. Class initialisation creates DEFAULT_INSTANCE and files it in bk.ag_2
 * under ListDetails.class. a() later answers numbered requests with that instance, new instances,
 * a ListDetailsBuilder or the shared parser.
 */
package com.google.maps.protos;

public final class ListDetails extends com.google.ag.bk<ListDetails, ListDetailsBuilder> implements com.google.ag.dh {
    public static final ListDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ListDetails> PARSER;
    /**
     * Both list fields start from whatever dt.b holds when the instance is built, cast through the
     * raw ce type.
     */
    public com.google.ag.ce<Object> description = (com.google.ag.ce) com.google.ag.dt.b;
    public com.google.ag.ce<Object> ownerName = (com.google.ag.ce) com.google.ag.dt.b;

    private ListDetails() {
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
                result = new ListDetails();
                break;
            case 4:
                result = new ListDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The first read of the volatile PARSER skips the lock once a parser exists. The
                // re-read under the class lock stops two racing threads from each making one, so
                // after the first creation request 7 always yields the same object.
                result = PARSER;
                if (result == null) {
                    synchronized (ListDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ListDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ListDetails instance = new ListDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ListDetails.class, instance);
    }
}
