/*
 * Package-private builder type made by IdList.a for h of 5, started from IdList.defaultInstance.
 */
package com.google.au.proto;

public final class IdListBuilder extends com.google.ag.bl<IdList, IdListBuilder> implements com.google.ag.dh {
  IdListBuilder() {
    super(IdList.defaultInstance);
  }
}
