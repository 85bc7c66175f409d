/*
 * Holds one consent entry made of a phoneNumber string and a ListSize details value, with a shared
 * defaultInstance that the static block registers in bk.ag_2 when the class loads. Its a method
 * answers numbered requests: it can return the byte 1, build a du from defaultInstance, make a
 * fresh ConsentInfo or ConsentInfoBuilder, return defaultInstance, or hand out one lazily created
 * parser that all threads share.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ConsentInfo extends bk<ConsentInfo, ConsentInfoBuilder> implements dh {
    private static volatile dp<ConsentInfo> parser;
    public static final ConsentInfo defaultInstance = new ConsentInfo();
    public ListSize details;
    /**
     * Starts as the empty string rather than null, while details has no initializer and starts
     * null.
     */
    public String phoneNumber = "";

    static {
        bk.ag_2.put(ConsentInfo.class, defaultInstance);
    }

    private ConsentInfo() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int methodToInvoke, Object arg1) {
        if (methodToInvoke == 0) {
            throw null;
        }
        // Codes are shifted down by one, so methodToInvoke 7 lands on case 6 and 5 on case 4;
        // anything above 7 or below 0 falls to the exception.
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
                return new ConsentInfo();
            case 4:
                return new ConsentInfoBuilder();
            case 5:
                return defaultInstance;
            case 6:
                dp result = parser;
                if (result == null) {
                    synchronized (ConsentInfo.class) {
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
