/*
 * Builds a fixed list item from a Feature. The constructor reads the feature's layer set, or the
 * default set when none is present, and derives the title text, the check-mark image with its
 * content description, and the logging params once. The getters only return these stored values,
 * so later changes to the feature are not reflected.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreListItemModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.LatLngPoint2;
import com.google.maps.proto.MapOverlay;
import com.google.maps.entity.Feature;
import com.google.maps.entity.MapLayerSet;

/**
 * A list item that shows the first overlay of a feature with a check mark.
 */
final class PersonalScoreCard implements ExploreListItemModel {

  /**
   * The image for the card.
   */
  private final ImageModel model;

  /**
   * The title for the card.
   */
  private final String title;

  /**
   * The UE3 logging parameters for the card.
   */
  private final Ue3LoggingParams ue3Params;

  PersonalScoreCard(Feature feature) {
    MapLayerSet options;
    if (feature.options == null) {
      options = MapLayerSet.DEFAULT_INSTANCE;
    } else {
      options = feature.options;
    }
    // Only the first overlay is read; with no overlays the title is the empty string.
    if (options.overlays.size() > 0) {
      MapOverlay overlay = options.overlays.get(0);
      String title = overlay.prefix;
      // A missing span falls back to the default point, so the middle part of the title is never
      // read from a null span.
      String description = (overlay.span == null ? LatLngPoint2.DEFAULT_INSTANCE : overlay.span).text;
      String distance = overlay.suffix;
      // The title is prefix, span text and suffix joined with no separators, e.g. "A", "B", "C"
      // gives "ABC"; String.valueOf sizes the builder, and a null part is appended as "null".
      this.title = new StringBuilder(
          String.valueOf(title).length() + String.valueOf(description).length()
              + String.valueOf(distance).length()
      ).append(title).append(description).append(distance).toString();
    } else {
      title = "";
    }
    String contentDescription;
    // The content description is set only when the flag bit with value 2 is on; otherwise the
    // image gets null.
    if ((options.flags & 2) == 2) {
      contentDescription = options.name;
    } else {
      contentDescription = null;
    }
    this.model = new ImageModel(
        contentDescription,
        FifeImageMode.FULLY_QUALIFIED,
        AndroidResource.tintedDrawable(
            R.drawable.quantum_gm_ic_done_black_24,
            AndroidResource.cachedColor(R.color.mod_grey650)
        ),
        0,
        true,
        null, 
        null
    );

    // forNumber yields null for a seed with no matching code, so such features are logged under
    // PERSONAL_SCORE_MATCH_ITEM.
    EventCode leafVe = EventCode.forNumber(feature.seed);
    if (leafVe == null) {
      leafVe = EventCode.PERSONAL_SCORE_MATCH_ITEM;
    }
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = leafVe;
    Ue3LoggingParams params = builder.build();
    // Params without any identifier are reported but still used.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;
  }

  @Override
  public ImageModel getImage() {
    return model;
  }

  @Override
  public CharSequence getText() {
    return title;
  }

  @Override
  public Ue3LoggingParams getParams() {
    return ue3Params;
  }
}
