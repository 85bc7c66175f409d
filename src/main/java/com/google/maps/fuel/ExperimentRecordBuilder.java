/*
 * Returned by ExperimentRecord's a for operation 5; passes ExperimentRecord.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.maps.fuel;

public final class ExperimentRecordBuilder extends com.google.ag.bl<ExperimentRecord, ExperimentRecordBuilder>
      implements
        com.google.ag.dh {
  ExperimentRecordBuilder() {
    super(ExperimentRecord.DEFAULT_INSTANCE);
  }
}
