/*
 * Passes Empty2.DEFAULT_INSTANCE to its base class on construction and declares no other members.
 */
package app.messages;

public final class SeriesPoint extends com.google.ag.bl<Empty2, SeriesPoint> implements com.google.ag.dh {
    SeriesPoint() {
        super(Empty2.DEFAULT_INSTANCE);
    }
}
