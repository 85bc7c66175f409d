/*
 * Builds a PhotoGalleryCard when the list item's flags carry bit value 4096, passing the item's
 * gallery proto, the entry's details and the lazy fragment factory; any other item yields null.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.photo.gallery.core.GalleryLayoutCalculator;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.cardui.CardFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.ah.messages.CardListEntryProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.cards.proto.messages.EntryDetailsProto;
import com.google.cards.proto.messages.PhotoGalleryProto;

import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

public final class GalleryCardFactory implements CardFactory {

  private final GalleryLayoutCalculator galleryDataSource;
  private final Lazy<CardFragmentFactory> cardFactoryProvider;

  @Inject
  public GalleryCardFactory(GalleryLayoutCalculator galleryDataSource,
      Lazy<CardFragmentFactory> cardFactoryProvider) {
    this.galleryDataSource = galleryDataSource;
    this.cardFactoryProvider = cardFactoryProvider;
  }

  @Override
  @Nullable
  public ViewModel createCard(Context context, CardDescriptor cardInfo, CardListProto cardProto,
      CardListEntryProto entryProto) {
    CardListItemProto item =
        cardProto.item == null ? CardListItemProto.DEFAULT_INSTANCE : cardProto.item;
    // Masking with 0x1000 and comparing to 4096 tests bit 12 alone, so flags 4097 passes while
    // flags 2048 fails.
    if ((item.flags & 0x1000) == 4096) {
      return new PhotoGalleryCard(context, cardInfo,
          item.photoGallery == null ? PhotoGalleryProto.DEFAULT_INSTANCE : item.photoGallery,
          entryProto.details == null ? EntryDetailsProto.DEFAULT_INSTANCE : entryProto.details,
          cardFactoryProvider);
    } else {
      return null;
    }
  }
}
