/*
 * Footer model for one major event, read from the event proto's progress content card. The
 * constructor reads the two image URLs once. The text, title, description and link are read again
 * from the proto on every call, with any missing message replaced by its default instance. The
 * link bit in the card's bits gates both whether the link is shown and whether a click launches
 * its URL. The logging params take their server token from the origin only when the origin's flag
 * bit is set.
 */
package com.google.android.apps.gmm.majorevents.hero;

import android.app.Activity;
import android.net.Uri;

import com.google.android.apps.gmm.ai.logging.Builder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.majorevents.events.MajorEvent;
import com.google.android.apps.gmm.majorevents.viewmodel.EventFooter;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriLaunchTask;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.ContentCard;
import com.google.maps.fuel.LocalizedText;
import com.google.maps.fuel.SearchResult2;
import com.google.maps.proto.LatLngPoint2;

import javax.annotation.Nullable;

public final class EventDetailsCard implements EventFooter {

  private final MajorEvent event;
  private final Activity activity;
  private final String primaryUrl;
  private final String secondaryUrl;

  public EventDetailsCard(MajorEvent event, Activity activity) {
    this.event = event;
    this.activity = activity;
    // Image URLs are fixed when the card is built; later changes to the proto affect the text
    // getters but not these URLs.
    LocalizedText primaryImage = (event.eventProto.progress == null ?
        ContentCard.DEFAULT_INSTANCE :
        event.eventProto.progress).primaryImage;
    this.primaryUrl = (primaryImage == null ?
        LocalizedText.DEFAULT_INSTANCE :
        primaryImage).url;
    LocalizedText secondaryImage = (event.eventProto.progress == null ?
        ContentCard.DEFAULT_INSTANCE :
        event.eventProto.progress).secondaryImage;
    this.secondaryUrl = (secondaryImage == null ?
        LocalizedText.DEFAULT_INSTANCE :
        secondaryImage).url;
  }

  @Override
  public Boolean hasImages() {
    // Images count as present only when both URLs are non-empty; a single image is never shown
    // alone.
    return !this.secondaryUrl.isEmpty() && !this.primaryUrl.isEmpty();
  }

  @Override
  public String getSecondaryImageText() {
    LocalizedText secondaryImage = (event.eventProto.progress == null ?
        ContentCard.DEFAULT_INSTANCE :
        event.eventProto.progress).secondaryImage;
    return (secondaryImage == null ? LocalizedText.DEFAULT_INSTANCE : secondaryImage).text;
  }

  @Nullable
  @Override
  public ImageModel getSecondaryImage() {
    // Shares hasImages() with getPrimaryImage, so the two image getters return null together or
    // return models together.
    return hasImages() ? new ImageModel(secondaryUrl, FifeImageMode.FULLY_QUALIFIED,
        null, 300) : null;
  }

  @Override
  public String getPrimaryImageText() {
    LocalizedText primaryImage = (event.eventProto.progress == null ?
        ContentCard.DEFAULT_INSTANCE :
        event.eventProto.progress).primaryImage;
    return (primaryImage == null ? LocalizedText.DEFAULT_INSTANCE : primaryImage).text;
  }

  @Nullable
  @Override
  public ImageModel getPrimaryImage() {
    return hasImages() ? new ImageModel(primaryUrl, FifeImageMode.FULLY_QUALIFIED,
        null, 300) : null;
  }

  @Override
  public String getTitle() {
    return (event.eventProto.progress == null ?
        ContentCard.DEFAULT_INSTANCE :
        event.eventProto.progress).title;
  }

  @Override
  public String getLinkText() {
    LatLngPoint2 link = (event.eventProto.progress == null ?
        ContentCard.DEFAULT_INSTANCE :
        event.eventProto.progress).link;
    return (link == null ? LatLngPoint2.DEFAULT_INSTANCE : link).text;
  }

  @Override
  public String getDescription() {
    return (event.eventProto.progress == null ?
        ContentCard.DEFAULT_INSTANCE :
        event.eventProto.progress).description;
  }

  @Override
  public Boolean hasLink() {
    // Bit value 8 of the card's bits marks that a link is set; bits of 9 (8 plus 1) returns true,
    // and bits of 7 returns false.
    return (((event.eventProto.progress == null ?
        ContentCard.DEFAULT_INSTANCE :
        event.eventProto.progress).bits & 8) == 8);
  }

  @Override
  public DefaultInstanceHolder onLinkClick() {
    // The same bit is checked again so a click does nothing when the link is not marked as set.
    if (((event.eventProto.progress == null ?
        ContentCard.DEFAULT_INSTANCE :
        event.eventProto.progress).bits & 8) == 8) {
      Activity currentActivity = activity;
      LatLngPoint2 link = (event.eventProto.progress == null ?
          ContentCard.DEFAULT_INSTANCE :
          event.eventProto.progress).link;
      String url = (link == null ? LatLngPoint2.DEFAULT_INSTANCE : link).url;
      ActivityLauncher launcher = new ActivityLauncher(currentActivity);
      // An empty or null URL is skipped so that no launch is attempted with a blank address.
      if (!Strings.isNullOrEmpty(url)) {
        Uri uri = Uri.parse(url);
        if (uri != null) {
          launcher.launch(new UriLaunchTask(launcher, uri), uri.toString());
        }
      }
    }

    // The holder is returned whether or not anything was launched.
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    Builder paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.EVENT_FOOTER;

    // Bit value 1 of the origin's bits gates the server token; when the bit is clear, only the
    // client code is set.
    if (((event.eventProto.origin == null ?
        SearchResult2.DEFAULT_INSTANCE :
        event.eventProto.origin).bits & 1) != 0) {
      paramsBuilder.serverVed = (event.eventProto.origin == null ?
          SearchResult2.DEFAULT_INSTANCE :
          event.eventProto.origin).ved;
    }

    Ue3LoggingParams params = paramsBuilder.build();
    // An invalid combination is only logged; the params are still returned to the caller.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed) &&
        params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
