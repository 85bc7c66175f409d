package com.google.android.apps.gmm.majorevents.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * A single group of information with a title, subtitle, and list of sections.
 */
public interface EventGroup extends ViewModel {
  /** Return whether this group of information has a title. */
  Boolean hasTitle();

  /** Return the title of this group of information. */
  CharSequence getTitle();

  /** Return whether this group of information has a subtitle. */
  Boolean hasSubtitle();

  /** Return the subtitle of this group of information. */
  CharSequence getSubtitle();

  /** Return the list of sections contained in this group of information. */
  List<EventSection> getSections();
}
