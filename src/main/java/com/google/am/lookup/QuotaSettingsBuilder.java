/*
 * Builder that always starts from QuotaSettings.DEFAULT_INSTANCE and is returned by dispatch case
 * 4.
 */
package com.google.am.lookup;

import com.google.ag.bl;
import com.google.ag.dh;

public final class QuotaSettingsBuilder extends bl<QuotaSettings, QuotaSettingsBuilder> implements dh {
   QuotaSettingsBuilder() {
      super(QuotaSettings.DEFAULT_INSTANCE);
   }
}
