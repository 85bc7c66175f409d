/*
 * Describes SourceInfo, whose instance state is an int field and a reference to a SourceDetails.
 * It has one default instance shared under two static names and a dispatcher a that returns that
 * default, new instances, new SourceInfoBuilder objects or a once-built parser.
 */
package com.google.maps.fuel;

public final class SourceInfo extends com.google.ag.bk<SourceInfo, SourceInfoBuilder> implements com.google.ag.dh {
    public static final SourceInfo DEFAULT_INSTANCE;
    public static final SourceInfo defaultInstance;
    private static volatile com.google.ag.dp<SourceInfo> PARSER;
    public int bitField;
    /**
     * Null in every new instance, the default included, until assigned, so dereferencing it while
     * unset throws NullPointerException.
     */
    public com.google.maps.fuel.SourceDetails details;

    private SourceInfo() {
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
                result = new SourceInfo();
                break;
            case 4:
                result = new SourceInfoBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The parser is built lazily: the first request 7 creates it under the class lock,
                // and later requests return the volatile field's value without locking.
                result = PARSER;
                if (result == null) {
                    synchronized (SourceInfo.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<SourceInfo> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // Runs once per class load, so exactly one default object exists and both names share it.
        SourceInfo instance = new SourceInfo();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        com.google.ag.bk.ag_2.put(SourceInfo.class, instance);
    }
}
