/*
 * Adapts a VenueInfo proto into a ShowtimeGroup. The title is the venue's address, and the options
 * are one ShowtimeOptionImpl per section, all sharing the same ShowtimesPageState.
 */
package com.google.android.apps.gmm.experiences.showtimes.model;

import com.google.ag.ce;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ShowtimeGroup;
import com.google.android.apps.gmm.experiences.showtimes.viewmodel.ShowtimeOption;
import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.maps.rendering.proto.SectionInfo;
import com.google.maps.rendering.proto.VenueInfo;

import java.util.List;

public final class ShowtimesModel implements ShowtimeGroup {
  private final CharSequence title;
  private final ImmutableList<ShowtimeOption> items;

  ShowtimesModel(
      VenueInfo group,
      ShowtimesPageState showtimesPageState) {
    this.title = group.address;
    ce<SectionInfo> content = group.sections;
    // An empty sections list yields an empty options list.
    FluentIterable<SectionInfo> sections = FluentIterable.from(content);
    Function<SectionInfo, ShowtimeOption> function =
        sectionInfo -> new ShowtimeOptionImpl(sectionInfo, showtimesPageState);
    FluentIterable<ShowtimeOption> options = sections.transform(function);
    // transform is lazy and toList runs it once here, so every option is built in the constructor
    // and each getOptions call returns the same immutable list.
    this.items = options.toList();
  }

  @Override
  public CharSequence getTitle() {
    return title;
  }

  @Override
  public List<ShowtimeOption> getOptions() {
    return items;
  }
}
