/*
 * Defines a message type with a String label and an int code, and a default instance made and
 * registered in bk.ag_2 when the class loads. The private constructor starts label as an empty
 * string rather than null and sets code to zero.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ContactInfo extends bk<ContactInfo, ContactInfoBuilder> implements dh {
    private ContactInfo() {
        this.label = "";
        this.code = 0;
    }
    /**
     * Dispatches on method minus one: 1 gives byte 1, 2 null, 3 a du descriptor, 4 a new
     * ContactInfo, 5 a new ContactInfoBuilder, 6 the default instance, and 7 the parser. A request
     * of 0 throws NullPointerException, and any other code throws UnsupportedOperationException.
     */
    @Override protected final Object a(int method, Object argument) {
        if (method == 0) {
            throw null;
        }
        switch (method-1) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new du(defaultInstance, "", new Object[]{"", ""});
            case 3: return new ContactInfo();
            case 4: return new ContactInfoBuilder();
            case 5: return defaultInstance;
            case 6: {
                dp<ContactInfo> result = parser;
                if (result == null) {
                    synchronized (com.google.android.libraries.social.sendkit.proto.ContactInfo.class) {
                        result = parser;
                        if (result == null) {
                            result = new bm<>(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            }
        }
        throw new UnsupportedOperationException();
    }
    public String label;
    public int code;
    public static final ContactInfo defaultInstance;
    static {
        ContactInfo instance = new ContactInfo();
        defaultInstance = instance;
        bk.ag_2.put(ContactInfo.class, instance);
    }
    private static volatile dp<ContactInfo> parser;
}
