/*
 * Holds eight string fields, a list of GroupRecord entries, a boolean, and nested
 * DetailedLocation, DetailMessage, TypedLabel and ItemList messages. A default instance built at
 * class load is registered under its class. The numbered dispatch in a yields new instances,
 * EntityRecordBuilder objects seeded with that default, the default itself, or one parser shared
 * across threads.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class EntityRecord extends bk<EntityRecord, EntityRecordBuilder> implements dh {
    private static volatile dp<EntityRecord> PARSER;
    public static final EntityRecord defaultInstance;
    public int flags;
    public String title;
    public String subtitle;
    public String name;
    public String description;
    public String address;
    public String phone;
    public String website;
    public ce<GroupRecord> entries;
    public String summary;
    public DetailedLocation location;
    public DetailMessage origin;
    public boolean active;
    public TypedLabel detail;
    public ItemList items;

    static {
        defaultInstance = new EntityRecord();
        ag_2.put(EntityRecord.class, defaultInstance);
    }

    private EntityRecord() {
        // Each string starts empty, not null, in every new instance including the default; the
        // nested messages are left null.
        this.title = "";
        this.subtitle = "";
        this.name = "";
        this.description = "";
        this.address = "";
        this.phone = "";
        this.website = "";
        // All new instances start entries on the same dt.b object; the cast goes through the raw
        // ce type because Java will not cast directly between differently parameterized ce types.
        this.entries = (ce<GroupRecord>) (ce) dt.b;
        this.summary = "";
    }

    // Performs the message operation selected by the given number.
    @Override
    protected final Object a(int operation, Object argument) {
        Object result = null;
        int index = operation - 1;
        if (operation == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                // GroupRecord.class is the only class entry among the strings, placed at the sixth
                // position.
                Object[] fieldInfo = {"", "", "", "", "", GroupRecord.class, "", "", "", "", "", "", "", "", "", ""};
                EntityRecord entityRecord = defaultInstance;
                result = new du(entityRecord, "", fieldInfo);
                break;
            }
            case 3:
                result = new EntityRecord();
                break;
            case 4:
                result = new EntityRecordBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                // Checked again inside the lock so that a second thread does not replace the
                // parser the first one published.
                if (result == null) {
                    synchronized (EntityRecord.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(defaultInstance);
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
}
