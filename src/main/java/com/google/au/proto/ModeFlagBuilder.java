/*
 * Package-private constructor passes ModeFlag.DEFAULT_INSTANCE to the bl superclass constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ModeFlagBuilder extends bl<ModeFlag, ModeFlagBuilder> implements dh {
  ModeFlagBuilder() {
    super(ModeFlag.DEFAULT_INSTANCE);
  }
}
