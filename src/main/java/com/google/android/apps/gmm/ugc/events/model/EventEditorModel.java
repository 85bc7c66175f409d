/*
 * Bundles an event's editable fields into one toggleable view model with validation and change
 * tracking. It exposes the field list, a header image, an interval, a title view and a selection
 * action, plus recurrence get and set methods that both allow null.
 */
package com.google.android.apps.gmm.ugc.events.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.maps.entity.CategoryLookup;

import java.util.List;

import javax.annotation.Nullable;

/** Represents a bundling of an event that collects items from all the independent editors. */
public interface EventEditorModel extends EventToggleModel, EventValidityModel, EventValidationModel, di {

  List<EventEditableField> getFields();

  void setRecurrence(@Nullable CategoryLookup recurrence);

  @Nullable
  CategoryLookup getRecurrence();

  ImageModel getHeader();

  Integer getInterval();

  com.google.android.libraries.curvular.j.v getTitleView();

  dk onSelected();

}
