/*
 * Holds formats, which starts as bs.b, a ScreenPoint center, and a width and height, and a(op,
 * arg) dispatches on op like the other types in this package. Its field description for op 3
 * includes ImageFormat.getVerifier(), which ties it to the 0 and 1 numbering of ImageFormat.
 * Unlike most classes here, DEFAULT_INSTANCE is assigned inside the static block rather than at
 * its declaration.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.geo.ScreenPoint;

public final class TileImageRequest extends bk<TileImageRequest, TileImageRequestBuilder> implements dh {
    public static final TileImageRequest DEFAULT_INSTANCE;
    private static volatile dp<TileImageRequest> PARSER;
    public bz formats;
    public ScreenPoint center;
    public int width;
    public int height;

    private TileImageRequest() {
        formats = bs.b;
    }

    @Override
    protected final Object a(int op, Object arg) {
        Object result = null;
        // Example: op 7 gives caseIndex 6 and the shared PARSER, while op 8 gives 7, which no case
        // handles.
        int caseIndex = op - 1;
        if (op == 0) {
            throw null;
        }

        switch (caseIndex) {
            case 0:
                // Constant byte 1 for op 1; op 2 lands on case 1, changes nothing and returns
                // null.
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2: {
                Object[] fieldInfo = {"", "", ImageFormat.getVerifier(), "", ""};
                TileImageRequest defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new TileImageRequest();
                break;
            case 4:
                result = new TileImageRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TileImageRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            bm newParser = new bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    static {
        new ImageFormatConverter();
        // Must run before the next line: ag_2.put is passed DEFAULT_INSTANCE, which stays null
        // until this assignment.
        DEFAULT_INSTANCE = new TileImageRequest();
        ag_2.put(TileImageRequest.class, DEFAULT_INSTANCE);
    }
}
