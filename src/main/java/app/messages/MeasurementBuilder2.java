package app.messages;

/**
 * Builder for Measurement2, constructed from Measurement2.DEFAULT_INSTANCE.
 */
public final class MeasurementBuilder2 extends com.google.ag.bl<Measurement2, MeasurementBuilder2> implements com.google.ag.dh {

   MeasurementBuilder2() {
      super(Measurement2.DEFAULT_INSTANCE);
   }

}
