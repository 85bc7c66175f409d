/*
 * Message type holding a list of Item values. Class initialization creates DEFAULT_INSTANCE and
 * stores it via com.google.ag.bk.ag_2.put under Section.class. The operation method a returns, by
 * index, fresh Section objects, new SectionBuilder objects, the default instance or a parser built
 * once from it. TileEntry refers to a Section.
 */
package com.google.maps.fuel;

public final class Section extends com.google.ag.bk<Section, SectionBuilder> implements com.google.ag.dh {
    /**
     * This must come before the static block: static initializers run in textual order, so the put
     * call then receives this instance rather than null.
     */
    public static final Section DEFAULT_INSTANCE = new Section();
    private static volatile com.google.ag.dp<Section> PARSER;
    /**
     * Each new Section starts with the shared static com.google.ag.dt.b, cast through the raw type
     * to an Item list.
     */
    public com.google.ag.ce<Item> items = (com.google.ag.ce<Item>) (com.google.ag.ce) com.google.ag.dt.b;

    static {
        com.google.ag.bk.ag_2.put(Section.class, DEFAULT_INSTANCE);
    }

    private Section() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2;
        Object obj3;
        Object obj4;
        Section section;
        // The index is shifted by one, so a(5, x) lands in case 4 and returns a new
        // SectionBuilder. Integer.MIN_VALUE wraps to Integer.MAX_VALUE and throws
        // UnsupportedOperationException.
        int i2 = i - 1;
        if (i != 0) {
            switch (i2) {
                case 0:
                    obj4 = (byte) 1;
                    break;
                case 1:
                    obj4 = null;
                    break;
                case 2:
                    // Item.class is the only class entry, matching the element type of items.
                    Object[] objArr = {"", Item.class};
                    section = DEFAULT_INSTANCE;
                    obj4 = new com.google.ag.du(section, "", objArr);
                    break;
                case 3:
                    obj2 = new Section();
                    return obj2;
                case 4:
                    obj2 = new SectionBuilder();
                    return obj2;
                case 5:
                    obj2 = DEFAULT_INSTANCE;
                    return obj2;
                case 6:
                    // Lazily creates the shared parser.
                    obj3 = PARSER;
                    if (obj3 == null) {
                        synchronized (Section.class) {
                            obj3 = PARSER;
                            if (obj3 == null) {
                                com.google.ag.bm bmVar = new com.google.ag.bm(DEFAULT_INSTANCE);
                                PARSER = bmVar;
                                obj3 = bmVar;
                            }
                        }
                    }
                    return obj3;
                default:
                    throw new UnsupportedOperationException();
            }
            return obj4;
        } else {
            // An index of 0 throws NullPointerException through throw null.
            throw null;
        }
    }
}
