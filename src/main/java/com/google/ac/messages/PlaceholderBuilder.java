/*
 * Builder for Placeholder; its package-private constructor seeds it with the default instance.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceholderBuilder
    extends bl<Placeholder, PlaceholderBuilder>
    implements dh {

  PlaceholderBuilder() {
    super(Placeholder.DEFAULT_INSTANCE);
  }
}
