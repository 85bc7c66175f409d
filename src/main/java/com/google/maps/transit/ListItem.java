/*
 * Has no fields of its own. Its a(int, Object) turns request numbers 1 to 7 into the byte 1, null,
 * a du built on DEFAULT_INSTANCE, a fresh ListItem, a new ListItemBuilder, the default instance,
 * or a parser created on first use.
 */
package com.google.maps.transit;

public final class ListItem extends com.google.ag.bk<ListItem, ListItemBuilder> implements com.google.ag.dh {
    public static final ListItem DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<ListItem> PARSER;

    private ListItem() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // Zero never reaches the switch, because throw null raises NullPointerException.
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
                result = new ListItem();
                break;
            case 4:
                result = new ListItemBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Read without the lock, then re-read under ListItem.class, so at most one parser
                // is stored; volatile makes it visible to unlocked readers.
                result = PARSER;
                if (result == null) {
                    synchronized (ListItem.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<ListItem> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                // Reached for 8 or more and every negative, e.g. -1 becomes -2.
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        // Fills DEFAULT_INSTANCE first, since ListItemBuilder and cases 2, 5 and 6 read it.
        ListItem instance = new ListItem();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(ListItem.class, instance);
    }
}
