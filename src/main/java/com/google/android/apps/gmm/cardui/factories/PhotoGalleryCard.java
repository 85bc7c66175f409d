/*
 * Builds a photo gallery card from a gallery proto. Place entities with a non-empty locale become
 * PhotoItem thumbnails, which a static tile-layout calculation turns into gallery models. The
 * caption, optional icon color and optional logging params come from the proto and the entry
 * details, all fixed in the constructor. Clicks go through getAction, which forwards the proto's
 * action to the descriptor's listener only when the clickable bit is set.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.cardui.builders.CardTextBuilder;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.viewmodel.CardPhotoGalleryViewModel;
import com.google.android.apps.gmm.photo.gallery.core.GalleryLayoutCalculator;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoGalleryModel;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.ah.messages.CardActionProto;
import com.google.cards.proto.messages.EntryDetailsProto;
import com.google.cards.proto.messages.PhotoGalleryProto;
import com.google.cards.proto.messages.TextFormatProto;
import com.google.ah.messages.ViewportSettings;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.common.logging.VeMetadata;
import com.google.au.proto.PlaceEntity2;
import com.google.geo.proto.data.PlaceEntityListProto;

import dagger.Lazy;
import javax.annotation.Nullable;

import java.util.List;

public final class PhotoGalleryCard implements CardPhotoGalleryViewModel {

  private final CardDescriptor cardInfo;
  private final PhotoGalleryProto cardProto;
  private final Lazy<CardFragmentFactory> cardFactoryProvider;
  private final List<PhotoGalleryModel> photos;
  private final CharSequence titleText;
  @Nullable
  private final ColorValue2 icon;
  @Nullable
  private final Ue3LoggingParams loggingEvent;

  public PhotoGalleryCard(Context context, CardDescriptor cardInfo,
      PhotoGalleryProto cardProto, EntryDetailsProto entryDetails,
      Lazy<CardFragmentFactory> cardFactoryProvider) {
    this.cardInfo = cardInfo;
    this.cardProto = cardProto;
    this.cardFactoryProvider = cardFactoryProvider;
    ImmutableList.Builder<PhotoThumbnailModel> photoBuilder = new ImmutableList.Builder<>();
    PlaceEntityListProto placeEntityList = cardProto.placeEntityList == null
        ? PlaceEntityListProto.DEFAULT_INSTANCE
        : cardProto.placeEntityList;
    // Entities with a null or empty locale are skipped, e.g. three entities with one empty locale
    // give two thumbnails.
    for (PlaceEntity2 place : placeEntityList.entities) {
      if (!Strings.isNullOrEmpty(place.locale)) {
        photoBuilder.add(new PhotoItem(place));
      }
    }
    // The layout is computed once from the immutable thumbnail list with null as its second
    // argument, so the photos never change after construction.
    this.photos = GalleryLayoutCalculator.computeTileLayout(photoBuilder.build(), null);
    // Only the first text is used, styled with the entry's text format; with no texts the caption
    // is the empty string.
    this.titleText = cardProto.texts.isEmpty()
        ? ""
        : CardTextBuilder.applyTextSpans(cardProto.texts.get(0),
            entryDetails.textFormat == null
                ? TextFormatProto.DEFAULT_INSTANCE
                : entryDetails.textFormat,
            context.getResources());
    // The icon color needs entry details bit value 2 and is built from their color field or its
    // default instance; otherwise getIcon4 returns null.
    this.icon = (entryDetails.flags & 2) == 2
        ? CardHelper.createColorModel(
            entryDetails.color == null ? ViewportSettings.DEFAULT_INSTANCE : entryDetails.color,
            context.getResources())
        : null;
    // A null descriptor or provider throws NullPointerException here even when the logging branch
    // below is not taken.
    if (cardInfo == null) {
      throw new NullPointerException();
    }
    if (this.cardFactoryProvider == null) {
      throw new NullPointerException();
    }
    // Logging params are built only when proto bit value 4 is set, which also opens the lazy
    // fragment factory; the timestamp is passed only with bit value 32, otherwise null.
    this.loggingEvent =
        (cardProto.flags & 4) == 4
            ? CardHelper.buildLoggingParams(cardInfo.label, cardProto.sourceLabel,
                cardProto.metadata == null ? VeMetadata.DEFAULT_INSTANCE : cardProto.metadata,
                EventCode.CARD_ITEM, cardInfo.proto,
                (cardProto.flags & 32) == 32
                    ? new com.google.common.q.l(cardProto.timestampMillis)
                    : null,
                this.cardFactoryProvider.get())
            : null;
  }

  @Override
  public List<PhotoGalleryModel> getPhotos() {
    return photos;
  }

  @Override
  public CharSequence getCaption() {
    return titleText;
  }

  @Override
  @Nullable
  public ColorValue2 getIcon4() {
    return icon;
  }

  @Override
  public Boolean isClickable() {
    return (cardProto.flags & 2) == 2;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getIcon() {
    return loggingEvent;
  }

  @Override
  public DefaultInstanceHolder getAction(@Nullable String titleString) {
    // The default holder is returned whether or not the action was forwarded; the CardContent
    // carries the card type, the label and the caller's title, which may be null.
    if (isClickable()) {
      cardInfo.listener.handleCardAction(
          cardProto.action != null
              ? cardProto.action
              : CardActionProto.DEFAULT_INSTANCE,
          new CardContent(cardInfo.cardType, null, null, Float.NaN,
              cardInfo.label, titleString));
    }
    return DefaultInstanceHolder.DEFAULT_INSTANCE;
  }
}
