package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FlagBuilder extends bl<Flag, FlagBuilder>
    implements dh {
  FlagBuilder() {
    super(Flag.DEFAULT_INSTANCE);
  }
}
