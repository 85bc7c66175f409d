/*
 * Maps each layout class to the view model type it binds by comparing class identity against six
 * known classes. Any other class is passed to the inherited cg resolver. EventListLayout extends
 * raw bs, so no type argument names its model; this mapping is what pairs it with EventsListModel.
 */
package com.google.android.apps.gmm.experiences.details.modules.events.layout;

import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsCardModel;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsActionModel;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsHeaderModel;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsListModel;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsSectionModel;
import com.google.android.apps.gmm.experiences.details.modules.events.model.EventsUgcModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> clazz) {
    // The comparison uses ==, so a subclass of a listed layout does not match and falls through to
    // super. EventsCardView maps to EventsUgcModel and EventsListView to EventsCardModel.
    return
      clazz == EventDetailsLayout.class ? EventsHeaderModel.class :
      clazz == EventItemLayout.class ? EventsSectionModel.class :
      clazz == EventListLayout.class ? EventsListModel.class :
      clazz == EditEventLayout.class ? EventsActionModel.class :
      clazz == EventsCardView.class ? EventsUgcModel.class :
      clazz == EventsListView.class ? EventsCardModel.class :
      super.getViewModelTypeFromLayoutClass(clazz);
  }
}
