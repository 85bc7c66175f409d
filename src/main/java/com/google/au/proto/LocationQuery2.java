/*
 * Carries a mode int, an Address2 target and bitField0_, and serves requests through the numbered
 * dispatch method a. Its DEFAULT_INSTANCE is created and placed into ag_2 at class initialization.
 * Case 2 returns a new du on each call, cases 3 and 4 return a new message or a new
 * LocationQueryBuilder2, and case 6 returns a shared bm built on first use.
 */
package com.google.au.proto;

public final class LocationQuery2 extends com.google.ag.bk<LocationQuery2, LocationQueryBuilder2> implements com.google.ag.dh
{
    private static volatile com.google.ag.dp<LocationQuery2> PARSER;

    public static final LocationQuery2 DEFAULT_INSTANCE = new LocationQuery2();

    static
    {
        ag_2.put(LocationQuery2.class, DEFAULT_INSTANCE);
    }

    public int bitField0_;
    public int mode;
    public com.google.maps.proto.Address2 target;
    /**
     * Leaves every field at Java's default: mode 0, target null and bitField0_ 0.
     */
    private LocationQuery2()
    {
        return;
    }

    // Generated-message dispatch: the argument selects the operation (method - 1 is its ordinal).
    @Override
    protected final Object a(int method, Object arg)
    {
        Object result = null;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                result = Byte.valueOf((byte) 1);
                break;
            case 1:
                break;
            case 2:
                // The array includes the object that ResultMode.getVerifier() returns, and it is
                // fetched again on every call because nothing here caches the du.
                result = new com.google.ag.du(LocationQuery2.DEFAULT_INSTANCE, "", new Object[] { "", "", com.google.maps.proto.ResultMode.getVerifier(), "" });
                break;
            case 3:
                result = new LocationQuery2();
                break;
            case 4:
                result = new LocationQueryBuilder2();
                break;
            case 5:
                result = LocationQuery2.DEFAULT_INSTANCE;
                break;
            default:
                throw new UnsupportedOperationException();
            case 6:
                result = PARSER;
                // Checked twice, outside and then inside the lock, so first callers that race
                // still create only one bm.
                if (result == null) {
                    synchronized (LocationQuery2.class) {
                        result = PARSER;
                        if (result == null) {
                            com.google.ag.bm parser = new com.google.ag.bm<>(LocationQuery2.DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            }
        return result;
    }
}
