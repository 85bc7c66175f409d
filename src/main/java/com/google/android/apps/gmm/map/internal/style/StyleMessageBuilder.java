package com.google.android.apps.gmm.map.internal.style;

import com.google.ag.dh;

/**
 * Builder for {@link StyleMessage}.
 */
public final class StyleMessageBuilder
  extends com.google.ag.bl<StyleMessage, StyleMessageBuilder>
  implements dh {
    /**
     * Creates a builder starting from the default {@link StyleMessage} instance.
     */
    StyleMessageBuilder() {
      super(StyleMessage.DEFAULT_INSTANCE);
    }
}
