/*
 * Defines a message with an int flags_, a PlaceDetails vehicle_ and a ce list points of
 * ContentAttachment. A shared default instance is built in the static block and passed with its
 * class to ag_2.put. a(int, Object) serves requests by method number, and ParkingRoute refers to
 * this class in its steps list and its du array.
 */
package com.google.maps.proto;

public final class ParkingRouteStep
        extends com.google.ag.bk<ParkingRouteStep, ParkingRouteStepBuilder>
        implements com.google.ag.dh {
    public static final ParkingRouteStep defaultInstance;
    private static volatile com.google.ag.dp<ParkingRouteStep> parser;
    private ParkingRouteStep() {

        // points starts as the shared dt.b reference cast through raw ce, so a new step has a
        // non-null list while vehicle_ stays null.
        this.points = (com.google.ag.ce<com.google.maps.content.ContentAttachment>) (com.google.ag.ce) com.google.ag.dt.b;
    }

    // The message runtime selects the requested operation by index.
    @Override
    protected final Object a(
            int method,
            Object arg0) {
        int i = method - 1;
        if (method != 0) {
            switch (i) {
                case 0:
                    // No byte is cached, so method 1 always answers 1 and method 2 discards arg0.
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    // The class literal that closes the array is the element type of points.
                    return new com.google.ag.du(
                            defaultInstance,
                            "",
                            new Object[]{
                                    "",
                                    "",
                                    "",
                                    com.google.maps.content.ContentAttachment.class,
                            });
                case 3:
                    return new ParkingRouteStep();
                case 4:
                    return new ParkingRouteStepBuilder();
                case 5:
                    return defaultInstance;
                case 6:
                    com.google.ag.dp<ParkingRouteStep> presos =
                            parser;
                    // The volatile read avoids the lock after first use; inside the lock, the
                    // second check makes sure only one parser is stored.
                    if (presos == null) {
                        synchronized (ParkingRouteStep.class) {
                            presos = parser;
                            if (presos == null) {
                                presos =
                                        new com.google.ag.bm<>(
                                                defaultInstance);
                                parser = presos;
                            }
                        }
                    }
                    return presos;
                default:
                    throw new UnsupportedOperationException();
            }
        }
        throw null;
    }

    static {
        ParkingRouteStep parkingroutestep = new ParkingRouteStep();
        defaultInstance = parkingroutestep;
        ag_2.put(
                ParkingRouteStep.class,
                parkingroutestep);
    }

    public int flags_;
    public com.google.maps.routing2.PlaceDetails vehicle_;
    public com.google.ag.ce<com.google.maps.content.ContentAttachment> points;
}
