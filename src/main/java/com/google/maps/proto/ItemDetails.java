/*
 * Defines a message type that holds one ItemLabel in the field label. Its method a answers the
 * runtime's numbered requests with a new ItemDetails, an ItemDetailsBuilder, the shared default or
 * a lazily created parser. The static initializer sets DEFAULT_INSTANCE first, because both the
 * parser and the builder take it as their starting point.
 */
package com.google.maps.proto;

public final class ItemDetails extends com.google.ag.bk<ItemDetails, ItemDetailsBuilder> implements com.google.ag.dh {
    public static final ItemDetails DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ItemDetails> PARSER;
    /**
     * Starts null, not ItemLabel.DEFAULT_INSTANCE, so code reading label on a new instance must
     * allow for null.
     */
    public com.google.maps.proto.ItemLabel label;

    private ItemDetails() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests are numbered from 1, so the switch works on methodToInvoke - 1; request 6, for
        // example, reaches case 5 and returns DEFAULT_INSTANCE.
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
                result = new ItemDetails();
                break;
            case 4:
                result = new ItemDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Threads that read PARSER as null lock ItemDetails.class and check again, so
                    // the parser is built only once.
                    synchronized (ItemDetails.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ItemDetails> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The default instance is stored under ItemDetails.class via ag_2.put as soon as the class
        // initializes.
        ItemDetails instance = new ItemDetails();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ItemDetails.class, instance);
    }
}
