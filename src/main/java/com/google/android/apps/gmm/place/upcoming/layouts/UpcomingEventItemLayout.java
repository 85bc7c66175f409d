/*
 * Describes one event row as a list item spec. It reads the click action, image, title, subtitle
 * and logging params from cachedViewModel and passes them with fixed settings to
 * ListItemLayout2.createSpec. Before each read, a missing cachedViewModel is created from the
 * resolved view model type, which the resolver in this package maps to UpcomingEventItemModel.
 */
package com.google.android.apps.gmm.place.upcoming.layouts;

import com.google.android.apps.gmm.base.layouts.listitem.ListItemLayout2;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.place.upcoming.api2.UpcomingEventItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.binding.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for each of the upcoming event items listed on the place card.
 */
public class UpcomingEventItemLayout extends ViewModelBinder<UpcomingEventItemModel> {

  @Override
  protected final PropertyNode getLayout() {
    // The raw class is used when the resolved type is parameterized, and the created instance is
    // cached so later reads reuse it.
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class clazz;
      if ((type instanceof ParameterizedType)) {
        clazz = (Class) ((ParameterizedType) type).getRawType();
      } else {
        clazz = (Class) type;
      }
      this.cachedViewModel = (UpcomingEventItemModel) ViewModelFactory.create(clazz);
    }
    // The ActionResult from onClick becomes the second createSpec argument.
    ActionResult onClick = this.cachedViewModel.onClick();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class clazz;
      if ((type instanceof ParameterizedType)) {
        clazz = (Class) ((ParameterizedType) type).getRawType();
      } else {
        clazz = (Class) type;
      }
      this.cachedViewModel = (UpcomingEventItemModel) ViewModelFactory.create(clazz);
    }
    // The image comes from getImage and is tinted with the qu_grey_600 color resource.
    Node image = WebImageView.webImage(this.cachedViewModel.getImage(),
        LayoutFactory.tint(AndroidResource.cachedColor(R.color.qu_grey_600)));
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class clazz;
      if ((type instanceof ParameterizedType)) {
        clazz = (Class) ((ParameterizedType) type).getRawType();
      } else {
        clazz = (Class) type;
      }
      this.cachedViewModel = (UpcomingEventItemModel) ViewModelFactory.create(clazz);
    }
    CharSequence title = this.cachedViewModel.getTitle();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class clazz;
      if ((type instanceof ParameterizedType)) {
        clazz = (Class) ((ParameterizedType) type).getRawType();
      } else {
        clazz = (Class) type;
      }
      this.cachedViewModel = (UpcomingEventItemModel) ViewModelFactory.create(clazz);
    }
    // UpcomingEventItem returns the event's title field here and its description field from
    // getTitle, so the row shows the description first.
    CharSequence subtitle = this.cachedViewModel.getSubtitle();
    if (this.cachedViewModel == null) {
      Type type = this.resolveViewModelType();
      Class clazz;
      if ((type instanceof ParameterizedType)) {
        clazz = (Class) ((ParameterizedType) type).getRawType();
      } else {
        clazz = (Class) type;
      }
      this.cachedViewModel = (UpcomingEventItemModel) ViewModelFactory.create(clazz);
    }
    // Title and subtitle go in the fifth and ninth positions and the row's own logging params go
    // last; the other literals are passed as they stand.
    return ListItemLayout2.createSpec(
        Boolean.valueOf(true),
        onClick,
        Boolean.valueOf(false),
        image,
        title,
        Boolean.valueOf(false),
        null,
        1,
        subtitle,
        Boolean.valueOf(false),
        5,
        this.cachedViewModel.getUe3Params());
  }
}
