/*
 * Collects a filter, a long b and a priority c, and builds a PlaceRequest in a(), with d fixed at
 * Long.MAX_VALUE, e at true and one flag at false.
 */
package com.google.android.gms.location.places;

public final class k_2 {
    public PlaceFilter a = null;
    public long b = -1L;
    public int c = -1;
    private final long d;
    private final boolean e;

    public k_2() {
        this.d = Long.MAX_VALUE;
        this.e = true;
    }

    /**
     * A null filter is replaced by a new PlaceFilter and stored back, so later calls reuse that
     * same default object.
     */
    public final PlaceRequest a() {
        PlaceFilter filter = this.a;
        if (filter == null) {
            filter = new PlaceFilter();
        }

        this.a = filter;
        int priority = this.c;
        // The priority is passed to PlaceRequest.a before construction; if c was never set, the
        // default -1 is what gets passed.
        PlaceRequest.a(priority);
        return new PlaceRequest(this.a, this.b, priority, this.d, false, this.e);
    }
}
