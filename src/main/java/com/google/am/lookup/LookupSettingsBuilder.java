/*
 * Builder seeded with LookupSettings.DEFAULT_INSTANCE and created by that message's dispatch case
 * 4.
 */
package com.google.am.lookup;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LookupSettingsBuilder extends bl<LookupSettings, LookupSettingsBuilder> implements dh {
   LookupSettingsBuilder() {
      super(LookupSettings.DEFAULT_INSTANCE);
   }
}
