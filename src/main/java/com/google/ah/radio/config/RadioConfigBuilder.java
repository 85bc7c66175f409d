/*
 * Created by RadioConfig for order 5. It passes RadioConfig.defaultInstance to the bl constructor.
 */
package com.google.ah.radio.config;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RadioConfigBuilder extends bl<RadioConfig, RadioConfigBuilder> 
    implements dh {
  RadioConfigBuilder() {
    super(RadioConfig.defaultInstance);
  }
}
