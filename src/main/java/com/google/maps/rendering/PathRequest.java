/*
 * A message type whose public fields carry ids, counts, offsets, priorities, zoom values, a
 * CoordinatePair and five list fields, with one default instance created and registered when the
 * class loads. It extends com.google.ag.bo, and its builder extends com.google.ag.bn, where
 * LayerStyle and the other messages extend com.google.ag.bk. newBuilder returns a
 * PathRequestBuilder, which sets a few int fields; the a method serves requests 1 to 7, including
 * a lazily made parser.
 */
package com.google.maps.rendering;

public final class PathRequest extends com.google.ag.bo<PathRequest, PathRequestBuilder> implements com.google.ag.dh {
    public static final PathRequest DEFAULT_INSTANCE;
    private static volatile com.google.ag.dp<PathRequest> PARSER;
    public int arrowMarkerId;
    public int bitField0;
    /**
     * coordinates stays null until it is assigned.
     */
    public com.google.maps.proto.CoordinatePair coordinates;
    public int drawPriority;
    public int drawSubPriority;
    /**
     * encodedPoints and the other list fields all start as the same com.google.ag.dt.b object,
     * shared by every new PathRequest.
     */
    public com.google.ag.ce<Object> encodedPoints = (com.google.ag.ce) com.google.ag.dt.b;
    public int endNodeType;
    public int endOffset;
    public int featureId;
    public com.google.ag.ce<Object> featureIds = (com.google.ag.ce) com.google.ag.dt.b;
    /**
     * featureIndex and multiZoomStyleId are longs; every other numeric field is an int or a float
     * and defaults to 0.
     */
    public long featureIndex;
    public int flags;
    public float gradeFlatOffset;
    public float gradeFullOffset;
    public int layerType;
    public int maxZoomEighths;
    public int minZoomEighths;
    public long multiZoomStyleId;
    public com.google.ag.ce<Object> multiZoomStyleIds = (com.google.ag.ce) com.google.ag.dt.b;
    public int multiZoomStyleIndex;
    public int patternCount;
    public int pointCount;
    public int polylineCount;
    public int polylineData;
    public com.google.ag.ce<Object> polylineOffsets = (com.google.ag.ce) com.google.ag.dt.b;
    public int presenceBits;
    public int repeatX;
    public int repeatY;
    public int segmentType;
    public int side;
    public int startNodeType;
    public int startOffset;
    public int styleId;
    public int styleIndex;
    public int uRepeat;
    public int vRepeat;
    public int x;
    public int y;
    public int zoom;

    private PathRequest() {
    }

    public static PathRequestBuilder newBuilder() {
        return new PathRequestBuilder();
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        // Request 0 throws a NullPointerException through throw null.
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        // Requests 1 to 7 map to cases 0 to 6; for example, request 5 returns a new
        // PathRequestBuilder.
        switch (methodToInvoke - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                result = null;
                break;
            case 2:
                result = new com.google.ag.du(DEFAULT_INSTANCE, "", new Object[] {""});
                break;
            case 3:
                result = new PathRequest();
                break;
            case 4:
                result = new PathRequestBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked on the volatile PARSER, so concurrent first callers share one
                // parser.
                result = PARSER;
                if (result == null) {
                    synchronized (PathRequest.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm<PathRequest> parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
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
        PathRequest instance = new PathRequest();
        DEFAULT_INSTANCE = instance;
        com.google.ag.bk.ag_2.put(PathRequest.class, instance);
    }
}
