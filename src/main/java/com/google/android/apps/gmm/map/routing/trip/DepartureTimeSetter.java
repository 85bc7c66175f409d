package com.google.android.apps.gmm.map.routing.trip;

import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.libraries.time.Clock;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.CategoryBuilder;
import com.google.maps.routing2.RouteDetails;
import com.google.maps.routing2.RouteDetailsBuilder;

/**
 * Allows modification of the intended departure time in route details.
 */
public class DepartureTimeSetter {

  public final Clock clock;

  @f.b.a_2
  public DepartureTimeSetter(Clock clock) {
    this.clock = clock;
  }

  /**
   * Sets the intended departure time on a route details builder.
   *
   * @param departureTimeSeconds departure time in seconds
   */
  public static void setDepartureTime(RouteDetailsBuilder builder, int departureTimeSeconds) {
    // A missing category falls back to the default instance, so the merge below starts from that
    // message.
    Category category = ((RouteDetails) builder.b_3).category;
    if (category == null) {
      category = Category.defaultInstance;
    }
    CategoryBuilder categoryBuilder = (CategoryBuilder) category.a(br.e, null);
    categoryBuilder.G();
    ds.a.a(categoryBuilder.b_3.getClass()).b(categoryBuilder.b_3, category);
    categoryBuilder.G();
    Category newCategory = (Category) categoryBuilder.b_3;
    // Presence bit 1 marks timeSeconds as set.
    newCategory.presentFields |= 1;
    newCategory.timeSeconds = departureTimeSeconds;

    // Round the departure time to the nearest minute.
    categoryBuilder.G();
    Category newCategory2 = (Category) categoryBuilder.b_3;
    newCategory2.presentFields |= 4;
    // Adding 30 before the truncating division rounds non-negative times to the nearest minute: 89
    // gives 60 and 90 gives 120. The long cast keeps the sum from overflowing int.
    newCategory2.roundedTimeSeconds = (int) (((long) departureTimeSeconds + 30) / 60 * 60);

    builder.G();
    RouteDetails details = (RouteDetails) builder.b_3;
    details.category = (Category) categoryBuilder.L();
    // Bit 8 marks the category as present on the details.
    details.presentFields |= 8;
  }
}
