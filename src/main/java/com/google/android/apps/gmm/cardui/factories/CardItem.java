/*
 * Presents one CardItemProto of a card group as a slide: an image for display, its first text,
 * logging params returned from getIcon, and a click path that sends the item's action to the card
 * listener. The image and logging params are computed once in the constructor, while text,
 * selectability and clicks read the proto on each call. The primary flag comes from the caller and
 * is what isDisabled reports.
 */
package com.google.android.apps.gmm.cardui.factories;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardGroupProto;
import com.google.ah.messages.CardItemProto;
import com.google.ah.messages.ImageProto;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.viewmodel.CardSlideViewModel;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.VisualElementSpec;
import com.google.common.q.l;
import dagger.Lazy;
import javax.annotation.Nullable;

/** One item of a card group. */
public final class CardItem implements CardSlideViewModel {
  private final CardGroupProto group;
  private final CardItemProto item;
  private final CardDescriptor cardUiData;
  private final Lazy<CardFragmentFactory> presenterProvider;
  private final ImageModel view;
  private final Ue3LoggingParams loggingParams;
  /**
   * Boxed copy of the constructor argument. MultiCardGroup passes true only for the group's
   * primary item and false for every entry of group.items.
   */
  private final Boolean primary;

  CardItem(
      CardDescriptor cardUiData,
      CardGroupProto group,
      CardItemProto item,
      Lazy<CardFragmentFactory> presenterProvider,
      boolean primary) {
    this.group = group;
    this.item = item;
    this.cardUiData = cardUiData;
    this.presenterProvider = presenterProvider;
    view =
        CardHelper.createImageModel(
            item.image == null ? ImageProto.DEFAULT_INSTANCE : item.image);
    CardHelper.createImageModel(
        item.thumbnail == null ? ImageProto.DEFAULT_INSTANCE : item.thumbnail);
    // The item time is wrapped in l only when item bit 64 is set, and null is passed otherwise. No
    // EventCode is given for items.
    this.loggingParams =
        CardHelper.buildLoggingParams(
            this.cardUiData.label,
            this.item.loggingId,
            this.item.veSpec == null
                ? VisualElementSpec.DEFAULT_INSTANCE
                : this.item.veSpec,
            null,
            this.cardUiData.proto,
            (this.item.bits & 64) == 64 ? new l(this.item.time) : null,
            (this.presenterProvider.get()));
    this.primary = primary;
  }

  @Override
  public ImageModel getImage() {
    return view;
  }

  @Override
  public CharSequence getText() {
    // An empty texts list yields an empty string. For example, texts ["A", "B"] yields "A".
    return !item.texts.isEmpty() ? item.texts.get(0) : "";
  }

  @Override
  public Boolean isSelectable() {
    // Item bit 4 marks the item as selectable, and getAction checks the same bit before
    // dispatching.
    return (item.bits & 4) == 4;
  }

  @Override
  public Boolean isDisabled() {
    return primary;
  }

  /**
   * The parameter group shadows the field: the proto this.group and the string group both go into
   * CardContent. With bit 4 clear nothing is sent, and a null action becomes
   * CardActionProto.DEFAULT_INSTANCE.
   */
  @Override
  public DefaultInstanceHolder getAction(@Nullable String group) {
    if (Boolean.valueOf((item.bits & 4) == 4)) {
      cardUiData.listener.handleCardAction(
          item.action == null
              ? CardActionProto.DEFAULT_INSTANCE
              : item.action,
          new CardContent(
              cardUiData.cardType,
              this.group,
              null,
              Float.NaN,
              cardUiData.label,
              group));
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getIcon() {
    return loggingParams;
  }
}
