/*
 * Builds a card section view model from a search event and an optional style. The constructor does
 * almost all the work. It picks the first tag, category and labels as texts, applies the title and
 * body formats when a style is given, and turns the location, the details list and the items list
 * into image models. It also reads flag bits from eventType and style.presence and builds the
 * logging parameters. Most getters return these stored values or null checks on them. getSubtitle
 * and the action methods read the event again at call time, and the action methods forward the
 * event's source or owner action to the descriptor's listener.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cardui.builders.CardTextBuilder;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.viewmodel.CardContentViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.ah.messages.CardActionProto;
import com.google.cards.messages.CardStyleProto;
import com.google.cards.messages.FormattedTextProto;
import com.google.ah.messages.SearchEvent;
import com.google.ah.messages.SyncDetails;
import com.google.cards.messages.TextWeight;
import com.google.cards.messages.ViewInitializationStatus;
import com.google.ah.messages.ViewportSettings;
import com.google.clientlogs.proto.LoggingProto;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.common.logging.m;
import com.google.common.q.l;

import java.util.List;

import dagger.Lazy;

public final class ReviewCard implements CardSectionViewModel {

  private final SearchEvent reviewData;
  
  /**
   * Second label of the event; getHeading returns it and isDismissible tests it for null.
   */
  @f.a.a_2
  private final CharSequence footer;

  /**
   * First label, plain or formatted depending on the style branch; getFooter returns it and
   * isPrimary tests it for null.
   */
  @f.a.a_2
  private final CharSequence description;

  /**
   * First category, formatted when a style is given; null when there is no category.
   * getDescription returns it and isEnabled tests it for null.
   */
  @f.a.a_2
  private final CharSequence subtitle;

  private final Ue3LoggingParams loggingParams;

  private final CardDescriptor cardData;

  private final CharSequence title;

  private final List<CardContentViewModel> primaryItems;

  /**
   * True when there is no first details entry or its status equals the FORCED_NULL-derived value;
   * isInteractive reports it.
   */
  private final boolean secondActionHidden;

  /**
   * Body text: the subtitle when there is one, otherwise the description.
   */
  @f.a.a_2
  private final CharSequence summary;

  @f.a.a_2
  private final ImageModel firstItemLink;

  @f.a.a_2
  private final ColorValue2 iconColor;

  @f.a.a_2
  private final ColorValue2 secondaryColor;

  @f.a.a_2
  private final ColorValue2 tertiaryColor;

  /**
   * True only for an explicit BOLD title weight and always false without a style; isVisible
   * reports it.
   */
  private final Boolean titleBold;

  /**
   * Same rule for the body weight; isHighlighted reports it.
   */
  private final Boolean bodyBold;

  /**
   * Same status rule as secondActionHidden, applied to the header details; isSwipeable reports it.
   */
  private final boolean firstActionHidden;

  @f.a.a_2
  private final ImageModel headerLink;

  /**
   * Name of the first details entry, kept only when that entry has code bit 256; getBadgeText
   * returns it.
   */
  @f.a.a_2
  private final String linkUrl;

  private final List<CardContentViewModel> secondaryItems;

  @f.a.a_2
  private final ImageModel secondLink;

  public ReviewCard(Context context, CardDescriptor cardData, SearchEvent reviewData,
      CardStyleProto style, Lazy<CardFragmentFactory> model) {
    String firstTag;
    String firstCategory;
    String firstLabel;
    Resources resources;
    this.cardData = cardData;
    this.reviewData = reviewData;
    // The title falls back to the empty string, while the category and label fall back to null, so
    // the title is the only one of the three that is never null.
    firstTag = (reviewData.tags.size() > 0) ? reviewData.tags.get(0) : "";
    firstCategory = (reviewData.categories.size() > 0) ? reviewData.categories.get(0) : null;
    firstLabel = (reviewData.labels.size() > 0) ? reviewData.labels.get(0) : null;
    if (style == null) {
      // Without a style, the texts are used unformatted.
      this.title = firstTag;
      this.subtitle = firstCategory;
      this.description = firstLabel;
      // Example without a style: with no category and label "x", the summary is "x"; with category
      // "c", it is "c".
      this.summary = (this.subtitle == null) ? this.description : this.subtitle;
      this.iconColor = null;
      this.secondaryColor = null;
      this.tertiaryColor = null;
      this.bodyBold = this.titleBold = false;
    } else {
      resources = context.getResources();
      this.title = CardTextBuilder.applyTextSpans(firstTag,
          style.titleFormat == null
              ? FormattedTextProto.DEFAULT_INSTANCE
              : style.titleFormat,
          resources);
      if (firstCategory == null) {
        // Without a category, the body format is applied to the label instead.
        this.subtitle = null;
        this.description = CardTextBuilder.applyTextSpans(firstLabel,
            style.bodyFormat == null
                ? FormattedTextProto.DEFAULT_INSTANCE
                : style.bodyFormat,
            resources);
        this.summary = this.description;
      } else {
        // With a category present, only the category gets the body format and the label stays
        // plain.
        this.subtitle = CardTextBuilder.applyTextSpans(firstCategory,
            style.bodyFormat == null
                ? FormattedTextProto.DEFAULT_INSTANCE
                : style.bodyFormat,
            resources);
        this.description = firstLabel;
        this.summary = this.subtitle;
      }
      // Each color is only set when its presence bit is on.
      this.iconColor = (style.presence & 1) == 0 ? null
          : CardHelper.createColorModel(
              style.iconColor == null
                  ? ViewportSettings.DEFAULT_INSTANCE
                  : style.iconColor,
              resources);
      // Same rule as the icon color, using bits 2 and 4; a missing color message becomes the
      // default instance before conversion.
      this.secondaryColor = (style.presence & 2) != 2 ? null
          : CardHelper.createColorModel(
              style.secondaryColor == null
                  ? ViewportSettings.DEFAULT_INSTANCE
                  : style.secondaryColor,
              resources);
      this.tertiaryColor = (style.presence & 4) != 4 ? null
          : CardHelper.createColorModel(
              style.tertiaryColor == null
                  ? ViewportSettings.DEFAULT_INSTANCE
                  : style.tertiaryColor,
              resources);
      // A lookup result of 0 is mapped to UNSPECIFIED, so only an explicit BOLD weight makes the
      // text bold.
      int weight = TextWeight.lookup(style.titleWeight);
      this.titleBold = ((weight == 0) ? TextWeight.UNSPECIFIED : weight) == TextWeight.BOLD;
      weight = TextWeight.lookup(style.bodyWeight);
      this.bodyBold = ((weight == 0) ? TextWeight.UNSPECIFIED : weight) == TextWeight.BOLD;
    }
    // Header details exist only when eventType bit 1 is set. With the bit set but no location, the
    // default instance is used, so headerLink is still non-null.
    SyncDetails headerDetails = ((reviewData.eventType & 1) == 0) ? null
        : (reviewData.location == null)
            ? SyncDetails.DEFAULT_INSTANCE : reviewData.location;
    SyncDetails firstDetails = (reviewData.details.size() > 0) ? reviewData.details.get(0) : null;
    // The status constant is stored as its ordinal plus one.
    this.firstActionHidden = (headerDetails == null)
        ? true
        : headerDetails.status == ViewInitializationStatus.FORCED_NULL - 1;
    this.secondActionHidden = (firstDetails == null)
        ? true
        : firstDetails.status == ViewInitializationStatus.FORCED_NULL - 1;
    // isActionable, isPinned, getLayout and getHeaderView all depend on this being null exactly
    // when eventType bit 1 is clear.
    this.headerLink = (headerDetails == null) ? null : CardHelper.createImageModel(headerDetails);
    eh primaryBuilder = en.g();
    // One item per details entry, in order, so firstItemLink is the image model built from the
    // first details entry.
    for (SyncDetails details : reviewData.details) {
      primaryBuilder.b(new ReviewCardItem(CardHelper.createImageModel(details)));
    }
    this.primaryItems = (en) primaryBuilder.a();
    if (!this.primaryItems.isEmpty()) {
      this.firstItemLink = this.primaryItems.get(0).getContentView();
    } else {
      this.firstItemLink = null;
    }
    if (reviewData.details.size() == 0) {
      this.linkUrl = null;
    } else {
      // Example: code 0x100 keeps the entry's name as linkUrl, while code 0x0FF leaves linkUrl
      // null.
      if ((reviewData.details.get(0).code & 256) == 256) {
        this.linkUrl = reviewData.details.get(0).name;
      } else {
        this.linkUrl = null;
      }
    }
    eh secondaryBuilder = en.g();
    // The items list feeds the secondary children and secondLink in the same way.
    for (SyncDetails item : reviewData.items) {
      secondaryBuilder.b(new ReviewCardItem(CardHelper.createImageModel(item)));
    }
    this.secondaryItems = (en) secondaryBuilder.a();
    if (!this.secondaryItems.isEmpty()) {
      this.secondLink = this.secondaryItems.get(0).getContentView();
    } else {
      this.secondLink = null;
    }
    String label = cardData.label;
    String eventDescription = reviewData.description;
    m metadata = reviewData.metadata;
    if (metadata == null) {
      metadata = m.a;
    }
    aq eventCode = aq.cK;
    LoggingProto proto = cardData.proto;
    // The event time goes into the logging parameters only when eventType bit 128 is set.
    l timestamp = (reviewData.eventType & 128) == 128
        ? new l(reviewData.timestampMillis)
        : null;
    this.loggingParams = CardHelper.buildLoggingParams(
        label, eventDescription, metadata, eventCode, proto, timestamp, model.get());

    // The second label, if any, becomes the footer text.
    String secondLabel = (reviewData.labels.size() > 1) ? reviewData.labels.get(1) : null;
    this.footer = secondLabel;
  }

  @Override
  public CharSequence getTitle() {
    return this.title;
  }

  @Override
  public Boolean isVisible() {
    return this.titleBold;
  }

  @Override
  public CharSequence getSubtitle() {
    // Example: tags ["A", "B"] give "A\nB". With a style, the spans of the formatted first tag are
    // kept because the builder starts from the title.
    int tagCount = this.reviewData.tags.size();
    if (tagCount <= 1) {
      return this.title;
    } else {
      // Append every further tag on its own line below the title.
      SpannableStringBuilder stringBuilder = new SpannableStringBuilder(this.title);
      for(int i = 1; i < tagCount; i++){
        stringBuilder.append("\n").append(
            this.reviewData.tags.get(i));
      }
      return stringBuilder;
    }
  }

  @Override
  public Boolean isEnabled() {
    return (this.subtitle != null);
  }

  @Override
  public CharSequence getDescription() {
    return this.subtitle;
  }

  @Override
  public DrawableValue getLayout() {
    // Null when the event has no header details.
    return (this.headerLink == null) ? null : this.headerLink.drawable;
  }

  @Override
  public Boolean isHighlighted() {
    return this.bodyBold;
  }

  @Override
  public Boolean isPrimary() {
    return (this.description != null);
  }

  @Override
  public CharSequence getFooter() {
    return this.description;
  }

  @Override
  public Boolean isDismissible() {
    return (this.footer != null);
  }

  @Override
  public CharSequence getHeading() {
    return this.footer;
  }

  @Override
  public CharSequence getBody() {
    return this.summary;
  }

  @Override
  public Boolean isActionable() {
    return (this.headerLink != null);
  }

  @Override
  public Boolean isSwipeable() {
    return this.firstActionHidden;
  }

  @Override
  public Boolean isPinned() {
    // True only when a header exists and its image model has a URL.
    return (this.headerLink != null) && (this.headerLink.url != null);
  }

  @Override
  public ImageModel getHeaderView() {
    return this.headerLink;
  }

  @Override
  public Boolean isSelectable() {
    return (this.firstItemLink != null);
  }

  @Override
  public Boolean isInteractive() {
    return this.secondActionHidden;
  }

  @Override
  public ImageModel getFooterView() {
    return this.firstItemLink;
  }

  @Override
  public List<CardContentViewModel> getChildren() {
    return this.primaryItems;
  }

  @Override
  @f.a.a_2
  public String getBadgeText() {
    return this.linkUrl;
  }

  @Override
  public ColorValue2 getLeadingIcon() {
    return this.iconColor;
  }

  @Override
  public ColorValue2 getTrailingIcon() {
    return this.secondaryColor;
  }

  @Override
  public Boolean isEmphasized() {
    return (this.secondLink != null);
  }

  @Override
  public ImageModel getAvatarView() {
    return this.secondLink;
  }

  @Override
  public List<CardContentViewModel> getActions() {
    return this.secondaryItems;
  }

  @Override
  public ColorValue2 getIconState() {
    return this.tertiaryColor;
  }

  @Override
  public Boolean isExpandable() {
    return ((this.reviewData.eventType & 2) == 2);
  }

  @Override
  public DefaultInstanceHolder getActionFor(@f.a.a_2 String tag) {
    // Runs only when eventType bit 2 is set, the same bit isExpandable reports; a missing source
    // is sent as the default action.
    if (Boolean.valueOf((this.reviewData.eventType & 2) == 2)) {
      this.cardData.listener.handleCardAction(
          this.reviewData.source == null
              ? CardActionProto.DEFAULT_INSTANCE
              : this.reviewData.source,
          new CardContent(
              this.cardData.cardType,
              null,
              null,
              Float.NaN,
              this.cardData.label,
              tag));
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isTertiaryActionable() {
    return ((this.reviewData.eventType & 4) == 4);
  }

  @Override
  public DefaultInstanceHolder getSecondaryActionFor(@f.a.a_2 String tag) {
    // Gated on eventType bit 4, matching isTertiaryActionable, and sends the owner action instead
    // of the source.
    if (Boolean.valueOf((this.reviewData.eventType & 4) == 4)) {
      this.cardData.listener.handleCardAction(
          this.reviewData.owner == null
              ? CardActionProto.DEFAULT_INSTANCE
              : this.reviewData.owner,
          new CardContent(
              this.cardData.cardType,
              null,
              null,
              Float.NaN,
              this.cardData.label,
              tag));
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isLastCard() {
    // Example: with three items in the card type, only index 2 counts as the last card.
    return (this.cardData.index == (this.cardData.cardType.items.size() - 1));
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return this.loggingParams;
  }

}
