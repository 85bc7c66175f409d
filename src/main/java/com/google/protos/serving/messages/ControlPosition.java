/*
 * Message that declares no fields of its own. Its one DEFAULT_INSTANCE is created and registered
 * at class initialization. The method a serves numbered requests by returning that instance, new
 * instances, new ControlPositionBuilder objects, or a parser that is made on first request and
 * then shared.
 */
package com.google.protos.serving.messages;

public final class ControlPosition extends com.google.ag.bk<ControlPosition, ControlPositionBuilder> implements com.google.ag.dh {
    public static final ControlPosition DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ControlPosition> PARSER;

    private ControlPosition() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request numbers start at 1, and throw null turns a 0 into a NullPointerException.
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
                result = new ControlPosition();
                break;
            case 4:
                result = new ControlPositionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile read avoids locking once a parser exists. The re-read under the
                // class lock ensures concurrent first callers end up with the same parser.
                result = PARSER;
                if (result == null) {
                    synchronized (ControlPosition.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ControlPosition> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // DEFAULT_INSTANCE is assigned first and then registered, once, when the class
        // initializes.
        ControlPosition instance = new ControlPosition();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ControlPosition.class, instance);
    }
}
