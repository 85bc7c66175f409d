/*
 * Package-private builder for ParameterSyncList, passing ParameterSyncList.DEFAULT_INSTANCE to the
 * bl constructor.
 */
package com.google.maps.proto;

public final class ParameterSyncListBuilder extends com.google.ag.bl<ParameterSyncList, ParameterSyncListBuilder>
  implements com.google.ag.dh {
  ParameterSyncListBuilder() {
    super(ParameterSyncList.DEFAULT_INSTANCE);
  }
}
