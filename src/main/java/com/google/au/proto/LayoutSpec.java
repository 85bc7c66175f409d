/*
 * Message with an int named bitField0, two booleans and a list-typed photoMetadata field; its
 * default instance is created and registered at class load. a() gives the runtime by code a new
 * LayoutSpec, a LayoutSpecBuilder from that default, the default, or a parser built once.
 */
package com.google.au.proto;

public final class LayoutSpec extends com.google.ag.bk<LayoutSpec, LayoutSpecBuilder> implements com.google.ag.dh {
    public static final LayoutSpec DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<LayoutSpec> PARSER;
    /**
     * The int and both booleans start at 0 and false in a new instance.
     */
    public int bitField0;
    public boolean enableVideoThumbnail;
    public boolean instagramMediaOnly;
    /**
     * Each new instance starts with the value of com.google.ag.dt.b, taken through an unchecked
     * cast to ce.
     */
    public com.google.ag.ce<Object> photoMetadata = (com.google.ag.ce) com.google.ag.dt.b;

    private LayoutSpec() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Code 0 throws NullPointerException via throw null; the switch works on code minus 1, so
        // code 7 reaches the parser case.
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
                result = new LayoutSpec();
                break;
            case 4:
                result = new LayoutSpecBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // A second null check under the class lock prevents two parsers on concurrent
                    // first use.
                    synchronized (LayoutSpec.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<LayoutSpec> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        LayoutSpec instance = new LayoutSpec();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(LayoutSpec.class, instance);
    }
}
