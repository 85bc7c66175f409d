/*
 * Message class holding four Strings, a boolean enabled, a typed collection of LabeledValue items
 * and bitField0, built on com.google.ag.bk and paired with SearchConfigBuilder. Method a switches
 * on an int to create instances or builders, return DEFAULT_INSTANCE, or lazily create one parser,
 * and its case-3 array names LabeledValue.class to match items. The static block passes
 * DEFAULT_INSTANCE to com.google.ag.bk.ag_2.put.
 */
package com.google.maps.entity;

public final class SearchConfig extends com.google.ag.bk<SearchConfig, SearchConfigBuilder>
        implements com.google.ag.dh {

    public String name;
    public String description;
    public com.google.ag.ce<LabeledValue> items;
    public boolean enabled;
    public String url;
    public String label;

    public int bitField0;

    private SearchConfig() {
        // Every String starts empty and enabled false, so a fresh instance from case 4 has no null
        // strings.
        this.name = "";
        this.description = "";
        // Casting through the raw com.google.ag.ce type lets the single static com.google.ag.dt.b
        // reference be stored as com.google.ag.ce<LabeledValue>. The cast is unchecked, so the
        // element type is not verified at runtime, and every new instance starts with that same
        // object.
        this.items = (com.google.ag.ce<LabeledValue>) (com.google.ag.ce) com.google.ag.dt.b;
        this.url = "";
        this.label = "";
    }

    public static final SearchConfig DEFAULT_INSTANCE = new SearchConfig();

    private static volatile com.google.ag.dp<SearchConfig> PARSER;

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
                // LabeledValue.class sits among the strings, the only class reference here,
                // matching the element type of items.
                return new com.google.ag.du(DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                            "",
                            "",
                            "",
                            "",
                            "",
                            LabeledValue.class,
                            "",
                            ""});
            }
            case 4: {
                return new SearchConfig();
            }
            case 5: {
                return new SearchConfigBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                // Double-checked locking: the second null test inside the class lock stops racing
                // threads from creating two parsers, and volatile ensures the stored one is seen
                // fully built.
                if (PARSER == null) {
                    synchronized (SearchConfig.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.ag.bm<SearchConfig>(DEFAULT_INSTANCE);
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
        // Runs after DEFAULT_INSTANCE is assigned, since static initializers run in textual order;
        // placed earlier, it would pass null.
        com.google.ag.bk.ag_2.put(SearchConfig.class, DEFAULT_INSTANCE);
    }

}
