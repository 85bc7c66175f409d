/*
 * Declares the ItemIdentifier message, which holds an id typed as Object, an int idCase, and an
 * ItemKind reference that is null until set. Its a method returns, by request number, a new
 * instance, a new ItemIdentifierBuilder, the default instance, or a bm created on first demand and
 * cached in PARSER. The static block builds the default instance once and puts it into bk.ag_2.
 */
package com.google.maps.protos.saves;

public final class ItemIdentifier extends com.google.ag.bk<ItemIdentifier, ItemIdentifierBuilder> implements com.google.ag.dh {
    public static final ItemIdentifier DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ItemIdentifier> PARSER;
    /**
     * Starts as an empty String, but the Object type lets any reference be stored here.
     */
    public Object id = "";
    public int idCase;
    public com.google.maps.protos.saves.ItemKind kind;

    private ItemIdentifier() {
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
                result = new ItemIdentifier();
                break;
            case 4:
                result = new ItemIdentifierBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (ItemIdentifier.class) {
                        result = PARSER;
                        // Only a thread that still finds PARSER null while holding the lock builds
                        // the bm; the others take the stored one.
                        if (result == null) {
                            com.google.ag.bm<ItemIdentifier> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        ItemIdentifier instance = new ItemIdentifier();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ItemIdentifier.class, instance);
    }
}
