/*
 * Builder for LabelEntry; its constructor passes LabelEntry.DEFAULT_INSTANCE to the bl
 * constructor.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LabelEntryBuilder
    extends bl<LabelEntry, LabelEntryBuilder>
    implements dh {

  LabelEntryBuilder() {
    super(LabelEntry.DEFAULT_INSTANCE);
  }
}
