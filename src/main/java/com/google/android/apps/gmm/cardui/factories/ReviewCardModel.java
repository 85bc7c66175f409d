/*
 * Adapts a review card proto to the ReviewSearchDefaults display contract. Title and description
 * come from the proto, guarded by presence bits, and the photo comes from its photo message with a
 * placeholder resource. The background is a fixed red color. getLongClickListener builds UE3
 * logging parameters from the descriptor label, the proto's server visual element and the
 * descriptor's upgrade type.
 */
package com.google.android.apps.gmm.cardui.factories;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cardui.builders.CardTextBuilder;
import com.google.android.apps.gmm.place.review.editor.ReviewSearchDefaults;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.v;
import com.google.common.a.bf;
import com.google.protos.messages.ReviewCardProto;
import com.google.ah.messages.SyncDetails;
import com.google.serverdata.proto.UpgradeType;

/**
 * Card model that wraps a review card proto.
 */
public final class ReviewCardModel extends ReviewSearchDefaults {

  private final CardDescriptor cardContext;
  private final ReviewCardProto reviewProto;

  public ReviewCardModel(CardDescriptor cardContext, ReviewCardProto reviewProto) {
    this.cardContext = cardContext;
    this.reviewProto = reviewProto;
  }

  @Override
  public final CharSequence getTitle() {
    // Bit 2 marks the title as present; bits 0x12 yield both title and text, while 0x10 yields
    // only the text.
    return (reviewProto.bitField & 2) != 2 ? "" : reviewProto.title;
  }

  @Override
  public final CharSequence getDescription() {
    return (reviewProto.bitField & 0x10) != 16 ? "" : reviewProto.reviewText;
  }

  @Override
  public final ImageModel getPhotoView() {
    // A missing photo message is replaced by its default, and the placeholder drawable resource is
    // passed alongside it.
    return CardTextBuilder.createImageLink(
        reviewProto.photo != null ? reviewProto.photo : SyncDetails.DEFAULT_INSTANCE,
        R.drawable.profile_pic_review_placeholder);
  }

  @Override
  public final Ue3LoggingParams getLongClickListener() {
    ParamsBuilder2 builder = new ParamsBuilder2();
    builder.serverEi = cardContext.label;
    builder.serverVed = reviewProto.serverVe;
    UpgradeType upgradeType = cardContext.proto;
    // A null upgrade type leaves the builder's own value in place.
    if (upgradeType != null) {
      builder.upgradeType = upgradeType;
    }
    Ue3LoggingParams ret = builder.build();
    // When both bf.a checks pass on serverEi and serverVed and clientLeafVe is null, only a
    // message is logged, and the params are still returned.
    if (bf.a(ret.serverEi) && bf.a(ret.serverVed) && ret.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return ret;
  }

  @Override
  public final v getBackgroundModel() {
    return b_2.a(R.color.qu_google_red_500);
  }
}
