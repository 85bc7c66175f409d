/*
 * Message class holding two Strings, language and query, plus bitField0, built on com.google.ag.bk
 * and paired with PlaceQueryBuilder. Method a switches on an int to hand out new instances or
 * builders, the shared DEFAULT_INSTANCE, or a single lazily created parser. A static block passes
 * the class and DEFAULT_INSTANCE to com.google.ag.bk.ag_2.put.
 */
package com.google.maps.entity;

public final class PlaceQuery extends com.google.ag.bk<PlaceQuery, PlaceQueryBuilder>
        implements com.google.ag.dh {

    public String language;
    public String query;

    public int bitField0;

    private PlaceQuery() {
        // Both strings start empty rather than null, so DEFAULT_INSTANCE and each instance from
        // case 4 can be read without null checks.
        this.language = "";
        this.query = "";
    }

    public static final PlaceQuery DEFAULT_INSTANCE = new PlaceQuery();

    private static volatile com.google.ag.dp<PlaceQuery> PARSER;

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
                return new com.google.ag.du(DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                            "",
                            "",
                            ""});
            }
            case 4: {
                return new PlaceQuery();
            }
            case 5: {
                return new PlaceQueryBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                // Double-checked locking: the unlocked test skips synchronization once PARSER
                // exists, the locked retest stops a second parser being built by a racing thread,
                // and volatile makes the finished parser visible everywhere.
                if (PARSER == null) {
                    synchronized (PlaceQuery.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.ag.bm<PlaceQuery>(DEFAULT_INSTANCE);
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
        // Runs only after DEFAULT_INSTANCE is assigned because static initializers execute in
        // source order.
        com.google.ag.bk.ag_2.put(PlaceQuery.class, DEFAULT_INSTANCE);
    }

}
