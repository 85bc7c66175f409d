/*
 * Builder for TextEntry; its constructor seeds it with TextEntry.DEFAULT_INSTANCE.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TextEntryBuilder
    extends bl<TextEntry, TextEntryBuilder>
    implements dh {

  TextEntryBuilder() {
    super(TextEntry.DEFAULT_INSTANCE);
  }
}
