package com.google.android.apps.gmm.explore.visual.util;

import android.app.Application;
import android.content.res.Resources;

import com.google.android.apps.maps.R;
import com.google.common.base.Optional;
import com.google.maps.entity.RankingRequest;
import com.google.maps.entity.VersionInfo;
import com.google.maps.entity.FeatureType;

import org.b.a.ab;
import org.b.a.ao;
import org.b.a.g_2;
import org.b.a.j_2;
import org.b.a.m;
import org.b.a.r;

/**
 * Formats the message denoting relative time to be displayed on the card collection's header in the format
 * "XX hours/days/months/years ago". The unit is chosen by the feature type of the request, the time
 * passed is measured from the stored timestamp in milliseconds.
 **/
public final class RelativeTimeFormatter {

  /**
   * Gets the formatted string to be displayed
   * @param rankingRequest an optional RankingRequest which also contains the timestamp
   * @param now the current time
   * @param application the app
   */
  public static String formatTimeAgo(Optional<RankingRequest> rankingRequest, org.b.a.b_2 now,
      Application application) {
    // Move the current time to UTC.
    j_2 utc = j_2.a;
    // now is rebuilt only when the UTC chronology differs from its own, so a value already in UTC
    // is kept as is.
    org.b.a.a_2 chronology = g_2.a(now.a.a(utc));
    if (chronology != now.a) {
      now = new org.b.a.b_2(now.b, chronology);
    }
    // Stays empty when rankingRequest holds nothing.
    String label = "";

    if (rankingRequest.isPresent()) {
      Resources resources = application.getResources();
      VersionInfo info = rankingRequest.get().versionInfo;
      // then is built in UTC as well, so the periods below compare two times in the same zone. A
      // missing versionInfo falls back to the default instance's timestamp.
      org.b.a.b_2 then = new org.b.a.b_2(
          (info == null ? VersionInfo.DEFAULT_INSTANCE : info).timeMillis,
          j_2.a);

      int featureType = FeatureType.forNumber(rankingRequest.get().featureType);
      if (featureType == 0) {
        featureType = FeatureType.DEFAULT_TYPE;
      }
      // Cases are featureType minus one: types 2 to 5 count hours, 6 days, 7 months and 8 years.
      // Any other type, including 1, leaves the label empty.
      switch (featureType - 1) {
        case 1:
        case 2:
        case 3:
        case 4:
          // Less than an hour shows a placeholder message
          int hours = r.a(then, now).a;
          // A zero or negative count, such as a timestamp later than now, shows the placeholder;
          // otherwise the count both picks the plural form and fills it in.
          label = hours <= 0 ? application.getString(R.string.VISUAL_EXPLORE_JUST_NOW) : resources
              .getQuantityString(R.plurals.VISUAL_EXPLORE_HOURS_AGO, hours, hours);
          break;
        case 5:
          // Today is a different string than more than a day ago
          int days = m.a(then, now).a;
          label = days <= 0 ? application.getString(R.string.TODAY_ABBREVIATED) : resources
              .getQuantityString(R.plurals.VISUAL_EXPLORE_DAYS_AGO, days, days);
          break;
        case 6:
          int months = ab.a(then, now).a;
          label = resources.getQuantityString(R.plurals.VISUAL_EXPLORE_MONTHS_AGO, months, months);
          break;
        case 7:
          int years = ao.a(then, now).a;
          label = resources.getQuantityString(R.plurals.VISUAL_EXPLORE_YEARS_AGO, years, years);
          break;
        default:
          // Empty string
          break;
      }
    }

    return label;
  }
}
