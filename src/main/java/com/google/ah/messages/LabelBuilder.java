/*
 * Builder for Label, seeded with Label.DEFAULT_INSTANCE; constructor is package-private.
 */
package com.google.ah.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LabelBuilder extends bl<Label, LabelBuilder> implements dh {
  LabelBuilder() {
    super(Label.DEFAULT_INSTANCE);
  }
}
