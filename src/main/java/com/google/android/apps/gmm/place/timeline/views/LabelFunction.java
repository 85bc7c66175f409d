/*
 * Maps a timeline day to its two-line Label, picking label parts by the view's day-of-week setting
 * and emphasizing today.
 */
package com.google.android.apps.gmm.place.timeline.views;

import com.google.android.apps.gmm.place.timeline.labeling.TimelineDay;
import com.google.common.a.ao;

final class LabelFunction implements ao {
   private final RectilinearPathView view;

   LabelFunction(RectilinearPathView view) {
      this.view = view;
   }

   @Override
   public Object a(Object input) {
      TimelineDay day = (TimelineDay)input;
      String firstLine;
      String secondLine;
      // With days of week shown, the first line is the third label part. The second line is the
      // first part, or empty for today. Otherwise the first and second parts are used in order.
      if(this.view.path.showDaysOfWeek()) {
         firstLine = (String)day.labels().third();
      } else {
         firstLine = (String)day.labels().first();
      }

      if(this.view.path.showDaysOfWeek()) {
         if(day.isToday()) {
            secondLine = "";
         } else {
            secondLine = (String)day.labels().first();
         }
      } else {
         secondLine = (String)day.labels().second();
      }

      return new Label(firstLine, secondLine, day.isToday());
   }
}
