/*
 * Holds a count, a name string and a UserActionEvent origin as one message type built on bk. Its
 * only method, a, answers numbered requests from the base class: it hands out the default
 * instance, fresh instances, builders, a du built from the default instance, and a shared parser.
 * It also keeps one memo byte that only selector 2 can change. The static block has to run before
 * any selector, because the selectors that need a template read DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;

public final class AddressEntry extends bk<AddressEntry, AddressEntryBuilder> implements dh {
    /**
     * The single template instance. It is created in the static block and returned by selector 6.
     */
    public static final AddressEntry DEFAULT_INSTANCE;
    /**
     * Stays null until the first selector-7 request, then is reused. Because it is volatile, a
     * thread that reads it as non-null also sees the finished object.
     */
    private static volatile dp<AddressEntry> PARSER;
    public int count;
    public String name;
    public UserActionEvent origin;
    /**
     * Starts at 2 and changes only through selector 2, which writes 1 or 0.
     */
    private byte memoizedIsInitialized;

    static {
        // Runs once when the class loads, so DEFAULT_INSTANCE and its ag_2 entry exist before any
        // builder or selector reads them.
        AddressEntry addressEntry = new AddressEntry();
        DEFAULT_INSTANCE = addressEntry;
        ag_2.put(AddressEntry.class, addressEntry);
    }

    private AddressEntry() {
        // name starts as an empty string rather than null. origin stays null until it is set.
        this.name = "";
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        boolean z = false;
        // Selector 1 returns the memo byte and 2 stores whether obj is non-null. 3 builds a du, 4
        // and 5 make a new message and builder, 6 returns the default and 7 returns the parser.
        // Any other value throws UnsupportedOperationException.
        switch (i) {
            case 0:
                throw null;
            case 1:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                if (obj != null) {
                    z = true;
                }
                // Any non-null obj gives 1 and null gives 0. After that, selector 1 no longer
                // reports the starting 2.
                this.memoizedIsInitialized = z ? (byte) 1 : (byte) 0;
                return null;
            case 3:
                Object[] objArr = {"", "", ""};
                AddressEntry addressEntry = DEFAULT_INSTANCE;
                return new du(addressEntry, "", objArr);
            case 4:
                return new AddressEntry();
            case 5:
                return new AddressEntryBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            case 7:
                dp responseMessage = PARSER;
                if (responseMessage == null) {
                    // Double-checked locking. The re-read under the class lock stops two racing
                    // threads from each creating a bm, so both end up returning one parser.
                    synchronized (AddressEntry.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
