/*
 * Holds a PageRequest: an int pageSize, a String query, a boolean requestDetails and the int
 * bitField. Its a(int, Object) returns new instances, PageRequestBuilder objects, the default or
 * one lazily made PARSER to the runtime. The static block creates a single default object and
 * stores it in both DEFAULT_INSTANCE and defaultInstance.
 */
package com.google.au.proto.api;

public final class PageRequest extends com.google.ag.bk<PageRequest, PageRequestBuilder> implements com.google.ag.dh {
    public static final PageRequest DEFAULT_INSTANCE;
    /**
     * Same object as DEFAULT_INSTANCE; both are assigned from one instance in the static block.
     */
    public static final PageRequest defaultInstance;
    private static volatile com.google.ag.dp<PageRequest> PARSER;
    public int bitField;
    public int pageSize;
    /**
     * Starts as an empty string rather than null.
     */
    public String query = "";
    public boolean requestDetails;

    private PageRequest() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 map to cases 0 to 6.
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
                result = new PageRequest();
                break;
            case 4:
                result = new PageRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (PageRequest.class) {
                        // Re-read under the lock so only one PARSER gets stored.
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PageRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        PageRequest instance = new PageRequest();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(PageRequest.class, instance);
    }
}
