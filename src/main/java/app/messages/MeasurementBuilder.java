/*
 * Builds Measurement messages starting from Measurement.DEFAULT_INSTANCE, so Measurement's static
 * block has already run.
 */
package app.messages;

public final class MeasurementBuilder
        extends com.google.ag.bl<Measurement, MeasurementBuilder>
        implements com.google.ag.dh {

    MeasurementBuilder() {
        super(Measurement.DEFAULT_INSTANCE);
    }
}
