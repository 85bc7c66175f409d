package com.google.android.libraries.geophotouploader;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.cf;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

/**
 * How sure the client is of the place a photo is uploaded to: the snap-to-place score of the
 * chosen here-candidate (bit 1) and the ELSA score (bit 2).
 */
public final class PlaceConfidence extends bk<PlaceConfidence, PlaceConfidenceBuilder> implements dh {
    public static final PlaceConfidence DEFAULT_INSTANCE;
    private static volatile dp<PlaceConfidence> PARSER;

    public int bitField0;
    /** The snap-to-place confidence score. */
    public float confidence;
    public float elsaConfidenceScore;

    private PlaceConfidence() {
    }

    public static PlaceConfidence parseFrom(byte[] data) throws cf {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    // Answers the message runtime: init flag, schema, new instance, builder, default instance, parser.
    @Override
    protected final Object a(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"bitField0", "confidence", "elsaConfidenceScore"});
            case 3:
                return new PlaceConfidence();
            case 4:
                return new PlaceConfidenceBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<PlaceConfidence> parser = PARSER;
                if (parser == null) {
                    synchronized (PlaceConfidence.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        PlaceConfidence defaultInstance = new PlaceConfidence();
        DEFAULT_INSTANCE = defaultInstance;
        bk.ag_2.put(PlaceConfidence.class, defaultInstance);
    }
}
