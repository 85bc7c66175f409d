/*
 * Footer view model for a card that reports the state of an edit to a place. State comes from an
 * EditInfo and its place RouteDetails, captured at construction along with logging params. Each
 * getter derives its text, color or icon from bit flags and fields of those protos. Clicks reach
 * the card listener only when isRead reports the flag set.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.ContributorInfo;
import com.google.ah.messages.EditInfo;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.cardui.builders.CardIcons;
import com.google.android.apps.gmm.cardui.builders.CardTextBuilder;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.cardui.cards.CardFragmentFactory;
import com.google.android.apps.gmm.cardui.viewmodel.CardFooterViewModel;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.PlaceExtension;
import com.google.au.proto.RouteDetails;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.logging.EventCode;
import com.google.common.logging.LoggingDetails;
import com.google.maps.fuel.EditStateFilter;

import javax.annotation.Nullable;

final class EditStatusCard implements CardFooterViewModel {

  /**
   * Only these three states have a label; any other filter maps to no string, and getUrl then
   * returns an empty string.
   */
  private static final ImmutableMap<EditStateFilter, Integer> editStateStrings =
      new ImmutableMap.Builder<EditStateFilter, Integer>()
          .put(EditStateFilter.PENDING_MODERATION, Integer.valueOf(R.string.EDIT_STATE_PENDING_MODERATION))
          .put(EditStateFilter.ACCEPTED, Integer.valueOf(R.string.EDIT_STATE_ACCEPTED))
          .put(EditStateFilter.REJECTED, Integer.valueOf(R.string.EDIT_STATE_REJECTED)).build();

  /**
   * One shared function serves every card, since it holds no state.
   */
  private static final Function<ContributorInfo, String> contributorNameFunction = new ContributorNameFunction();

  private final Context context;

  private final RouteDetails placeData;
  private final EditInfo editInfo;
  private final CardDescriptor cardData;

  @Nullable
  private final Ue3LoggingParams loggingParams;

  EditStatusCard(Context context,
      CardDescriptor cardData,
      EditInfo editInfo,
      dagger.Lazy<CardFragmentFactory> fragmentFactory) {
    this.context = context;
    this.cardData = cardData;
    this.editInfo = editInfo;
    // A missing place becomes the default RouteDetails, so the getters below always see a non-null
    // placeData.
    this.placeData = editInfo.place == null
        ? RouteDetails.DEFAULT_INSTANCE : editInfo.place;

    // Logging params are built once, resolving the lazy fragment factory eagerly. referenceId is
    // the target url, and no timestamp is given.
    this.loggingParams = CardHelper.buildLoggingParams(cardData.label,
        editInfo.referenceId,
        editInfo.details == null
            ? LoggingDetails.DEFAULT_INSTANCE : editInfo.details,
        EventCode.EDIT_CARD,
        cardData.proto,
        null,
        fragmentFactory.get());
  }

  @Override
  public final String getLabel() {
    if (placeData == null) {
      return "";
    }
    // agencyName is shown only when bit 8 of durationSeconds is set; otherwise the label is empty
    // rather than null.
    return 0 != ((placeData.durationSeconds)& ((int)8L)) ? placeData.agencyName : "";
  }

  @Override
  @Nullable
  public final String getSubLabel() {
    if (placeData == null) {
      return null;
    }
    // notes take priority when bit 256 is set. Otherwise the first warning is used, and null when
    // there are none.
    if (0 != ((placeData.durationSeconds)& ((int)256L))) {
      return placeData.notes;
    } else if (0 < ((placeData.warnings).size())) {
      return ((placeData.warnings).get(0));
    } else {
      return null;
    }
  }

  @Override
  public final ImageModel getIcon5() {
    if (placeData != null) {
      // A media image is used only when bit 131072 of durationSeconds and bit 0x2000 of the car
      // info are both set. A missing place entity falls back to its default instance.
      if (0 != ((placeData.durationSeconds)& ((int)131072L))) {
        if (0 != ((placeData.carInfo
             == null ? PlaceExtension.DEFAULT_INSTANCE : placeData.carInfo)
            .bitField0 & 0x00002000)) {
          PlaceExtension carInfo = placeData.carInfo
             == null ? PlaceExtension.DEFAULT_INSTANCE : placeData.carInfo;
          return CardTextBuilder.createMediaImageLink(carInfo.placeEntity
             == null ? PlaceEntity2.defaultInstance :
            carInfo.placeEntity, R.color.qu_grey_600);
        }
      }
    }
    // Fallback icon built from the spec with id 194, with no label.
    return new ImageModel(
        null,
        FifeImageMode.FULLY_QUALIFIED,
        CardIcons
        .findSpec(194)
        .createDrawable(),
        250);
  }

  @Override
  public final String getUrl() {
    // forNumber returns null for numbers it does not know, which maps to UNKNOWN_EDIT_STATE_FILTER
    // and then to no string; e.g. an ACCEPTED filter yields the EDIT_STATE_ACCEPTED text.
    EditStateFilter filter = EditStateFilter.forNumber(editInfo.filter);
    Integer stringId = editStateStrings
        .get(filter == null ? EditStateFilter.UNKNOWN_EDIT_STATE_FILTER : filter);
    return stringId == null ? "" : this.context.getString(stringId);
  }

  @Override
  public final ColorValue2 getTimestamp() {
    // Pending moderation is the only state drawn in orange; every other state, including unknown,
    // uses blue grey.
    EditStateFilter filter = EditStateFilter.forNumber(editInfo.filter);
    if ((filter == null ? EditStateFilter.UNKNOWN_EDIT_STATE_FILTER : filter)
        == EditStateFilter.PENDING_MODERATION) {
      return AndroidResource.cachedColor(R.color.qu_orange_800);
    } else {
      return AndroidResource.cachedColor(R.color.qu_blue_grey_500);
    }
  }

  @Override
  public final String getSource() {
    // Published edits show a fixed string. Otherwise contributor names are joined with a middle
    // dot, giving "" for an empty list and "A · B" for contributors named A and B.
    return editInfo.published
        ? this.context.getString(R.string.EDIT_PUBLISHED_PLACE_CREATION)
        : Joiner.on(" \u00b7 ").appendTo(new StringBuilder(),
            Iterables.transform(editInfo.contributors, contributorNameFunction).iterator()).toString();
  }

  @Override
  public final Boolean isRead() {
    // True exactly when bit 16 of flags is set; getAction depends on this.
    return 0 != ((editInfo.flags)& 16);
  }

  @Override
  public final DefaultInstanceHolder getAction(@Nullable String s) {
    // The action is sent only when isRead is true; either way the shared holder is returned. s is
    // passed through as the last CardContent argument.
    if (isRead()) {
      cardData.listener.handleCardAction(
          (editInfo.action == null ? CardActionProto.DEFAULT_INSTANCE : editInfo.action),
          new CardContent(cardData.cardType, null, null, Float.NaN, cardData.label, s));
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams getIcon() {
    // Returns the params built in the constructor, which may be null when no reference could be
    // formed.
    return loggingParams;
  }

  @Override
  public final String getAuthor() {
    // Always the same separator string used to join contributor names.
    return " \u00b7 ";
  }
}
