/*
 * Declares a message type holding one public int, link, with its behavior in the request switch a.
 * Codes 1 to 7 return a marker byte, null, a du over the default, a new DescriptionSnippet, a new
 * DescriptionSnippetBuilder, DEFAULT_INSTANCE, and a bm cached in PARSER on first use. The static
 * block sets up one default and records it in bk.ag_2.
 */
package com.google.maps.proto;

public final class DescriptionSnippet extends com.google.ag.bk<DescriptionSnippet, DescriptionSnippetBuilder> implements com.google.ag.dh {
    public static final DescriptionSnippet DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<DescriptionSnippet> PARSER;
    /**
     * Starts at 0 on each new instance and is not read in this class.
     */
    public int link;

    private DescriptionSnippet() {
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Request 6 becomes case 5 and returns the shared default. A negative code becomes a
        // negative case and reaches the default branch.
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
                result = new DescriptionSnippet();
                break;
            case 4:
                result = new DescriptionSnippetBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // Threads that find PARSER null serialize on the class lock, and only the
                    // first one creates the bm.
                    synchronized (DescriptionSnippet.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<DescriptionSnippet> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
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
        // The single default is built when the class initializes and is stored before it is
        // registered.
        DescriptionSnippet instance = new DescriptionSnippet();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(DescriptionSnippet.class, instance);
    }
}
