/*
 * Passes KeyEvent2.DEFAULT_INSTANCE to its superclass, and KeyEvent2.a creates one for code 5.
 */
package com.google.common.logging.event;

import com.google.ag.bl;
import com.google.ag.dh;

public final class KeyEventBuilder extends bl<KeyEvent2, KeyEventBuilder> implements dh {
  KeyEventBuilder() {
    super(KeyEvent2.DEFAULT_INSTANCE);
  }

}
