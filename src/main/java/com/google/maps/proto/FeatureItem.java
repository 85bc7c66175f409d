/*
 * Message class holding two public references, action of type PlaceSummary and label of type
 * TextValue, both of which start null since the private constructor sets neither. Calls to a go by
 * number: a(4) and a(5) build a new FeatureItem or FeatureItemBuilder each time, while a(6) and
 * a(7) return objects that are shared across calls.
 */
package com.google.maps.proto;

public final class FeatureItem extends com.google.ag.bk<FeatureItem, FeatureItemBuilder> implements com.google.ag.dh {
    public static final FeatureItem DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<FeatureItem> PARSER;
    public com.google.maps.proto.PlaceSummary action;
    public com.google.maps.proto.TextValue label;

    private FeatureItem() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Zero has no case of its own; throw null raises a NullPointerException before the switch
        // runs.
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
                result = new FeatureItem();
                break;
            case 4:
                result = new FeatureItemBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (FeatureItem.class) {
                        result = PARSER;
                        if (result == null) {
                            // Created at most once: the second null check, made while holding the
                            // class lock, stops a thread that lost the race from replacing the
                            // value another thread stored.
                            com.google.ag.bm<FeatureItem> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        FeatureItem instance = new FeatureItem();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(FeatureItem.class, instance);
    }
}
