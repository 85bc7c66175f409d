/*
 * Groups the event form's sub-models behind one view model: location, editor, date, description,
 * date-times, recurrence and fields section. It adds form-level submit state, dirty state, a
 * header and a title, and gets validate and isValid from EventValidationModel.
 */
package com.google.android.apps.gmm.ugc.events.model;

import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** Model over the collection of components used for the events form */
public interface EventCreationModel extends EventValidationModel, di {

  EventLocationModel getLocationModel();

  EventEditorModel getEditorModel();

  EventDateFieldModel getDateModel();

  EventDescriptionModel getDescriptionModel();

  EventDateTimesModel getDateTimesModel();

  EventRecurrenceModel getRecurrenceModel();

  EventFieldsSectionModel getFieldsSectionModel();

  Boolean isSubmitEnabled();

  dk onSubmit();

  Boolean isDirty();

  ToolbarConfig getHeader();

  String getTitle();

}
