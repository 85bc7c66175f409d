/*
 * Package-private builder that hands EtaRecord.DEFAULT_INSTANCE to bl; EtaRecord's code 5 creates
 * it.
 */
package com.google.maps.fuel;

public final class EtaRecordBuilder extends com.google.ag.bl<EtaRecord, EtaRecordBuilder> implements com.google.ag.dh {
  EtaRecordBuilder() {
    super(EtaRecord.DEFAULT_INSTANCE);
  }
}
