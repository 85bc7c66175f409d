/*
 * Card rule that, for actions with bit 0x40000000 set, opens a photo list at a chosen position
 * through PhotoCache.load. The list is either every card in the container or, when the card key's
 * settings are enabled, the place entities collected from grouped items in the card data's
 * section. The entry whose description equals the settings tag sets the starting position. The
 * settings' visible flag decides the request's upload policy, send-now and deferred options. Which
 * search modes the rule accepts depends on PlayerConditions readiness when setTypes runs.
 */
package com.google.android.apps.gmm.cardui.actions;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;
import com.google.ah.messages.CardSectionProto;
import com.google.actionproto.cards.messages.ItemGroupProto;
import com.google.actionproto.cards.messages.ItemProto;
import com.google.ah.messages.LocationSettings;
import com.google.ah.messages.SearchMode;
import com.google.android.apps.gmm.cardui.cards.CardContainer;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoRequest;
import com.google.android.apps.gmm.cardui.actions.PhotoRequestBuilder;
import com.google.android.apps.gmm.photo.media.PhotoSourceProvider;
import com.google.android.apps.gmm.photo.media.UploadPolicy;
import com.google.android.apps.gmm.util.photo.PhotoListSource;
import com.google.android.apps.gmm.video.player.PlayerConditions;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.mapsproto.api.messages.CarInfo;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.RouteDetails;
import dagger.Lazy;
import javax.inject.Inject;

import java.util.Set;

public class ViewPhotosHandler implements CardRule {

  private final Lazy<PhotoCache> photoProvider;
  private final Lazy<PhotoSourceProvider> photoFragmentProvider;
  private final Lazy<PlayerConditions> videoProvider;

  @Inject
  public ViewPhotosHandler(Lazy<PhotoCache> photoCache,
      Lazy<PhotoSourceProvider> photoFragmentProvider,
      Lazy<PlayerConditions> videoSupport) {
    this.photoProvider = photoCache;
    this.photoFragmentProvider = photoFragmentProvider;
    this.videoProvider = videoSupport;
  }

  @Override
  public final boolean matches(CardActionProto action) {
    return (action.flags & 0x40000000) != 0;
  }

  @Override
  public final void setTypes(Set<SearchMode> acceptedTypes) {
    acceptedTypes.add(SearchMode.VIEW_PHOTOS);
    acceptedTypes.add(SearchMode.VIEW_PHOTOS_SHOW_EDIT_DELETE_BUTTONS);
    // Readiness is checked once per setTypes call, not when the action is applied, so the video
    // mode is only registered if the player was ready then.
    if (videoProvider.get().isReady()) {
      acceptedTypes.add(SearchMode.VIEW_PHOTOS_PLAY_VIDEOS);
    }
  }

  @Override
  public final void apply(CardContext context) {
    CardContainer container = context.getContainer();
    LocationSettings locationSettings = context.getCardKey().settingsRef;
    if (locationSettings == null) {
      locationSettings = LocationSettings.DEFAULT_INSTANCE;
    }
    // photoId is compared with each entry's description to choose the start position; a missing
    // settings record uses the default instance's tag.
    String photoId = locationSettings.tag;

    ImmutableList cards;
    // When the settings are disabled, the container's cards are used as they are, copied into an
    // immutable list.
    if (!locationSettings.enabled) {
      cards = ImmutableList.copyOf(container.getCards());
    } else {
      CardSectionProto section = context.getData().section;
      ImmutableList.Builder builder = ImmutableList.builder();
      // Only items with bit 0x200 set contribute, and within them only group items whose route
      // carInfo has bit 0x2000. Each such item adds its placeEntity, or the default PlaceEntity2
      // when that is missing. For example, two flagged groups with three and one qualifying items
      // give a four-entry list in encounter order.
      for (CardListProto itemGroup : section.items) {
        CardListItemProto item = itemGroup.item != null ? itemGroup.item :
            CardListItemProto.DEFAULT_INSTANCE;
        if ((item.flags & 0x200) == 512) {
          CardListItemProto groupHolder = itemGroup.item != null ? itemGroup.item :
              CardListItemProto.DEFAULT_INSTANCE;
          ItemGroupProto group = groupHolder.group != null ? groupHolder.group :
              ItemGroupProto.DEFAULT_INSTANCE;
          for (CardListItemProto groupItem : group.items) {
            ItemProto detail = groupItem.detail != null ? groupItem.detail :
                ItemProto.DEFAULT_INSTANCE;
            RouteDetails route = detail.route != null ? detail.route :
                RouteDetails.DEFAULT_INSTANCE;
            CarInfo carInfo = route.carInfo != null ?
                route.carInfo : CarInfo.DEFAULT_INSTANCE;
            if ((carInfo.flags & 0x2000) == 8192) {
              CarInfo entityInfo = route.carInfo != null ?
                  route.carInfo : CarInfo.DEFAULT_INSTANCE;
              PlaceEntity2 entity = entityInfo.placeEntity != null ?
                  entityInfo.placeEntity : PlaceEntity2.DEFAULT_INSTANCE;
              builder.add(entity);
            }
          }
        }
      }
      cards = builder.build();
    }

    // The position defaults to 0 when no description matches. With several matches the last one
    // wins, because the loop keeps overwriting position.
    int position = 0;
    for (int i = 0; i < cards.size(); i++) {
      if (photoId.equals(((PlaceEntity2) cards.get(i)).description)) {
        position = i;
      }
    }

    // An empty list returns without building a request or calling load.
    if (!cards.isEmpty() && position < cards.size()) {
      PhotoRequestBuilder photoRequest =
          PhotoRequest.builder();
      // visible true gives policy SEND_TO_SERVER_IMMEDIATELY with send-now on and deferred off.
      // visible false gives an absent policy, send-now off and deferred on.
      Optional<UploadPolicy> defaultPolicy =
          locationSettings.visible ? Optional.of(UploadPolicy.SEND_TO_SERVER_IMMEDIATELY)
              : Optional.<UploadPolicy>absent();

      PhotoRequest request = photoRequest
          .setUploadPolicy(defaultPolicy)
          .setSendNow(locationSettings.visible)
          .setPrivate(false)
          .setDeferred(!locationSettings.visible)
          .setSource(photoFragmentProvider.get().getSource())
          .build();

      // The container's state is read at apply time and paired with the list, and the computed
      // position selects the first photo shown.
      photoProvider.get().load(new PhotoListSource(cards, container.getState()), position,
          request, null);
    }
  }
}
