/*
 * Builder for AssistiveContentSet, seeded with its shared default and constructible only within
 * this package.
 */
package com.google.au.proto;

public final class AssistiveContentSetBuilder extends com.google.ag.bl<AssistiveContentSet, AssistiveContentSetBuilder> implements com.google.ag.dh {
  AssistiveContentSetBuilder() {
    super(AssistiveContentSet.DEFAULT_INSTANCE);
  }
}
