/*
 * Message class with bitField0 and a pair of fields, value and valueCase, built on
 * com.google.ag.bk and paired with ResultItemBuilder. Its case-3 array refers to ResultHeader
 * twice and to ImageRef once. Method a otherwise follows the same switch as the other messages,
 * and a static block hands DEFAULT_INSTANCE to com.google.ag.bk.ag_2.put.
 */
package com.google.maps.entity;

public final class ResultItem extends com.google.ag.bk<ResultItem, ResultItemBuilder>
        implements com.google.ag.dh {

    public int bitField0;

    private ResultItem() {
    }

    public static final ResultItem DEFAULT_INSTANCE = new ResultItem();

    private static volatile com.google.ag.dp<ResultItem> PARSER;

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
                // The three class references follow the strings in this exact order: ResultHeader,
                // ResultHeader again, then ImageRef.
                return new com.google.ag.du(DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                            "",
                            "",
                            "",
                            ResultHeader.class,
                            ResultHeader.class,
                            ImageRef.class});
            }
            case 4: {
                return new ResultItem();
            }
            case 5: {
                return new ResultItemBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                // The first null test skips locking once PARSER exists; the second, under the
                // class lock, prevents two threads both building one, and volatile publishes it
                // safely.
                if (PARSER == null) {
                    synchronized (ResultItem.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.ag.bm<ResultItem>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Declared after a but set like any instance field at construction: value starts null and
     * valueCase 0, and nothing in this class assigns them later.
     */
    public Object value;
    public int valueCase = 0;

    static {
        // Runs after DEFAULT_INSTANCE is set because static initializers execute in source order;
        // earlier, it would pass null.
        com.google.ag.bk.ag_2.put(ResultItem.class, DEFAULT_INSTANCE);
    }

}
