/*
 * Holds elements_, typed to StyleElement. Beyond the usual default instance, it builds a static
 * styleExtension from Diagnostics.DEFAULT_INSTANCE and this class's default instance. Class
 * loading creates DEFAULT_INSTANCE, registers it, then constructs styleExtension. The method a
 * answers numbered requests with new objects, a StyleRequestBuilder, the default instance or a
 * parser created once.
 */
package com.google.maps.render.config;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.ag.fq;
import com.google.ah.t.results.Diagnostics;

public final class StyleRequest extends bk<StyleRequest, StyleRequestBuilder> implements dh {
    public static final StyleRequest DEFAULT_INSTANCE;
    public static final bq<Diagnostics, StyleRequest> styleExtension;
    private static volatile dp<StyleRequest> PARSER;
    /**
     * Every new instance starts with elements_ referring to the same dt.b object.
     */
    public ce<StyleElement> elements_ = (ce<StyleElement>) (ce) dt.b;

    static {
        StyleRequest styleRequest = new StyleRequest();
        DEFAULT_INSTANCE = styleRequest;
        bk.ag_2.put(StyleRequest.class, styleRequest);
        // Reading Diagnostics.DEFAULT_INSTANCE here triggers Diagnostics class initialization if
        // it has not run yet.
        Diagnostics diagnostics = Diagnostics.DEFAULT_INSTANCE;
        // Reuses the local styleRequest, the same object as DEFAULT_INSTANCE, for both instance
        // arguments; bp receives null, 12145669 and fq.MESSAGE.
        styleExtension = new bq<>(diagnostics, styleRequest, styleRequest, new bp(null, 12145669, fq.MESSAGE));
    }

    private StyleRequest() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        dp<StyleRequest> responseMessage;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array carries StyleElement.class, the element type declared for elements_,
                // as its second entry.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", StyleElement.class});
            case 3:
                return new StyleRequest();
            case 4:
                return new StyleRequestBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<StyleRequest> responseMessage2 = PARSER;
                if (responseMessage2 != null) {
                    return responseMessage2;
                }
                synchronized (StyleRequest.class) {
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
