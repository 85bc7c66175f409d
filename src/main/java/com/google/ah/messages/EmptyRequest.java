/*
 * A message that declares no fields, yet answers every numbered request its siblings do, so it can
 * be created, built and parsed the same way. The static block registers its single
 * DEFAULT_INSTANCE under EmptyRequest.class.
 */
package com.google.ah.messages;

public final class EmptyRequest extends com.google.ag.bk<EmptyRequest, EmptyRequestBuilder> implements com.google.ag.dh
{
    public static final EmptyRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EmptyRequest> parser;
    
    private EmptyRequest() {
    }
    
    // Generic message operations, selected by index.
    @Override
    protected final Object a(final int n, final Object o) {
        final int index = n - 1;
        // An n of 0 throws a NullPointerException before the switch. An n below 0 or above 7 falls
        // to default and throws UnsupportedOperationException.
        if (n == 0) {
            throw null;
        }
        switch (index) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Passes null where the other messages pass an Object array; this class declares
                // no fields.
                return new com.google.ag.du(EmptyRequest.DEFAULT_INSTANCE, "", null);
            }
            case 3: {
                return new EmptyRequest();
            }
            case 4: {
                return new EmptyRequestBuilder();
            }
            case 5: {
                return EmptyRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                com.google.ag.dp<EmptyRequest> result;
                if ((result = EmptyRequest.parser) == null) {
                    synchronized (EmptyRequest.class) {
                        if ((result = EmptyRequest.parser) == null) {
                            EmptyRequest.parser = (result = new com.google.ag.bm<EmptyRequest>(EmptyRequest.DEFAULT_INSTANCE));
                        }
                    }
                }
                return result;
            }
        }
    }
    
    static {
        // Assigned before the put below, so the map never receives null for this class.
        DEFAULT_INSTANCE = new EmptyRequest();
        com.google.ag.bk.ag_2.put(EmptyRequest.class, EmptyRequest.DEFAULT_INSTANCE);
    }
}
