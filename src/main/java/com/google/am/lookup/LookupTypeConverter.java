/*
 * Converts a boxed Integer to a LookupType and never returns null. For example, 3 yields
 * LOOKUP_TYPE_UNKNOWN.
 */
package com.google.am.lookup;

import com.google.ag.cb;

final class LookupTypeConverter implements cb {
   // Unknown numbers convert to LOOKUP_TYPE_UNKNOWN.
   @Override
   public final Object a(Object number) {
      LookupType type = LookupType.fromNumber(((Integer)number).intValue());
      return type == null ? LookupType.LOOKUP_TYPE_UNKNOWN : type;
   }
}
