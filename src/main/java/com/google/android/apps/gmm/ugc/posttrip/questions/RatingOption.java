/*
 * Models one sentiment choice of a rating question as a cell. getPadding picks a sentiment face
 * icon and getLayout a matching description string, and both derive their result from the rating
 * proto's end value. getBackground submits the rating's data to the shared SubmitHandler with both
 * optionals absent. getAction logs both the question id and the rating's data. RatingQuestion
 * creates one instance per detail, sharing its question id and handler.
 */
package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.ag.br;
import com.google.ag.q;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.android.apps.gmm.ugc.posttrip.layout.PostTripStyles;
import com.google.android.apps.gmm.ugc.posttrip.view.PostTripCellModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;
import com.google.common.base.Optional;
import com.google.common.a.bf;
import com.google.common.logging.ac;
import com.google.common.logging.ad;
import com.google.common.logging.ae;
import com.google.common.logging.af;
import com.google.common.logging.aq;
import com.google.maps.gmm.navigation.proto.StopDetail;
import com.google.maps.gmm.navigation.proto.VehicleType;

/**
 * A selectable sentiment rating option.
 */
public final class RatingOption implements PostTripCellModel {

  private final StopDetail ratingProto;
  private final q questionId;
  private final SubmitHandler handler;

  RatingOption(StopDetail ratingProto, q questionId, SubmitHandler handler) {
    this.ratingProto = ratingProto;
    this.questionId = questionId;
    this.handler = handler;
  }

  @Override
  public final DefaultInstanceHolder getBackground() {
    // The rating is submitted on every call, ahead of returning the default instance.
    handler.submitAnswer(
        questionId,
        ratingProto.data,
        (Optional) Optional.absent(),
        (Optional) Optional.absent());
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DrawableValue getPadding() {
    // The icon index is value - 1. Value 2 gives very satisfied, 3 satisfied, 4 neutral, 5
    // dissatisfied and 6 very dissatisfied, and any other value gives the not-sure answer icon.
    int value = VehicleType.toValue(ratingProto.end);
    // Unrecognized ratings fall back to the default rating.
    if (value == 0) {
      value = VehicleType.DEFAULT_VALUE;
    }
    int index = value - 1;
    // This is only reachable when the default value is also zero, and then `throw null` raises a
    // NullPointerException.
    if (value == 0) {
      throw null;
    }
    int iconRes;
    switch (index) {
      case 1:
        iconRes = R.drawable.quantum_ic_sentiment_very_satisfied_black_24;
        break;
      case 2:
        iconRes = R.drawable.quantum_ic_sentiment_satisfied_black_24;
        break;
      case 3:
        iconRes = R.drawable.quantum_ic_sentiment_neutral_black_24;
        break;
      case 4:
        iconRes = R.drawable.quantum_ic_sentiment_dissatisfied_black_24;
        break;
      case 5:
        iconRes = R.drawable.quantum_ic_sentiment_very_dissatisfied_black_24;
        break;
      default:
        iconRes = R.drawable.ic_qu_answer_notsure;
        break;
    }
    return AndroidResource.tintedDrawable(iconRes, PostTripStyles.secondaryBlack);
  }

  @Override
  public final StringSpec getLayout() {
    // This uses the same value - 1 index as getPadding. Index 3 (value 4) has no case here and
    // falls to the neutral default, which matches its neutral icon. Values outside 2 to 6 also get
    // the neutral description, although their icon is the not-sure one.
    int value = VehicleType.toValue(ratingProto.end);
    if (value == 0) {
      value = VehicleType.DEFAULT_VALUE;
    }
    int index = value - 1;
    if (value == 0) {
      throw null;
    }
    switch (index) {
      case 1:
        return AndroidResource.cachedString(R.string.UGC_POST_TRIP_VERY_HAPPY_ICON_DESCRIPTION);
      case 2:
        return AndroidResource.cachedString(R.string.UGC_POST_TRIP_HAPPY_ICON_DESCRIPTION);
      case 4:
        return AndroidResource.cachedString(R.string.UGC_POST_TRIP_SAD_ICON_DESCRIPTION);
      case 5:
        return AndroidResource.cachedString(R.string.UGC_POST_TRIP_VERY_SAD_ICON_DESCRIPTION);
      default:
        return AndroidResource.cachedString(R.string.UGC_POST_TRIP_NEUTRAL_ICON_DESCRIPTION);
    }
  }

  @Override
  public final Ue3LoggingParams getAction() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.Ta;
    ad logBuilder = (ad) ac.a.a(br.e, null);
    af elementBuilder = (af) ae.a.a(br.e, null);
    q questionId = this.questionId;
    // The element is built the same way as in AnswerOption. Bit 1 in c goes with the question id
    // in d, then bit 2 with the rating data in b, each after a G() call and a fresh read of b_3.
    elementBuilder.G();
    ae element = (ae) elementBuilder.b_3;
    if (questionId == null) {
      throw new NullPointerException();
    }
    element.c |= 1;
    element.d = questionId;
    q answerId = ratingProto.data;
    elementBuilder.G();
    element = (ae) elementBuilder.b_3;
    // Null rating data throws before the answer bit or field is set.
    if (answerId == null) {
      throw new NullPointerException();
    }
    element.c |= 2;
    element.b = answerId;
    logBuilder.G();
    ac log = (ac) logBuilder.b_3;
    log.f = (ae) elementBuilder.L();
    log.b |= 0x20;
    ac builtLog = (ac) logBuilder.L();
    paramsBuilder.metadata.add(builtLog != null ? new SerializableProto(builtLog) : null);
    Ue3LoggingParams params = paramsBuilder.build();
    // The params are returned even when this error is logged.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
