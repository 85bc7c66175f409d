/*
 * Builder for ActivationSettings, seeded with its default instance; its constructor is reachable
 * only inside this package.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ActivationSettingsBuilder
 extends  bl<ActivationSettings, ActivationSettingsBuilder> implements dh {

  ActivationSettingsBuilder() {
    super(ActivationSettings.defaultInstance);
  }
}
