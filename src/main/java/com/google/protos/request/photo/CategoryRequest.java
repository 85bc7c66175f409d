/*
 * Declares the CategoryRequest message, which holds a bit field, a public list of filters and a
 * ScreenPoint. Its a() hook supplies the base class with new instances, builders, the default
 * instance or a parser. DEFAULT_INSTANCE is created once, at class load, and the builder's
 * constructor and the parser both take it as their starting point.
 */
package com.google.protos.request.photo;

public final class CategoryRequest extends com.google.ag.bk<CategoryRequest, CategoryRequestBuilder> implements com.google.ag.dh {
    public static final CategoryRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<CategoryRequest> PARSER;
    public int bitField0;
    /**
     * Starts as the object read from dt.b, which is the same reference in every new instance.
     */
    public com.google.ag.ce<Object> filters = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * Null in a new instance; nothing in this class assigns it.
     */
    public com.google.maps.geo.ScreenPoint screenPoint;

    private CategoryRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            // throw null raises a NullPointerException for request 0.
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
                result = new CategoryRequest();
                break;
            case 4:
                result = new CategoryRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Reads the volatile field first, without a lock; only a null result goes on to
                // take the class lock.
                result = PARSER;
                if (result == null) {
                    synchronized (CategoryRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<CategoryRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        CategoryRequest instance = new CategoryRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(CategoryRequest.class, instance);
    }
}
