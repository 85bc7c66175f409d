/*
 * Holds two booleans and mode_, an integer the constructor sets to 1, and answers bk's numbered
 * requests in a. The static block at the end makes DEFAULT_INSTANCE through that constructor and
 * registers it in bk.ag_2. The shared default therefore also carries mode_ 1.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TransitSettings extends bk<TransitSettings, TransitSettingsBuilder>
        implements dh {
    public static final TransitSettings DEFAULT_INSTANCE;
    private static volatile dp<TransitSettings> PARSER;
    public int bitField0_;
    public boolean compact_;
    public boolean enabled_;
    public int mode_;


    private TransitSettings() {
        // The value 1 equals TransitModeType.MODE_BUS. Every instance made here starts with it
        // rather than 0, including those from case 3.
        this.mode_ = 1;
    }


    // Serves the numbered requests of the bk runtime.
    @Override
    protected final Object a(int i, Object obj) {

        Object decr;
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        }
        switch (i2) {
            case 0:
                return (byte) 1;
            // Case 0 answers with a boxed Byte of 1 and case 1 with null.
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", TransitModeType.getVerifier(), "", ""};

                decr = new du(DEFAULT_INSTANCE, "", objArr);
		break;
            case 3:
                return new TransitSettings();
            case 4:
                return new TransitSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Object obj2 = PARSER;
                if (obj2 == null) {
                    // Another thread may set PARSER between the unlocked read and taking the lock,
                    // which is why PARSER is read again here.
                    synchronized (TransitSettings.class) {
                        obj2 = PARSER;
                        if (obj2 == null) {
                            bm bmVar = new bm(DEFAULT_INSTANCE);
                            PARSER = bmVar;
                            obj2 = bmVar;
                        }
                    }
                }
                return obj2;
            default:
                throw new UnsupportedOperationException();
        }



        return decr;
    }

    static {
        TransitSettings transitSettings = new TransitSettings();
        DEFAULT_INSTANCE = transitSettings;

        bk.ag_2.put(TransitSettings.class, transitSettings);
    }
}
