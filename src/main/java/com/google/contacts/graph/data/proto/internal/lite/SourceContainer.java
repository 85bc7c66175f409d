/*
 * Defines a message type with a String containerId and an int containerType. Method a dispatches
 * on a request code: codes 1 and 2 return the byte 1 and null, 3 a du over the default, 4 and 5
 * new SourceContainer and SourceContainerBuilder objects, 6 DEFAULT_INSTANCE, 7 a parser built
 * once; anything else throws.
 */
package com.google.contacts.graph.data.proto.internal.lite;

public final class SourceContainer extends com.google.ag.bk<SourceContainer, SourceContainerBuilder> implements com.google.ag.dh {
    public static final SourceContainer DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<SourceContainer> PARSER;
    /**
     * Starts as an empty string rather than null.
     */
    public String containerId = "";
    public int containerType;

    private SourceContainer() {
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
                result = new SourceContainer();
                break;
            case 4:
                result = new SourceContainerBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Synchronizing on the class object, then rereading PARSER, ensures only one
                    // thread constructs the bm.
                    synchronized (SourceContainer.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SourceContainer> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once at class initialization: the private constructor's object becomes
        // DEFAULT_INSTANCE and is then passed to ag_2.put.
        SourceContainer instance = new SourceContainer();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(SourceContainer.class, instance);
    }
}
