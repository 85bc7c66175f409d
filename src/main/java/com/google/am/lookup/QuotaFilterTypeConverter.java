/*
 * Converts a boxed Integer to a QuotaFilterType, using UNKNOWN_QUOTA_FILTER_TYPE wherever
 * fromNumber gives null, for example for 2.
 */
package com.google.am.lookup;

import com.google.ag.cb;

final class QuotaFilterTypeConverter implements cb {
   // Unknown numbers convert to UNKNOWN_QUOTA_FILTER_TYPE.
   @Override
   public final Object a(Object number) {
      QuotaFilterType type = QuotaFilterType.fromNumber(((Integer)number).intValue());
      return type == null ? QuotaFilterType.UNKNOWN_QUOTA_FILTER_TYPE : type;
   }
}
