/*
 * Carries a tile's strings, a TileQuery, repeated slices, transit info, image infos, image specs,
 * annotations and option values, plus a timestamp, a sequence, a completion flag and flags. Like
 * TileRequest3, it extends bo and keeps a memoizedIsInitialized byte that op 1 reports and op 2
 * overwrites. Every list field starts as the shared dt.b and every string as "", so these fields
 * begin non-null, while query, geometry and cameraInfo begin null. DEFAULT_INSTANCE is created
 * when the class loads, passed to ag_2.put, and also exposed as defaultInstance.
 */
package com.google.maps.proto;

import com.google.ag.bm;
import com.google.ag.bo;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.entity.NewsSource;
import com.google.maps.routing2.Accessibility;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing2.ImageInfo;

public final class TileDetails extends bo<TileDetails, TileDetailsBuilder> implements dh {
    public static final TileDetails DEFAULT_INSTANCE = new TileDetails();
    private static volatile dp<TileDetails> PARSER;
    public String tileKey;
    public String sourceUrl;
    public String attribution;
    public TileQuery query;
    public ce<TileSlice> slices;
    public long timestamp;
    public int sequence;
    public NewsSource geometry;
    public ce<TransitInfo> metadataList;
    public CoordinatePair cameraInfo;
    public boolean isComplete;
    public String copyright;
    public ce<ImageInfo> imageInfos;
    public ce<Coordinates> imageSpecs;
    public String language;
    public String etag;
    public ce<TileAnnotation> annotations;
    public ce<TileOptionValue> options;
    public int flags;
    /**
     * Starts at 2, a value that case 1 never writes, so op 1 returning 2 means op 2 has not yet
     * run on this object.
     */
    private byte memoizedIsInitialized;

    private TileDetails() {
        memoizedIsInitialized = 2;
        tileKey = "";
        sourceUrl = "";
        attribution = "";
        // All six list fields point at the same dt.b object; the double cast through raw ce lets
        // that one object be typed for each element type.
        slices = (ce<TileSlice>) (ce) dt.b;
        metadataList = (ce<TransitInfo>) (ce) dt.b;
        copyright = "";
        imageInfos = (ce<ImageInfo>) (ce) dt.b;
        imageSpecs = (ce<Coordinates>) (ce) dt.b;
        language = "";
        etag = "";
        annotations = (ce<TileAnnotation>) (ce) dt.b;
        options = (ce<TileOptionValue>) (ce) dt.b;
    }

    @Override
    protected final Object a(int op, Object arg) {
        int zero = 0;
        int caseIndex = op - 1;
        if (op == 0) {
            throw null;
        }

        Object result;
        switch (caseIndex) {
            case 0:
                result = memoizedIsInitialized;
                break;
            case 1:
                // Any non-null arg records 1 and null records 0; for example, op 2 with arg
                // Boolean.FALSE still stores 1, because only nullness is tested.
                memoizedIsInitialized = arg != null ? (byte) 1 : (byte) zero;
                result = null;
                break;
            case 2: {
                // A new array and a new du are built on every op 3 call; the class literals and
                // Accessibility.validator() sit among the empty strings.
                Object[] fieldInfo = {"", "", "", TransitInfo.class, "", "", ImageInfo.class, "", "", "",
                        Coordinates.class, "", "", "", "",
                        TileSlice.class, "", Accessibility.validator(), "", "", "", "", "",
                        TileAnnotation.class, "", TileOptionValue.class};
                TileDetails defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance, "", fieldInfo);
                break;
            }
            case 3:
                result = new TileDetails();
                break;
            case 4:
                result = new TileDetailsBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (TileDetails.class) {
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
        ag_2.put(TileDetails.class, DEFAULT_INSTANCE);
    }

    /** The default instance under the other name that callers use. */
    public static final TileDetails defaultInstance = DEFAULT_INSTANCE;
}
