/*
 * Maps 34 layout classes to the view-model type each one binds, and hands any class not listed to
 * the inherited resolver. The lookup is a chain of identity comparisons against class literals,
 * each returning on its first match. Every layout appears only once, so the order of the checks
 * does not change the result. The mapping is many-to-one: several layouts share a model type, so a
 * model type cannot be turned back into a single layout.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import com.google.android.apps.gmm.base.viewmodels.DetailsModel;
import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.cardmodel.ListItem;
import com.google.android.apps.gmm.ugc.events.model.EventCreationModel;
import com.google.android.apps.gmm.ugc.events.model.EventDateFieldModel;
import com.google.android.apps.gmm.ugc.events.model.EventDateTimeFieldModel;
import com.google.android.apps.gmm.ugc.events.model.EventDateTimesModel;
import com.google.android.apps.gmm.ugc.events.model.EventDescriptionModel;
import com.google.android.apps.gmm.ugc.events.model.EventDetailsCardModel;
import com.google.android.apps.gmm.ugc.events.model.EventEditableField;
import com.google.android.apps.gmm.ugc.events.model.EventEditorModel;
import com.google.android.apps.gmm.ugc.events.model.EventFieldListModel;
import com.google.android.apps.gmm.ugc.events.model.EventFieldsSectionModel;
import com.google.android.apps.gmm.ugc.events.model.EventHintModel;
import com.google.android.apps.gmm.ugc.events.model.EventItemModel;
import com.google.android.apps.gmm.ugc.events.model.EventLocationModel;
import com.google.android.apps.gmm.ugc.events.model.EventOptionsModel;
import com.google.android.apps.gmm.ugc.events.model.EventRecurrenceModel;
import com.google.android.apps.gmm.ugc.events.model.EventTextSectionModel;
import com.google.android.apps.gmm.ugc.events.model.EventTitleModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Extends cg for the fallback lookup and implements dx; its only behaviour is the override below.
 */
public class ViewModelTypeResolverImpl extends cg implements dx{

  /**
   * Compares with == on Class objects, so a subclass of a listed layout does not match its
   * parent's entry and falls through to the superclass. A null argument matches no branch and is
   * passed to super as is.
   */
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass){
    // This entry agrees with EventImageLayout's generic argument, EventEditableField, which its
    // a() also uses when casting the resolved model. Changing one without the other leaves the two
    // out of step.
    if (layoutClass ==  EventImageLayout.class){
      return EventEditableField.class;
    }
    if (layoutClass ==  EventCategoryListLayout.class){
      return EventEditorModel.class;
    }
    // EventEditableField is also returned for EventImageLayout and EventChipLayout, so three
    // layouts share it.
    if (layoutClass ==  EventPhotoCardLayout.class){
      return EventEditableField.class;
    }
    if (layoutClass ==  EventsToolbarLayout.class){
      return EventDateTimesModel.class;
    }
    if (layoutClass ==  EventDatePickerLayout.class){
      return EventHintModel.class;
    }
    if (layoutClass ==  EventDateTimeHintLayout.class){
      return EventDateFieldModel.class;
    }
    if (layoutClass ==  EventWhenIsItLayout.class){
      return EventFieldListModel.class;
    }
    if (layoutClass ==  EventDescriptionFieldLayout.class){
      return EventDescriptionModel.class;
    }
    // EventEditorModel is shared by EventCategoryListLayout, EventPhotoLayout and EventListLayout.
    if (layoutClass ==  EventPhotoLayout.class){
      return EventEditorModel.class;
    }
    if (layoutClass ==  LocationPickerButtonsLayout.class){
      return DetailsModel.class;
    }
    if (layoutClass ==  EventLocationTextLayout.class){
      return HelperItem.class;
    }
    if (layoutClass ==  EventWhereLayout.class){
      return EventLocationModel.class;
    }
    if (layoutClass ==  UgcEventDetailsLayout.class){
      return EventDetailsCardModel.class;
    }
    if (layoutClass ==  UgcEventPhotoLayout.class){
      return EventItemModel.class;
    }
    if (layoutClass ==  UgcEventWebsiteLayout.class){
      return EventTextSectionModel.class;
    }
    if (layoutClass ==  LocationPickerLayout2.class){
      return PlaceModel.class;
    }
    if (layoutClass ==  EventFabLayout.class){
      return ItemStyle.class;
    }
    if (layoutClass ==  EventChipLayout.class){
      return EventEditableField.class;
    }
    if (layoutClass ==  EventListLayout.class){
      return EventEditorModel.class;
    }
    // EventFormLayout shares EventDateFieldModel with EventDateTimeHintLayout.
    if (layoutClass ==  EventFormLayout.class){
      return EventDateFieldModel.class;
    }
    if (layoutClass ==  ReportEventsLayout.class){
      return EventFieldListModel.class;
    }
    // Matches LocationPickerLayout's generic argument, EventOptionsModel, which its a() casts the
    // resolved model to.
    if (layoutClass ==  LocationPickerLayout.class){
      return EventOptionsModel.class;
    }
    // EmptyLayout and ChooseLocationLayout both bind ListItem.
    if (layoutClass ==  EmptyLayout.class){
      return ListItem.class;
    }
    if (layoutClass ==  ChooseLocationLayout.class){
      return ListItem.class;
    }
    if (layoutClass ==  EventLocationLayout.class){
      return EventLocationModel.class;
    }
    if (layoutClass ==  EventTitleLayout.class){
      return EventDetailsCardModel.class;
    }
    if (layoutClass ==  EventWebsiteFieldLayout.class){
      return EventTextSectionModel.class;
    }
    if (layoutClass ==  CreateEditEventLayout.class){
      return EventCreationModel.class;
    }
    if (layoutClass ==  ThankYouDialogLayout.class){
      return EventRecurrenceModel.class;
    }
    if (layoutClass ==  EventDetailsLayout.class){
      return EventFieldsSectionModel.class;
    }
    if (layoutClass ==  EventFooterLayout.class){
      return DetailsModel.class;
    }
    if (layoutClass ==  TimePickerDialogLayout.class){
      return EventDateTimeFieldModel.class;
    }
    if (layoutClass ==  EventCardLayout.class){
      return EventTitleModel.class;
    }
    if (layoutClass ==  UgcEventsPageLayout.class){
      return EventCreationModel.class;
    }
    
    // Any class not matched above, including subclasses of listed layouts, gets whatever the
    // superclass resolver returns.
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
