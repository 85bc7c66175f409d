/*
 * Data class holding contact_ (a Measurement) and the int kind_, with one shared DEFAULT_INSTANCE
 * built and put into ag_2 when the class loads. The override of a maps method numbers 1 to 7 to
 * these actions: reading or setting memoizedIsInitialized, building a du, making a new instance or
 * builder, returning the default, or returning one lazily built bm parser.
 */
package com.google.proto.records;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ContactInfo extends bk<ContactInfo, ContactInfoBuilder> implements dh {
    private static volatile dp<ContactInfo> PARSER;
    public Measurement contact_;
    public int kind_;
    private byte memoizedIsInitialized = (byte) 2;
    /**
     * Declared before the static block, so it is already built when put runs.
     */
    public static final ContactInfo DEFAULT_INSTANCE = new ContactInfo();

    static {
        ag_2.put(ContactInfo.class, DEFAULT_INSTANCE);
    }

    private ContactInfo() {
    }

    @Override
    protected final Object a(int method, Object arg0) {
        Object obj;
        int i = 1;
        // method numbers start at 1
        if (method == 0) {
            // Method 0 stops here; throw null raises a NullPointerException.
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // For example a(2, x) stores 1 for any non-null x and a(2, null) stores 0; until
                // then the byte reads 2.
                if (arg0 == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ContactInfo();
            case 4:
                return new ContactInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                obj = PARSER;
                if (obj == null) {
                    synchronized (ContactInfo.class) {
                        obj = PARSER;
                        if (obj == null) {
                            obj = new bm<>(DEFAULT_INSTANCE);
                            PARSER = (dp) obj;
                        }
                    }
                }
                return obj;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
