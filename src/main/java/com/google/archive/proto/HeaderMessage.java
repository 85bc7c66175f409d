/*
 * Defines a message type holding an int level and a labels cz, with one default instance
 * registered in bk.ag_2 when the class loads. Its a method answers integer codes from the
 * superclass; the du it builds for code 3 receives HeaderDefaults.HEADER_DEFAULTS alongside two
 * empty strings.
 */
package com.google.archive.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.cz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class HeaderMessage extends bk<HeaderMessage, HeaderMessageBuilder> implements dh {
    private static volatile dp<HeaderMessage> PARSER;
    public static final HeaderMessage DEFAULT_INSTANCE;
    public int level;
    /**
     * Starts as the static cz.a, so every new HeaderMessage, the default included, points at that
     * same object until the field is reassigned.
     */
    public cz<String, String> labels = cz.a;

    static {
        // The converter instance is created but not kept.
        new StatusEnumConverter();
        // Static initializer statements run top to bottom, so the default is built after the
        // converter line and before the put below uses it.
        HeaderMessage headerMessage = new HeaderMessage();
        DEFAULT_INSTANCE = headerMessage;
        bk.ag_2.put(HeaderMessage.class, headerMessage);
    }

    private HeaderMessage() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        dp<HeaderMessage> responseMessage;
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", "", HeaderDefaults.HEADER_DEFAULTS});
            case 3:
                return new HeaderMessage();
            case 4:
                return new HeaderMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // After the first call the unlocked volatile read returns PARSER; the locked
                // re-read keeps a single bm when threads race.
                dp<HeaderMessage> responseMessage2 = PARSER;
                if (responseMessage2 != null) {
                    return responseMessage2;
                }
                synchronized (HeaderMessage.class) {
                    responseMessage = PARSER;
                    if (responseMessage == null) {
                        responseMessage = new bm<>(DEFAULT_INSTANCE);
                        PARSER = responseMessage;
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
