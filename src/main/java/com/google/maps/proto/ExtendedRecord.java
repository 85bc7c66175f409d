/*
 * Holds two TokenInfo values, a LatLngPoint2, a Label4, a level int, a flags int and a tag string
 * as a message type with a default instance registered under its class at load time. Calls go
 * through the numbered dispatch in a, which creates instances and ExtendedRecordBuilder objects,
 * returns the default, or lazily builds one parser that all threads share.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ExtendedRecord extends bk<ExtendedRecord, ExtendedRecordBuilder> implements dh {
    private static volatile dp<ExtendedRecord> PARSER;
    public static final ExtendedRecord defaultInstance;
    public int flags;
    public TokenInfo start;
    public TokenInfo end;
    public LatLngPoint2 settings;
    public int level;
    public Label4 extra;
    public String tag;

    static {
        defaultInstance = new ExtendedRecord();
        ag_2.put(ExtendedRecord.class, defaultInstance);
    }

    private ExtendedRecord() {
        // Only tag needs a start value, so new instances hold an empty string there while the
        // message fields stay null.
        this.tag = "";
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
                // Only strings here; no entry is a class or a verifier object.
                Object[] fieldInfo = {"", "", "", "", "", "", ""};
                ExtendedRecord extendedRecord = defaultInstance;
                result = new du(extendedRecord, "", fieldInfo);
                break;
            }
            case 3:
                result = new ExtendedRecord();
                break;
            case 4:
                result = new ExtendedRecordBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                // An unlocked read comes first; the synchronized block runs only while no parser
                // exists yet.
                result = PARSER;
                if (result == null) {
                    synchronized (ExtendedRecord.class) {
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
