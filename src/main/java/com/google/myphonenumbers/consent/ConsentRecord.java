/*
 * Holds a pair of int codes, consentTextCode and serviceCode, both 0 until set, with a shared
 * defaultInstance that the static block assigns and then registers in bk.ag_2. Its a method
 * follows the same numbered scheme as ConsentInfo.a, offset by one, so methodToInvoke 4 makes a
 * new ConsentRecord and 5 a new ConsentRecordBuilder.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ConsentRecord extends bk<ConsentRecord, ConsentRecordBuilder> implements dh {
    private static volatile dp<ConsentRecord> parser;
    public static final ConsentRecord defaultInstance;
    public int consentTextCode;
    public int serviceCode;

    static {
        new ConsentTextConverter();
        // Assigned before the put below, so the value registered is the finished instance.
        defaultInstance = new ConsentRecord();
        bk.ag_2.put(ConsentRecord.class, defaultInstance);
    }

    private ConsentRecord() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int methodToInvoke, Object arg1) {
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] infoObjects = {
                        "",
                        ""
                };
                return new du(defaultInstance, "", infoObjects);
            case 3:
                return new ConsentRecord();
            case 4:
                return new ConsentRecordBuilder();
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked lazy creation: once parser is set, the volatile read skips the
                // lock, and the second read under the lock stops two racing threads from each
                // storing their own bm.
                dp result = parser;
                if (result == null) {
                    synchronized (ConsentRecord.class) {
                        result = parser;
                        if (result == null) {
                            result = new bm<>(defaultInstance);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
