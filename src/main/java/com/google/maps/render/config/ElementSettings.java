/*
 * Has no data fields beyond a memoized initialization byte, which a reports in case 0 and records
 * in case 1. The static block builds DEFAULT_INSTANCE and registers it in bk.ag_2.
 * ElementSettingsBuilder starts from that instance. The method a also hands out new objects and a
 * parser created once under the class lock.
 */
package com.google.maps.render.config;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ElementSettings extends bk<ElementSettings, ElementSettingsBuilder> implements dh {
    public static final ElementSettings DEFAULT_INSTANCE;
    private static volatile dp<ElementSettings> PARSER;
    /**
     * 2 means nothing has been recorded yet; a(2, null) turns it into 0, and a(2, x) with a
     * non-null x turns it into 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        new ElementConverter();
        ElementSettings elementSettings = new ElementSettings();
        DEFAULT_INSTANCE = elementSettings;
        bk.ag_2.put(ElementSettings.class, elementSettings);
    }

    private ElementSettings() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        dp<ElementSettings> responseMessage;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                // Passes a zero-length array, where EmptyRequest passes null.
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ElementSettings();
            case 4:
                return new ElementSettingsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<ElementSettings> responseMessage2 = PARSER;
                if (responseMessage2 != null) {
                    return responseMessage2;
                }
                synchronized (ElementSettings.class) {
                    responseMessage = PARSER;
                    if (responseMessage == null) {
                        responseMessage = new bm<>(DEFAULT_INSTANCE);
                        PARSER = responseMessage;
                    }
                }
                // Returns the bm either found or created under the lock, so every caller receives
                // the same parser.
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
