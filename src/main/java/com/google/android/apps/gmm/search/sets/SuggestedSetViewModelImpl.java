/*
 * Turns one PageLayout set into the values a suggested-set card shows. The constructor does all
 * the work once: it builds logging parameters from the position and response code, composes the
 * subtitle from up to two item names plus a count of the rest, and collects at most three images,
 * or one when the server flag asks for a single image, with a caption for each item image. The
 * getters then return these stored values, and getImageAt returns null outside the collected
 * images, which the card binder uses to hide empty slots. getClickAction opens the set page
 * directly and passes along the collected captions.
 */
package com.google.android.apps.gmm.search.sets;

import android.content.res.Resources;
import android.support.v4.text.BidiFormatter;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.entity.Caption;
import com.google.maps.entity.CaptionBuilder;
import com.google.maps.fuel.PageLayout;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.RouteDetails;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * ViewModel for a single suggested set.
 */
public final class SuggestedSetViewModelImpl  implements SuggestedSetViewModel {

  private final String title;
  private final String subtitle;
  private final Ue3LoggingParams ue3Params;
  private final PageLayout suggestedSet;
  private final List<ImageModel> images = new ArrayList<>();

  private static final BidiFormatter bidiFormatter = BidiFormatter.getInstance();
  private final List<Caption> photoProtos = new ArrayList<>();

  /** Opens the set page when the set is clicked. */
  private final SetPageLauncherFactory searchHelper;


  public SuggestedSetViewModelImpl(ServerParameters serverParameters, Resources resources, 
      SetPageLauncherFactory searchHelper, PageLayout set, int position, EventCode responseCode) {
    this.searchHelper = searchHelper;
    this.suggestedSet = set;

    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = responseCode;
    builder.visualElementParams.setIndex(position);
    ue3Params = builder.build();
    // This check only logs, so construction goes on even when all three identifiers are empty or
    // null.
    if (Strings.isNullOrEmpty(ue3Params.serverEi) && Strings.isNullOrEmpty(ue3Params.serverVed) 
        && ue3Params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.title = set.title;
    int itemCount = set.items.size();
    // Make a subtitle for cards by including the first 2 item names,
    // and saying how many more.
    int validEntities = 0;
    List<String> nameParts = new ArrayList<>();
    // The loop stops once two names are found, so later items are never read. validEntities counts
    // only the names found, which means unnamed items before them fall into the count of remaining
    // items below.
    for (int i = 0; i < itemCount && nameParts.size() < 2; i++) {
      RouteDetails entity = set.items.get(i);
      String rawName = entity.agencyName;
      String name = null;
      if (rawName != null) {
        // Bidi wrapping keeps a name written in one direction from reordering the separator and
        // the neighbouring names in mixed-direction text.
        name = bidiFormatter.unicodeWrap(rawName)
          .toString();
      }
      if (!Strings.isNullOrEmpty(name)) {
        nameParts.add(name);
        validEntities += 1;
      }
    }
    // Example: with 5 items whose first two have names, moreCount is 3 and there are three parts;
    // if item 0 is unnamed and items 1 and 2 are named, moreCount is still 3. With no items, the
    // subtitle is an empty string.
    int moreCount = itemCount - validEntities;
    if (moreCount > 0) {
      nameParts.add(resources.getQuantityString(
            R.plurals.SEARCH_SUGGESTED_SET_SUBTITLE_MORE_COUNT, 
            moreCount, moreCount));
    }
    // Concatenate the parts.
    String separator =
        resources.getString(R.string.SEARCH_SUGGESTED_SET_SUBTITLE_SEPARATOR);
    this.subtitle =
        Joiner.on(separator).appendTo(new StringBuilder(), nameParts.iterator()).toString();

    // maxImages limits only the per-item loop, since the label path and the description path each
    // add at most one image.
    int maxImages = !serverParameters.getEnableFeatureParameters().singleSuggestedSetImage ? 3 : 1;
    // First use the set's own image url.
    if (!set.label.isEmpty()) {
      images.add(new ImageModel(set.label, FifeImageMode.FIFE, 0));
    } else if (itemCount <= 0) {
      // No items; fall back on the set's fully qualified image url if present.
      if ((set.columnCount & 0x40) == 64) {
        images.add(new ImageModel(
              set.description, FifeImageMode.FULLY_QUALIFIED, 0));
      }
    } else {
      // Take images from the first items that have photos.
      for (int i = 0; i < itemCount && images.size() < maxImages; i++) {
        RouteDetails entity = set.items.get(i);
        // Items without tags are skipped and add no caption, so photoProtos and images stay
        // index-aligned on this path.
        if (entity.tags.size() > 0) {
          // Captions are kept in the same order as the images.
          CaptionBuilder caption = Caption.newBuilder();
          caption.setText(entity.label);
          photoProtos.add(caption.build());

          PlaceEntity2 place =
            entity.tags.get(0).photo;
          if (place == null) {
            // A missing photo falls back to the default instance, so imageTypeFor and the locale
            // read always get a non-null message.
            place = PlaceEntity2.getDefaultInstance();
          }
          FifeImageMode dtype = ImageUrls.imageTypeFor(place);
          images.add(new ImageModel(place.locale, dtype, 0));
        }
      }
    }
  }

  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  public final String getSubtitle() {
    return subtitle;
  }

  @Nullable
  @Override
  public final ImageModel getImageAt(int index) {
    // A negative or too-large index returns null instead of throwing; with one image, for example,
    // indexes 1 and 2 both return null.
    return index >= 0 && index < images.size() ? images.get(index) : null;
  }

  @Nullable
  @Override
  public final DefaultInstanceHolder getClickAction(String name) {
    // Each call creates a launcher for this set and query, gives it the captions list itself, and
    // opens the set at once; the method always returns null.
    SetPageLauncher activity = searchHelper.create(suggestedSet, name);
    activity.placeFeatures = photoProtos;
    activity.openSet();
    return null;
  }

  @Nullable
  @Override
  public final Ue3LoggingParams getUe3Params() {
    return ue3Params;
  }
}
