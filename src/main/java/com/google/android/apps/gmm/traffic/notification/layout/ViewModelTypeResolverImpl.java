/*
 * Maps a layout class to the view model type it binds. The five traffic notification layouts all
 * map to TrafficNotificationViewModel, and any other class falls through to cg's handling.
 */
package com.google.android.apps.gmm.traffic.notification.layout;

import com.google.android.apps.gmm.traffic.notification.viewmodel.TrafficNotificationViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {

  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
    // Matching uses == on exact classes, so an unlisted class, such as a new
    // TrafficNotificationLayoutBase subclass, goes to super.
    if (layoutClass == NotificationIconLayout.class
        || layoutClass == NotificationIconCompactLayout.class
        || layoutClass == HandPhoneTrafficNotificationLayout.class
        || layoutClass == TrafficNotificationLayoutBase.class
        || layoutClass == TrafficNotificationContainerLayout.class) {
      return TrafficNotificationViewModel.class;
    }
    return super.getViewModelTypeFromLayoutClass(layoutClass);
  }
}
