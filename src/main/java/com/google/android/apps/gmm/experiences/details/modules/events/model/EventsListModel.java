/*
 * Module model holding an ordered list of section models. EventsListImpl rebuilds the whole list
 * on each proto update.
 */
package com.google.android.apps.gmm.experiences.details.modules.events.model;

import com.google.android.apps.gmm.experiences.details.modules.base.ModuleModel;

import java.util.List;

public interface EventsListModel extends ModuleModel {
  List<EventsSectionModel> getSections();
}
