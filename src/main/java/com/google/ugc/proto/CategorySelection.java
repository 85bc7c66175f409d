/*
 * Holds the CategorySelection message, a single categories field of type ce, and answers numbered
 * runtime requests. The static block creates and registers the default instance. Request 6 returns
 * that instance, and the builder and the parser are built from it.
 */
package com.google.ugc.proto;

public final class CategorySelection extends com.google.ag.bk<CategorySelection, CategorySelectionBuilder> implements com.google.ag.dh {
    public static final CategorySelection DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CategorySelection> PARSER;
    /**
     * Every new instance starts with the object held in dt.b at creation; the raw cast to ce
     * leaves its element type unchecked.
     */
    public com.google.ag.ce<Object> categories = (com.google.ag.ce) com.google.ag.dt.b;

    private CategorySelection() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 is rejected through throw null, which raises a NullPointerException.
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
                result = new CategorySelection();
                break;
            case 4:
                result = new CategorySelectionBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Creates the parser lazily; the null check repeats under the class lock so
                // concurrent first calls publish one parser.
                result = PARSER;
                if (result == null) {
                    synchronized (CategorySelection.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CategorySelection> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CategorySelection instance = new CategorySelection();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CategorySelection.class, instance);
    }
}
