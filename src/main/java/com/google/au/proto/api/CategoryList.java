/*
 * Holds a CategoryList whose one field, groups, is a com.google.ag.ce. Through a(int, Object) the
 * runtime gets a new CategoryList, a CategoryListBuilder, DEFAULT_INSTANCE or the cached PARSER.
 * That PARSER is created on the first request 7 and kept in a volatile field afterwards.
 * DEFAULT_INSTANCE is fixed in the static block.
 */
package com.google.au.proto.api;

public final class CategoryList extends com.google.ag.bk<CategoryList, CategoryListBuilder> implements com.google.ag.dh {
    public static final CategoryList DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CategoryList> PARSER;
    /**
     * Starts as the static com.google.ag.dt.b, shared by all new instances until replaced.
     */
    public com.google.ag.ce<Object> groups = (com.google.ag.ce) com.google.ag.dt.b;

    private CategoryList() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // A request of 0 ends in NullPointerException via throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 through 7 become cases 0 through 6; others reach default.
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
                result = new CategoryList();
                break;
            case 4:
                result = new CategoryListBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (CategoryList.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CategoryList> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CategoryList instance = new CategoryList();
        DEFAULT_INSTANCE = instance;
        // Registers DEFAULT_INSTANCE under CategoryList.class in com.google.ag.bk.ag_2.
        com.google.ag.bk.ag_2.put(CategoryList.class, instance);
    }
}
