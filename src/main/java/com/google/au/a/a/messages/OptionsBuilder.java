/*
 * Builder seeded from Options.DEFAULT_INSTANCE; case 4 of Options.a creates it.
 */
package com.google.au.a.a.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OptionsBuilder extends bl<Options, OptionsBuilder> implements dh {
   OptionsBuilder() {
      super(Options.DEFAULT_INSTANCE);
   }
}
