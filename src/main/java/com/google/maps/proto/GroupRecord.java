/*
 * Holds an enabled flag, a flags int, a LatLngPoint2, five strings, a DetailMessage, and two
 * lists, one of NamedItem and one of AttributionList, as a message type with a load-time default
 * instance registered under its class. The numbered dispatch in a creates instances and
 * GroupRecordBuilder objects seeded with the default, returns the default, or builds one parser
 * shared by all threads.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.lodging.amenity.AttributionList;

public final class GroupRecord extends bk<GroupRecord, GroupRecordBuilder> implements dh {
    private static volatile dp<GroupRecord> PARSER;
    public static final GroupRecord defaultInstance;
    public boolean enabled;
    public int flags;
    public LatLngPoint2 settings;
    public String title;
    public String subtitle;
    public String name;
    public String label;
    public String note;
    public ce<NamedItem> namedItems;
    public DetailMessage origin;
    public ce<AttributionList> groups;

    static {
        defaultInstance = new GroupRecord();
        ag_2.put(GroupRecord.class, defaultInstance);
    }

    private GroupRecord() {
        // Strings start empty rather than null in every instance, the default among them; settings
        // and origin stay null.
        this.title = "";
        this.subtitle = "";
        this.name = "";
        this.label = "";
        this.note = "";
        // Both lists start on the same dt.b object, cast through the raw ce type to reach each
        // declared element type.
        this.namedItems = (ce<NamedItem>) (ce) dt.b;
        this.groups = (ce<AttributionList>) (ce) dt.b;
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
                // The two class entries, NamedItem and AttributionList, follow the strings in the
                // same order as the lists are declared.
                Object[] fieldInfo = {"", "", "", "", "", "", "", "", "", NamedItem.class, "", "",
                        AttributionList.class};
                GroupRecord groupRecord = defaultInstance;
                result = new du(groupRecord, "", fieldInfo);
                break;
            }
            case 3:
                result = new GroupRecord();
                break;
            case 4:
                result = new GroupRecordBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    // The class lock plus a second null check lets only the first thread build the
                    // parser.
                    synchronized (GroupRecord.class) {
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
