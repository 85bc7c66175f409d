/*
 * Defines the EditorialLists message type, holding a condition number, presence bits and an
 * EditorialListSet. The static initializer creates the shared DEFAULT_INSTANCE and registers it by
 * class. The a method returns that instance, fresh instances or builders, or a PARSER created
 * lazily under the class lock.
 */
package com.google.clientprotos.maps.content;

public final class EditorialLists extends com.google.ag.bk<EditorialLists, EditorialListsBuilder> implements com.google.ag.dh {
    public static final EditorialLists DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<EditorialLists> PARSER;
    /**
     * Each int field starts at 0 and set starts as null, so the default instance carries no list
     * set.
     */
    public int condition;
    public int presenceBits;
    public com.google.maps.fuel.EditorialListSet set;

    private EditorialLists() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 is not valid here and raises a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Example: a request of 3 becomes case 2 and builds a new com.google.ag.du over
        // DEFAULT_INSTANCE on every call, with nothing cached.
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
                result = new EditorialLists();
                break;
            case 4:
                result = new EditorialListsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked creation: the unlocked read serves the common case, and the
                // locked reread keeps creation to one object.
                result = PARSER;
                if (result == null) {
                    synchronized (EditorialLists.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<EditorialLists> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Assigning DEFAULT_INSTANCE before the put keeps the registered object and the static
        // field the same object.
        EditorialLists instance = new EditorialLists();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(EditorialLists.class, instance);
    }
}
