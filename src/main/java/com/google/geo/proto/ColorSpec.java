/*
 * ColorSpec declares no data fields of its own. Its dispatcher a supplies the registered
 * DEFAULT_INSTANCE, new instances and builders, a du with an empty field array, and a PARSER
 * object created on the first request.
 */
package com.google.geo.proto;

import com.google.ag.bk;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ColorSpec extends bk<ColorSpec, ColorSpecBuilder> implements dh {
    public static final ColorSpec DEFAULT_INSTANCE = new ColorSpec();
    private static volatile dp<ColorSpec> PARSER;
    /**
     * Holds 2 until case 1 runs. After that it holds 1 if that call passed a non-null obj, or 0 if
     * obj was null; case 0 returns the current value.
     */
    private byte memoizedIsInitialized = 2;

    static {
        bk.defaultInstanceMap.put(ColorSpec.class, DEFAULT_INSTANCE);
    }

    private ColorSpec() {
    }

    @Override // com.google.ag.bk
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                return null;
            case 2:
                Object[] objArr = new Object[0];
                ColorSpec colorSpec = DEFAULT_INSTANCE;
                return new du(colorSpec, "", objArr);
            case 3:
                return new ColorSpec();
            case 4:
                return new ColorSpecBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once into a local, rechecked
                // under the class lock and assigned only if it is still null, so concurrent first
                // calls share one instance.
                dp<ColorSpec> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (ColorSpec.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            responseMessage = new com.google.ag.bm(DEFAULT_INSTANCE);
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
