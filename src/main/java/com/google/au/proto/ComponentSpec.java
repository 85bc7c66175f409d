/*
 * Message type holding a Banner, ModeMessage and Timing lists, a version, flags and labels. Its
 * a(int, Object) switch serves method codes 1 to 7: the byte 1, null, a du whose array carries the
 * ActionType2 and ComponentType verifiers and both element classes, new instances and builders,
 * the shared default, and an object cached in parser.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;
import com.google.maps.fuel.Banner;
import com.google.maps.gmm.route.ModeMessage;
import com.google.maps.gmm.route.Timing;

public final class ComponentSpec extends bk<ComponentSpec, ComponentSpecBuilder> implements dh {
    public static final ComponentSpec defaultInstance;
    private static volatile dp<ComponentSpec> parser;
    public Banner metadata;
    /**
     * Every new instance starts out holding the same dt.b reference, viewed through an unchecked
     * cast to the element type.
     */
    public ce<ModeMessage> items = (ce<ModeMessage>) (ce) dt.b;
    public int version;
    public int flags;
    public ce<Timing> details = (ce<Timing>) (ce) dt.b;


    public bz labels = bs.b;


    private ComponentSpec() {
    }

    static{
        new ComponentSpecConverter();
        // Static initializers run in textual order, so defaultInstance is assigned here before
        // DEFAULT_INSTANCE further down copies it. Moving that declaration above this block would
        // leave it null.
        defaultInstance = new ComponentSpec();
        ag_2.put(ComponentSpec.class, defaultInstance);
    }

    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The array is positional, so the two verifiers and the ModeMessage and Timing
                // classes must keep their places among the other entries.
                return new du(defaultInstance, "", new Object[]{"", "", ActionType2.verifier(), "", ComponentType.verifier(), "", ModeMessage.class, "", Timing.class, ""});
            case 3:
                return new ComponentSpec();
            case 4:
                return new ComponentSpecBuilder();
            case 5:
                return defaultInstance;
            case 6:
                dp<ComponentSpec> ag2 = parser;
                if (ag2 != null) {
                    return ag2;
                }
                synchronized (ComponentSpec.class) {
                    dp<ComponentSpec> ag3 = parser;
                    if (ag3 != null) {
                        return ag3;
                    }
                    bm bmVar = new bm(defaultInstance);
                    parser = bmVar;
                    return bmVar;
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The default instance under the other name that callers use. */
    public static final ComponentSpec DEFAULT_INSTANCE = defaultInstance;
}
