/*
 * Package-private builder for ParameterEntry, started from ParameterEntry.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class ParameterEntryBuilder extends com.google.ag.bl<ParameterEntry, ParameterEntryBuilder>
  implements com.google.ag.dh {
  ParameterEntryBuilder() {
    super(ParameterEntry.DEFAULT_INSTANCE);
  }
}
