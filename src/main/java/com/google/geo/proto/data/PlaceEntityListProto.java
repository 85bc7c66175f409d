/*
 * Defines a message class with one public field, entities, whose instances come only from its
 * static block and from request 4 of the request method, since the constructor is private. The
 * static block sets DEFAULT_INSTANCE first, and that object then backs requests 3, 6 and 7 and the
 * builder's constructor.
 */
package com.google.geo.proto.data;

public final class PlaceEntityListProto extends com.google.ag.bk<PlaceEntityListProto, PlaceEntityListProtoBuilder> implements com.google.ag.dh {
    public static final PlaceEntityListProto DEFAULT_INSTANCE;
    /**
     * Volatile so a parser stored by one thread is visible to others reading it outside the lock.
     */
    private static volatile com.google.ag.dp<PlaceEntityListProto> PARSER;
    /**
     * Nothing here assigns it, so it stays null until a caller sets it.
     */
    public com.google.au.proto.PlaceEntity2 entities;

    private PlaceEntityListProto() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // throw null raises a NullPointerException, so request 0 never reaches the switch.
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
                result = new PlaceEntityListProto();
                break;
            case 4:
                result = new PlaceEntityListProtoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PlaceEntityListProto.class) {
                        // Rereads under the lock so two threads racing past the first null check
                        // still create one parser.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PlaceEntityListProto> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PlaceEntityListProto instance = new PlaceEntityListProto();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PlaceEntityListProto.class, instance);
    }
}
