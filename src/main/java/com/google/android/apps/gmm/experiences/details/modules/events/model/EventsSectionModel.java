/*
 * View model for one section: a title, a summary and the ordered header rows it contains.
 */
package com.google.android.apps.gmm.experiences.details.modules.events.model;

import com.google.android.libraries.curvular.di;

import java.util.List;

public interface EventsSectionModel extends di {
  CharSequence getTitle();

  CharSequence getSummary();

  List<EventsHeaderModel> getItems();
}
