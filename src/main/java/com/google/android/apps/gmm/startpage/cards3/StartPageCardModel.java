/*
 * Builds a details card from a suggestion's card list: text comes from the first tag, category and
 * label of the sync request's primary SearchEvent, colors from the style of the first card list
 * entry, and the illustration from the event's first SyncDetails. Each absent nested message is
 * replaced by its default instance, so construction succeeds on an empty response. The action
 * forwards the event's source to the listener with the card group as source, and logging params
 * are computed once up front.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.app.Activity;
import android.content.res.Resources;

import com.google.ag.dp;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.protos.cards.messages.CardStyleProto;
import com.google.protos.cards.messages.ColorProto;
import com.google.ah.messages.SearchEvent;
import com.google.ah.messages.SyncDetails;
import com.google.ah.messages.SyncMode;
import com.google.ah.messages.SyncRequest;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.imagemodel.ImageModel;
import com.google.android.apps.gmm.base.views.image.ImageUrls;
import com.google.android.apps.gmm.cardui.builders.CardTextBuilder;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.factories.CardHelper;
import com.google.android.apps.gmm.startpage.cache.SuggestionItem;
import com.google.android.apps.gmm.startpage.viewmodel.DetailsModel;
import com.google.android.apps.gmm.util.webimageview.BitmapLoadingOptions;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.v;

import javax.annotation.Nullable;

/**
 * Card model built from the primary search event and the first entry of a card list.
 */
final class StartPageCardModel implements DetailsModel {
  /**
   * Passed as the source view model every time the action fires.
   */
  private final CardGroup cardGroup;
  private final SearchEvent searchEvent;
  private final CardActionListener actionListener;
  @Nullable private final ImageModel image;
  /**
   * First entry of the card list, or the default entry when the list is empty; only its style is
   * read.
   */
  private final CardListEntryProto entry;
  @Nullable private final Ue3LoggingParams loggingParams;
  private final Resources resources;

  StartPageCardModel(
      CardGroup cardGroup,
      Activity activity,
      CardFragmentFactory cardModelProvider,
      SuggestionItem suggestionItem,
      CardActionListener actionListener) {
    this.cardGroup = cardGroup;
    CardListProto cards = suggestionItem.response.parse(
        (dp) CardListProto.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
        CardListProto.DEFAULT_INSTANCE);
    CardListItemProto item = cards.item;
    SyncRequest sync = (item == null ? CardListItemProto.DEFAULT_INSTANCE : item).syncRequest;
    SearchEvent primary = (sync == null ? SyncRequest.DEFAULT_INSTANCE : sync).primary;
    // Falls back through item, sync request and primary in turn, so any absent level gives the
    // default SearchEvent.
    this.searchEvent = primary == null ? SearchEvent.DEFAULT_INSTANCE : primary;
    if (cards.entries.size() > 0) {
      this.entry = cards.entries.get(0);
    } else {
      this.entry = CardListEntryProto.DEFAULT_INSTANCE;
    }
    this.resources = activity.getResources();
    // With no items the default SyncDetails is used, which only reaches the image when a color
    // resolves.
    SyncDetails syncDetails = this.searchEvent.items.size() > 0
        ? this.searchEvent.items.get(0) : SyncDetails.DEFAULT_INSTANCE;
    CardStyleProto style = entry.style;
    ColorProto imageColor = (style == null ? CardStyleProto.DEFAULT_INSTANCE : style).imageColor;
    if (imageColor == null) {
      imageColor = ColorProto.DEFAULT_INSTANCE;
    }
    Integer color = imageColor != null ? CardTextBuilder.resolveColor(resources, imageColor) : null;
    // An image is created when a color resolves or the event has at least one SyncDetails;
    // otherwise getIllustration returns null.
    if (color != null || searchEvent.items.size() > 0) {
      int level = SyncMode.forNumber(syncDetails.level);
      // A level of 0 is replaced by SyncMode.DEFAULT_VALUE before it selects the image mode.
      FifeImageMode imageMode =
          ImageUrls.imageTypeFromCode(level == 0 ? SyncMode.DEFAULT_VALUE : level);
      // Uses the first SyncDetails' label with the chosen mode; an unresolved color is passed as
      // 0.
      this.image = new ImageModel(syncDetails.label, imageMode,
          new ac(color != null ? color : 0), 250, null, new BitmapLoadingOptions());
    } else {
      this.image = null;
    }
    this.actionListener = actionListener;
    String token = suggestionItem.key.token;
    // Same rule as list items: params only with a token and bit 16 of eventType; eventType 16 gets
    // params but stays disabled because bit 2 is clear.
    if (token != null && (searchEvent.eventType & 16) == 16) {
      this.loggingParams = CardHelper.buildLoggingParams(
          token,
          searchEvent.description,
          searchEvent.metadata == null ? com.google.common.logging.m.a : searchEvent.metadata,
          null,
          suggestionItem.key.payload,
          null,
          cardModelProvider);
    } else {
      this.loggingParams = null;
    }
  }

  @Nullable
  @Override
  public String getTitle() {
    // First tag, or null when there are none; getSubtitle and getActionLabel apply the same rule
    // to categories and labels.
    return searchEvent.tags.size() > 0 ? searchEvent.tags.get(0) : null;
  }

  @Override
  public v getIcon() {
    CardStyleProto style = entry.style;
    ColorProto textColor =
        (style == null ? CardStyleProto.DEFAULT_INSTANCE : style).primaryTextColor;
    if (textColor == null) {
      textColor = ColorProto.DEFAULT_INSTANCE;
    }
    Integer color = textColor != null ? CardTextBuilder.resolveColor(resources, textColor) : null;
    // Uses the resolved primary text color, otherwise the R.color.qu_black_alpha_87 resource.
    return color != null
        ? new ac(color)
        : com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87);
  }

  @Nullable
  @Override
  public String getSubtitle() {
    return searchEvent.categories.size() > 0 ? searchEvent.categories.get(0) : null;
  }

  @Override
  public v getSecondaryIcon() {
    CardStyleProto style = entry.style;
    ColorProto textColor =
        (style == null ? CardStyleProto.DEFAULT_INSTANCE : style).secondaryTextColor;
    if (textColor == null) {
      textColor = ColorProto.DEFAULT_INSTANCE;
    }
    Integer color = textColor != null ? CardTextBuilder.resolveColor(resources, textColor) : null;
    // Same lookup with the secondary text color, falling back to R.color.qu_black_alpha_54.
    return color != null
        ? new ac(color)
        : com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54);
  }

  @Nullable
  @Override
  public String getActionLabel() {
    return searchEvent.labels.size() > 0 ? searchEvent.labels.get(0) : null;
  }

  @Override
  public Boolean isEnabled() {
    return (searchEvent.eventType & 2) == 2;
  }

  @Override
  public dk getAction() {
    // A null source becomes the default CardActionProto.
    actionListener.onActionWithParams(
        searchEvent.source != null ? searchEvent.source : CardActionProto.DEFAULT_INSTANCE,
        cardGroup);
    return dk.a;
  }

  @Nullable
  @Override
  public ImageModel getIllustration() {
    return image;
  }

  @Nullable
  @Override
  public Ue3LoggingParams getLoggingData() {
    return loggingParams;
  }
}
