/*
 * Message holding a MissingRoadRequest together with a LatLngPoint location, a fromUser flag and
 * an int bitField. It follows the same pattern as the other messages here: a shared default
 * instance registered at class load, plus one dispatch method that hands out new instances,
 * builders, that default instance and a lazily created parser.
 */
package com.google.android.apps.gmm.reportmissingroad.model.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.entity.LatLngPoint;

public final class MissingRoadDetails extends bk<MissingRoadDetails, MissingRoadDetailsBuilder> implements dh {
    /**
     * Null until the dispatch method first asks for it; it is then stored once under the class
     * lock, and the volatile modifier makes it visible to later unlocked reads.
     */
    private static volatile dp<MissingRoadDetails> PARSER;
    public static final MissingRoadDetails defaultInstance = new MissingRoadDetails();
    public int bitField;
    public boolean fromUser;
    public LatLngPoint location;
    public MissingRoadRequest request;

    static
    {
        // Static initializers run in textual order, so defaultInstance is already constructed when
        // it is put into bk.ag_2 under this class.
        bk.ag_2.put(MissingRoadDetails.class, defaultInstance);
    }

    private MissingRoadDetails()
    {
        return;
    }

    // Dispatches the generated message operations by method index.
    @Override
    protected final Object a(int method, Object argument)
    {
        Object result = null;
        // Operation numbers shift down by one for the switch: 1 gives the byte 1, 2 null, 3 the du
        // built from defaultInstance, 4 a new message, 5 a new builder, 6 defaultInstance and 7
        // the parser; 0 throws NullPointerException and anything else
        // UnsupportedOperationException.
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
                    Object[] objects = {"", "", "", ""};
                    MissingRoadDetails instance = defaultInstance;
                    result = new du(instance,
                            "",
                            objects);
                    break;
                }
            case 3:
                result = new MissingRoadDetails();
                break;
            case 4:
                result = new MissingRoadDetailsBuilder();
                break;
            case 5:
                result = defaultInstance;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (MissingRoadDetails.class) {
                        result = PARSER;
                        // Second check under the lock keeps two racing threads from both storing a
                        // parser.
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
