/*
 * Defines a message type with three public, mutable fields and a method a that serves the
 * runtime's numbered requests. Its class-level state is the shared default, made once when the
 * class initializes, and a bm parser made on the first request for it.
 */
package com.google.maps.rendering.style;

public final class LayerRule extends com.google.ag.bk<LayerRule, LayerRuleBuilder> implements com.google.ag.dh {
    public static final LayerRule DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser stored inside the locked block is visible to threads that read
     * this field without taking the lock.
     */
    private static volatile com.google.ag.dp<LayerRule> PARSER;
    public int bits;
    public com.google.maps.rendering.Note note;
    public int zoomLevel;

    private LayerRule() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 has no case of its own; throwing a null reference raises NullPointerException.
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
                result = new LayerRule();
                break;
            case 4:
                result = new LayerRuleBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (LayerRule.class) {
                        result = PARSER;
                        // Checking again under the lock means two threads that both saw null still
                        // create only one parser; the later thread returns the object the first
                        // one stored.
                        if (result == null) {
                            com.google.ag.bm<LayerRule> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LayerRule instance = new LayerRule();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LayerRule.class, instance);
    }
}
