/*
 * Defines a record with a timestamp, a label, a bitField, an int entryCase and an Object
 * entryValue, and serves its shared objects through dispatch method a. The static block creates
 * DEFAULT_INSTANCE and records it in bk.ag_2 under Entry.class. Codes 4 to 7 of a give a new
 * Entry, a new EntryBuilder, the default instance and the stored bm.
 */
package com.google.maps.entity;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Entry extends bk<Entry, EntryBuilder> implements dh {

    public static final Entry DEFAULT_INSTANCE;
    private static volatile dp<Entry> PARSER;
    public int entryCase;
    public Object entryValue;
    public int bitField;
    public long timestamp;
    public String label;

    static {
        Entry defaultInstance;

        defaultInstance = new Entry();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(Entry.class, defaultInstance);
    }

    private Entry() {
        this.label = "";
        // entryCase starts at 0, the input that EntryCase.valueForCase maps to
        // ENTRY_NOT_SET_NUMBER, which is 1.
        this.entryCase = 0;
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object result;
        int switchIndex;

        result = null;

        switchIndex = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (switchIndex) {

            case 0:
                result = (byte) 1;
                break;

            case 1:
                break;

            case 2:
                // Place, PlaceLink and Address3 classes fill indices 5 to 7, so du receives all
                // three types.
                Object[] objs = new Object[]{"", "", "", "", "", Place.class, PlaceLink.class, Address3.class};
                Entry defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", objs);
                break;

            case 3:
                result = new Entry();
                break;

            case 4:
                result = new EntryBuilder();
                break;

            case 5:
                result = DEFAULT_INSTANCE;
                break;

            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (Entry.class) {
                        result = PARSER;
                        if (result == null) {
                            bm defaultInstanceBelAin = new bm(DEFAULT_INSTANCE);
                            result = PARSER = defaultInstanceBelAin;
                        }
                    }
                }
                break;

            default:
                // Codes above 7 and negative codes land here; code 8, say, gives switchIndex 7,
                // which no case matches.
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
