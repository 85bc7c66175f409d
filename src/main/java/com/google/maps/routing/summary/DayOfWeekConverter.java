/*
 * Turns a boxed Integer into a DayOfWeek and falls back to DAY_OF_WEEK_UNSPECIFIED when
 * DayOfWeek.forNumber yields null; a null argument fails while unboxing.
 */
package com.google.maps.routing.summary;

import com.google.ag.cb;
import com.google.maps.entity.DayOfWeek;

final class DayOfWeekConverter implements cb {
   @Override
   public final Object a(Object value) {
      DayOfWeek dayOfWeek = DayOfWeek.forNumber(((Integer)value).intValue());
      Object result = dayOfWeek;
      if(dayOfWeek == null) {
         result = DayOfWeek.DAY_OF_WEEK_UNSPECIFIED;
      }

      return result;
   }
}
