/*
 * Creates a ShowtimesPageState on each call from a theatre name and the index attributes, taking
 * the dialog context, view manager and resources from their providers at that moment.
 */
package com.google.android.apps.gmm.experiences.showtimes.model;

import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.libraries.curvular.dh;
import com.google.maps.rendering.proto.AttributeValue;

import java.util.Map;

public final class ShowtimesPageStateFactory {

  private final f.b.b_2<DialogContext> activityInfoProvider;
  private final f.b.b_2<dh> viewManagerProvider;
  private final f.b.b_2<ActivityFactory> resourcesProvider;

  @f.b.a_2
  public ShowtimesPageStateFactory(
      f.b.b_2<DialogContext> dialogContext,
      f.b.b_2<dh> binder,
      f.b.b_2<ActivityFactory> resources) {
    this.activityInfoProvider = checkNotNull(dialogContext, 1);
    this.viewManagerProvider = checkNotNull(binder, 2);
    this.resourcesProvider = checkNotNull(resources, 3);
  }

  public final ShowtimesPageState create(String theatreName, Map<String, AttributeValue> indexAttributes) {
    // Indexes 1 to 5 match the ShowtimesPageState constructor's parameter order; a null theatre
    // name, attribute map or provider result throws NullPointerException before anything is built.
    return new ShowtimesPageState(
        checkNotNull(theatreName, 1),
        checkNotNull(indexAttributes, 2),
        checkNotNull(activityInfoProvider.a(), 3),
        checkNotNull(viewManagerProvider.a(), 4),
        checkNotNull(resourcesProvider.a(), 5));
  }

  /**
   * Returns the object unchanged when it is not null.
   */
  private static <T> T checkNotNull(T object, int argumentIndex) {
    if (object == null) {
      throw new NullPointerException(
              "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
                      + argumentIndex);
    }
    return object;
  }
}
