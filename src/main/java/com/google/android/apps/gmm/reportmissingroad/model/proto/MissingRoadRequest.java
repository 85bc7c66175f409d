/*
 * Wire message for a missing-road report: a bitField of presence bits, an entry point and road
 * category stored as enum numbers, a ProblemDetails message, an ordered list of LatLngPoint and a
 * description. MissingRoadReport fills it through MissingRoadRequestBuilder and reads it back,
 * using bits 1, 2, 4 and 8 for entryPoint, details, category and description. The class itself
 * only supplies the default instance, the builder, the parser and the du descriptor through its
 * dispatch method.
 */
package com.google.android.apps.gmm.reportmissingroad.model.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.android.apps.gmm.reportaproblem.common.model.proto.ProblemDetails;
import com.google.maps.proto.EntryPoint;
import com.google.maps.proto.RoadCoarseCategory;
import com.google.maps.entity.LatLngPoint;

public final class MissingRoadRequest extends bk<MissingRoadRequest, MissingRoadRequestBuilder> implements dh {
    public int bitField;
    public String description;
    public ProblemDetails details;
    /**
     * entryPoint and category hold the enum's numeric value; MissingRoadReport maps them back with
     * forNumber and falls back to the UNKNOWN constant when no constant matches.
     */
    public int entryPoint;
    public int category;
    private static volatile dp<MissingRoadRequest> PARSER;
    public static final MissingRoadRequest defaultInstance = new MissingRoadRequest();
    public ce<LatLngPoint> points;

    static
    {
        bk.ag_2.put(MissingRoadRequest.class, defaultInstance);
    }

    /**
     * These defaults keep points and description non-null, so the default instance and new
     * messages can be read without null checks.
     */
    private MissingRoadRequest()
    {
        this.points = (ce<LatLngPoint>) (ce) dt.b;
        this.description = "";
        return;
    }

    // Dispatches the generated message operations by method index.
    @Override
    protected final Object a(int method, Object argument)
    {
        Object result = null;
        // Operation 1 maps to case 0 here, and operation 0 throws NullPointerException before the
        // switch.
        int index = method - 1;
        if (method == 0) {
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    Object[] objects = {"", "", EntryPoint.internalGetVerifier(), "", LatLngPoint.class, "", "", "", RoadCoarseCategory.internalGetVerifier()};
                    MissingRoadRequest instance = defaultInstance;
                    result = new du(instance,
                            "",
                            objects);
                    break;
                }
            case 3:
                result = new MissingRoadRequest();
                break;
            case 4:
                result = new MissingRoadRequestBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (MissingRoadRequest.class) {
                        result = PARSER;
                        // Same double-checked creation as the other messages: only the thread that
                        // still sees null under the lock builds and stores the parser.
                        if (result == null) {
                            bm parser = new bm<>(defaultInstance);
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
}
