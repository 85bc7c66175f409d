/*
 * Message class with no fields of its own, built on com.google.ag.bk and paired with
 * ResultHeaderBuilder; ResultItem names it twice in its case-3 array. Method a switches on an int
 * for instances, builders, DEFAULT_INSTANCE or one lazily created parser, and the static block
 * passes DEFAULT_INSTANCE to com.google.ag.bk.ag_2.put.
 */
package com.google.maps.entity;

public final class ResultHeader extends com.google.ag.bk<ResultHeader, ResultHeaderBuilder>
        implements com.google.ag.dh {

    private ResultHeader() {
    }

    public static final ResultHeader DEFAULT_INSTANCE = new ResultHeader();

    private static volatile com.google.ag.dp<ResultHeader> PARSER;

    // Generated-message operations, chosen by index; index 0 is rejected.
    @Override
    protected final Object a(
            final int methodToInvoke,
            final Object arg0) {
        switch (methodToInvoke) {
            case 0: {
                throw null;
            }
            case 1: {
                return (byte)1;
            }
            case 2: {
                return null;
            }
            case 3: {
                // Unlike the other message classes here, this passes null in place of an object
                // array, matching the absence of any fields.
                return new com.google.ag.du(DEFAULT_INSTANCE,
                        "",
                        null);
            }
            case 4: {
                return new ResultHeader();
            }
            case 5: {
                return new ResultHeaderBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                // Double-checked locking with a volatile field means at most one parser is
                // created, and every thread sees it fully built.
                if (PARSER == null) {
                    synchronized (ResultHeader.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.ag.bm<ResultHeader>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Must stay below the DEFAULT_INSTANCE initializer, since static initializers run in
        // textual order.
        com.google.ag.bk.ag_2.put(ResultHeader.class, DEFAULT_INSTANCE);
    }

}
