/*
 * Message class for one step, holding a title, image data of type q, a ViewBounds, a LatLngPoint,
 * an int count, a boolean enabled and bitField0, paired with RouteStepBuilder. Method a switches
 * on an int to create instances or builders, return DEFAULT_INSTANCE, or lazily create one parser.
 * The static block passes DEFAULT_INSTANCE to com.google.ag.bk.ag_2.put, and defaultInstance is
 * then set to that same object.
 */
package com.google.maps.entity;

import com.google.ag.q;

public final class RouteStep extends com.google.ag.bk<RouteStep, RouteStepBuilder>
        implements com.google.ag.dh {

    /**
     * Only title and imageData get explicit starting values; geometry and rating start null, count
     * 0 and enabled false on every new instance, DEFAULT_INSTANCE included.
     */
    public String title;
    public q imageData;
    public ViewBounds geometry;
    public LatLngPoint rating;
    public int count;
    public boolean enabled;

    public int bitField0;

    private RouteStep() {
        this.title = "";
        // title starts empty and imageData starts as q.a, so neither is null before it is set.
        this.imageData = q.a;
    }

    public static final RouteStep DEFAULT_INSTANCE = new RouteStep();

    private static volatile com.google.ag.dp<RouteStep> PARSER;

    // Generated-message operations, chosen by index; index 0 is rejected.
    @Override
    protected final Object a(
            final int methodToInvoke,
            final Object arg0) {
        switch (methodToInvoke) {
            case 0: {
                throw null;
            }
            case 1: {
                return (byte)1;
            }
            case 2: {
                return null;
            }
            case 3: {
                // Seven strings and no class references, although geometry and rating hold other
                // message types.
                return new com.google.ag.du(DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            ""});
            }
            case 4: {
                return new RouteStep();
            }
            case 5: {
                return new RouteStepBuilder();
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                // The unlocked check avoids synchronization after the first call; the locked
                // recheck ensures only one parser is built, and volatile lets other threads see it
                // fully constructed.
                if (PARSER == null) {
                    synchronized (RouteStep.class) {
                        if (PARSER == null) {
                            PARSER = new com.google.ag.bm<RouteStep>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Static initializers run top to bottom, so DEFAULT_INSTANCE is set here and
        // defaultInstance below is assigned later to the same object.
        com.google.ag.bk.ag_2.put(RouteStep.class, DEFAULT_INSTANCE);
    }

    /** The default instance under the other name that callers use. */
    public static final RouteStep defaultInstance = DEFAULT_INSTANCE;
}
