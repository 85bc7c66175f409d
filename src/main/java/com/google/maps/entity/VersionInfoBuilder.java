/*
 * Passes VersionInfo.DEFAULT_INSTANCE to bl; VersionInfo.a creates one for operation 5.
 */
package com.google.maps.entity;

public final class VersionInfoBuilder extends com.google.ag.bl<VersionInfo, VersionInfoBuilder>
  implements com.google.ag.dh {
  VersionInfoBuilder() {
    super(VersionInfo.DEFAULT_INSTANCE);
  }
}
