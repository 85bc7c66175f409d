package com.google.maps.rendering;

/**
 * Made by StyleList.a index 5, seeded with StyleList.DEFAULT_INSTANCE.
 */
public final class StyleListBuilder extends
    com.google.ag.bl<
        StyleList, StyleListBuilder>
    implements com.google.ag.dh {
  StyleListBuilder() {
    super(StyleList.DEFAULT_INSTANCE);
  }

}
