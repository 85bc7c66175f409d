/*
 * Builds one movie's showtimes for a day from a GroupInfo. The group's name is the movie name; its
 * venues are grouped under a label key, and each venue is turned into a ShowtimesModel through
 * GroupItemFunction. Construction writes the movie name into the shared detail builder, so details
 * recorded afterwards carry this movie. The grouping is built once and getShowtimesByDate returns
 * it.
 */
package com.google.android.apps.gmm.experiences.showtimes.model;

import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ShowtimeGroup;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.TheatreShowtimes;
import com.google.common.a.ao;
import com.google.common.c.ay;
import com.google.common.c.et;
import com.google.common.c.eu;
import com.google.common.c.fn;
import com.google.common.c.ih;
import com.google.common.c.km;
import com.google.common.c.mh;
import com.google.maps.rendering.proto.GroupInfo;
import com.google.maps.rendering.proto.LabelInfo;
import com.google.maps.rendering.proto.VenueInfo;

import java.util.Iterator;

/** A {@link TheatreShowtimes} for one movie, with its showtimes grouped by label */
public final class TheatreShowtimesImpl implements TheatreShowtimes {

  private final CharSequence name;
  private final ih<String, ShowtimeGroup> showtimesByDate;

  TheatreShowtimesImpl(
      GroupInfo groupInfo,
      ShowtimesPageState pageState,
      ShowtimeFieldFactory fieldFactory) {
    this.name = groupInfo.name;
    // A null group name fails here with a NullPointerException from toString.
    pageState.detailBuilder.setMovieName(this.name.toString());
    Iterable venues = groupInfo.venues;
    // Uses the label's code if set, else its description, else an empty key
    ao labelOf = (ao<VenueInfo, String>) venueInfo -> {
      LabelInfo labelInfo = venueInfo.label;
      if (labelInfo == null) {
        labelInfo = LabelInfo.DEFAULT_INSTANCE;
      }
      // For example, a bitField0_ of 10 has both bits set, so the code wins; 8 alone gives the
      // description, and 0 gives an empty key.
      int presentFields = labelInfo.bitField0_;
      return (presentFields & 2) != 2
          ? (presentFields & 8) != 8 ? "" : labelInfo.description
          : labelInfo.code;
    };
    Iterator iterator = venues.iterator();
    if (labelOf == null) {
      throw new NullPointerException();
    }
    fn builder = new eu<>();
    while (iterator.hasNext()) {
      Object venue = iterator.next();
      // A null venue aborts construction, and the exception message is the iterator's string form.
      if (venue == null) {
        throw new NullPointerException(String.valueOf(iterator));
      }
      // Venues are added in iteration order, each under the key that labelOf derives for it.
      builder.a(labelOf.a(venue), venue);
    }
    et venuesByLabel = (et) builder.a();
    GroupItemFunction itemFunction = new GroupItemFunction(fieldFactory, pageState);
    km transformer = new km(itemFunction);
    mh transformed = new mh<>(venuesByLabel, transformer);
    showtimesByDate = new ay<>(transformed);
  }

  @Override
  public final CharSequence getName() {
    return name;
  }

  @Override
  public final ih<String, ShowtimeGroup> getShowtimesByDate() {
    return showtimesByDate;
  }

  /**
   * Called by GroupItemFunction; checks the venue and the page state, with indexes 1 and 2, before
   * creating the model.
   */
  static final ShowtimesModel createItem(
      ShowtimesPageState pageState,
      VenueInfo venueInfo) {
    return new ShowtimesModel(
        ShowtimeFieldFactory.checkNotNull(venueInfo, 1),
        ShowtimeFieldFactory.checkNotNull(pageState, 2));
  }
}
