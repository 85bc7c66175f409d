package com.google.ah.radio.config;

import com.google.ag.bn;
import com.google.ag.dh;

public final class EnvelopeBuilder extends bn<ApplicationComponent, EnvelopeBuilder> 
    implements dh {
  EnvelopeBuilder() {
    super(ApplicationComponent.defaultInstance);
  }
}
