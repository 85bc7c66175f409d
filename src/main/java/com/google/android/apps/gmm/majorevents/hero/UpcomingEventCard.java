/*
 * Item model for one upcoming event, built from a details message plus a lazy option listener.
 * Logging params are built once in the constructor; the title, description and image are read from
 * the message on each call. A click notifies the option listener only when the message's option
 * bit is set, so the listener is created only if such a click happens.
 */
package com.google.android.apps.gmm.majorevents.hero;

import com.google.android.apps.gmm.ai.logging.Builder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.experiences.options.OptionListener;
import com.google.android.apps.gmm.experiences.api.OptionSource;
import com.google.android.apps.gmm.place.upcoming.api2.UpcomingEventItemModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.Details;

import dagger.Lazy;

/**
 * Item model for a single upcoming event.
 */
public final class UpcomingEventCard implements UpcomingEventItemModel {

  private final Details event;

  /**
   * Computed once at construction so every getLoggingParams call returns the same instance.
   */
  private final Ue3LoggingParams ue3Params;
  private final Lazy<OptionListener> experiencesProvider;

  /** Creates the item model for an upcoming event. */
  public UpcomingEventCard(
      Details event, Lazy<OptionListener> experiencesProvider) {
    this.event = event;
    this.experiencesProvider = experiencesProvider;
    Builder paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.UPCOMING_EVENT;

    // Bit value 1 of the event bits gates the server token; when it is set, the postalCode field
    // is copied as serverVed.
    if ((event.bits & 1) != 0) {
      paramsBuilder.serverVed = event.postalCode;
    }

    Ue3LoggingParams params = paramsBuilder.build();
    // An all-empty param set is logged as an error but kept, so construction never fails here.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) &&
        params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = params;
  }

  @Override
  public CharSequence getDescription() {
    return event.description;
  }

  @Override
  public CharSequence getTitle() {
    return event.title;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    // Bit value 64 gates the notification; bits of 65 notify the listener, and bits of 63 do
    // nothing. Only a notifying click calls experiencesProvider.get(), which makes the listener
    // from the Lazy.
    if ((this.event.bits & 64) == 64) {
      experiencesProvider.get().onOptionShown(event.icon,
          OptionSource.INFO);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return this.ue3Params;
  }

  @Override
  public ImageModel getImage() {
    // The summary field is used as the image URL, and a cached generic flag drawable is passed
    // alongside it.
    return new ImageModel(event.summary, FifeImageMode.FULLY_QUALIFIED,
        AndroidResource.cachedDrawable(R.drawable.ic_generic_flag_24), 250, true, null, null);
  }
}
