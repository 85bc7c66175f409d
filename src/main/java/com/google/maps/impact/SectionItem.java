/*
 * Defines a message of a title string and two ints, layout and weight; method a answers the
 * runtime library's numbered requests using the default instance that the static block creates and
 * registers.
 */
package com.google.maps.impact;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SectionItem extends com.google.ag.bk<SectionItem, SectionItemBuilder> implements dh {
    public static final SectionItem DEFAULT_INSTANCE;
    private static volatile dp<SectionItem> PARSER;
    public String title = "";
    /**
     * Unlike weight, starts at 1, so each new instance from case 3 and the default itself have
     * layout 1.
     */
    public int layout = 1;
    public int weight;

    private SectionItem() {
    }

    // Answers the library's numbered requests: schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        // Request numbers are 1-based and cases 0-based; request 4 is case 3, which builds an
        // instance with layout 1.
        int index = method - 1;
        if (method == 0) {
            throw null;
        } else {
            switch (index) {
                case 0: {
                    result = (byte)1;
                    break;
                }
                case 1: {
                    result = null;
                    break;
                }
                case 2: {
                    // Three entries, one per declared instance field.
                    Object[] fields = new Object[]{"", "", ""};
                    result = new du(DEFAULT_INSTANCE, "", fields);
                    break;
                }
                case 3: {
                    result = new SectionItem();
                    break;
                }
                case 4: {
                    result = new SectionItemBuilder();
                    break;
                }
                case 5: {
                    result = DEFAULT_INSTANCE;
                    break;
                }
                case 6: {
                    // PARSER is volatile and re-checked under the class lock, so only the first of
                    // several racing callers creates the parser.
                    result = PARSER;
                    if (result == null) {
                        synchronized(SectionItem.class) {
                            result = PARSER;
                            if (result == null) {
                                com.google.ag.bm parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                                result = parser;
                            }
                        }
                    }
                    break;
                }
                default: {
                    // Requests above 7 or below 0 end here.
                    throw new UnsupportedOperationException();
                }
            }

            return result;
        }
    }

    static {
        SectionItem defaultInstance = new SectionItem();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.ag.bk.ag_2.put(SectionItem.class, defaultInstance);
    }
}
