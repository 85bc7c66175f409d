/*
 * VehicleLocation gathers label and tag strings, a ListPadding origin, an active flag, a long
 * timestamp, int status and mode, and a nested Vehicle. Its reference fields start null and the
 * rest start empty, false or zero. Its a() answers codes 1 to 7 like the sibling messages,
 * creating VehicleLocationBuilder for code 5, and its du for code 3 also takes the value of
 * TaskCardBase.getVerifier(). Class loading registers DEFAULT_INSTANCE in ag_2.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class VehicleLocation extends bk<VehicleLocation, VehicleLocationBuilder> implements dh {
    public static final VehicleLocation DEFAULT_INSTANCE = new VehicleLocation();
    private static volatile dp<VehicleLocation> PARSER;
    public String label = "";
    public String tag = "";
    public ListPadding origin = null;
    public boolean active = false;
    public long timestamp = 0L;
    public int status = 0;
    public int mode = 0;
    public Vehicle vehicle = null;

    private VehicleLocation() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "", "", "", "", TaskCardBase.getVerifier(), "", "", "", ""});
            case 3:
                return new VehicleLocation();
            case 4:
                return new VehicleLocationBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // A second PARSER read under the VehicleLocation.class lock keeps concurrent first
                // calls from creating two bm objects.
                dp<VehicleLocation> parser = PARSER;
                if (parser == null) {
                    synchronized (VehicleLocation.class) {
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
        ag_2.put(VehicleLocation.class, DEFAULT_INSTANCE);
    }
}
