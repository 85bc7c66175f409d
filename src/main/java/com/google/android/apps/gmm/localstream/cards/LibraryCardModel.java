/*
 * Card view model for a saved-place library entry built from a CardData item. The constructor
 * derives logging params from the item's logging data and event code, and turns the item's icon
 * proto into at most one image item. The getters return these stored values, and getActionHandler
 * forwards a click to the item.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.CardItemViewModel;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.gmm.proto.AnnotationValue;

import java.util.List;

public final class LibraryCardModel extends CardViewModel {
  private final CharSequence title;
  private final List<CardItemViewModel> cards;
  private final Ue3LoggingParams loggingParams;
  private final CardData item;

  public LibraryCardModel(
      Activity owner,
      CharSequence label,
      AnnotationValue value,
      CardController notifier,
      CardData item,
      EventCode eventCode) {
    // The card type is always TYPE_SAVED_PLACE, whatever the item holds.
    super(owner, value, notifier, CardType.TYPE_SAVED_PLACE);
    this.title = label;
    this.item = item;
    loggingParams = ActionTagReader.buildLoggingParams(item.getLoggingData(), eventCode);
    ImageModel imageModel =
        StreamCardUtils.createImageModelFromProto(item.getIconProto());
    // When createImageModelFromProto returns null, the card gets an empty list instead of null;
    // otherwise it gets a one-element list.
    this.cards = imageModel == null
        ? en.c()
        : en.a(new ImageViewModelImpl(imageModel));
  }

  @Override
  public final CharSequence getLabel() {
    return title;
  }

  @Override
  public final Boolean isEnabled() {
    return true;
  }

  @Override
  public final DefaultInstanceHolder getActionHandler() {
    // Each call to this getter runs item.onClick before returning the shared holder.
    item.onClick();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getColorScheme() {
    return loggingParams;
  }

  @Override
  public final List<CardItemViewModel> getItems() {
    return cards;
  }
}
