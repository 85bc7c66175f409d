/*
 * Message type with ten instance fields: counts, a status, a priority, three long values
 * (createdAt, updatedAt and expiresAt), a name, a Location2, a Section and a TransitTextSpan.
 * Class initialization builds DEFAULT_INSTANCE and passes it to com.google.ag.bk.ag_2.put under
 * TileEntry.class. The operation method a returns fresh instances, TileEntryBuilder objects, the
 * default instance or a single lazily created parser. RequestPayload names this type in its
 * operation table.
 */
package com.google.maps.fuel;

import com.google.maps.proto.entity.enums.TravelMode;
import com.google.au.proto.TransitTextSpan;

public final class TileEntry extends com.google.ag.bk<TileEntry, TileEntryBuilder> implements com.google.ag.dh {
    /**
     * Declared above the static block, because static initializers run in order and the put call
     * needs this instance, not null.
     */
    public static final TileEntry DEFAULT_INSTANCE = new TileEntry();
    private static volatile com.google.ag.dp<TileEntry> PARSER;
    public int count;
    /**
     * The three long values start at 0 in every new instance.
     */
    public long createdAt;
    public long expiresAt;
    /**
     * location, section and metadata have no initializers, so they stay null until they are set.
     */
    public Location2 location;
    public TransitTextSpan metadata;
    public String name = "";
    public Section section;
    public int status;
    public long updatedAt;
    public int priority;

    static {
        com.google.ag.bk.ag_2.put(TileEntry.class, DEFAULT_INSTANCE);
    }

    private TileEntry() {
    }

    // Generated message operations, selected by index.
    @Override
    protected final Object a(int i, Object obj) {
        Object obj2;
        Object obj3;
        Object obj4;
        TileEntry tileEntry;
        // Index minus one picks the case; for example, a(4, x) hits case 3 and returns a new
        // TileEntry. Indexes of 8 or more throw UnsupportedOperationException.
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
                    // Unlike its sibling tables, this array carries the result of
                    // TravelMode.verifier() as one of its entries, computed on every call to this
                    // case.
                    Object[] objArr = {"", "", "", "", "", "", TravelMode.verifier(), "", "", "", ""};
                    tileEntry = DEFAULT_INSTANCE;
                    obj4 = new com.google.ag.du(tileEntry, "", objArr);
                    break;
                case 3:
                    obj2 = new TileEntry();
                    return obj2;
                case 4:
                    obj2 = new TileEntryBuilder();
                    return obj2;
                case 5:
                    obj2 = DEFAULT_INSTANCE;
                    return obj2;
                case 6:
                    // Lazily creates the shared parser.
                    obj3 = PARSER;
                    if (obj3 == null) {
                        synchronized (TileEntry.class) {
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
            // Index 0 throws NullPointerException via throw null.
            throw null;
        }
    }
}
