/*
 * A card rule for the free nav suggest screen that claims certain card actions and routes them to
 * FreeNavCardActionHandler. matches accepts an action when bit 1048576 is set, or when bit 1 is
 * set and the trip record's stopCount has bit 1 or bit 64. apply follows those same branches to
 * choose an entity card, a place card or an address card. The place card's waypoint may carry an
 * entity type taken from the trip record's mode. Actions that matches rejects lead apply to do
 * nothing.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.card;

import android.app.Activity;

import com.google.ah.messages.CardActionDataProto;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.ModeEnum;
import com.google.ah.messages.SearchMode;
import com.google.ah.messages.TripRecord;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.cardui.cards.CardContext;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.cardui.data.CardMapUtils;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.common.a.bf;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.PlaceDetails;

import java.util.Set;

/**
 * Card rule that passes free nav card actions on to {@link FreeNavCardActionHandler}.
 */
public final class FreeNavCardProvider implements CardRule {
  private final Activity activity;
  private final BaseFragment parentFragment;
  private final FreeNavCardActionHandler actionHandler;

  public FreeNavCardProvider(Activity activity, BaseFragment parentFragment,
      FreeNavCardActionHandler actionHandler) {
    this.activity = activity;
    // Only parentFragment is checked here. A null activity or actionHandler is stored as given.
    if (parentFragment == null) {
      throw new NullPointerException();
    } else {
      this.parentFragment = parentFragment;
      this.actionHandler = actionHandler;
    }
  }

  @Override
  public boolean matches(CardActionProto cardActionProto) {
    if ((1048576 & cardActionProto.bitField0_) == 1048576) {
      return true;
    }
    // Bit 1 of the action must be set, and then either bit 1 or bit 64 of stopCount. For example,
    // a stopCount of 64 with action bit 1 matches, but a stopCount of 1024 alone does not.
    if ((1 & cardActionProto.bitField0_) != 0
        && ((1 & (cardActionProto.tripRecord == null ? TripRecord.DEFAULT_INSTANCE
          : cardActionProto.tripRecord).stopCount) != 0
        || (64 & (cardActionProto.tripRecord == null ? TripRecord.DEFAULT_INSTANCE
          : cardActionProto.tripRecord).stopCount) == 64)) {
      return true;
    }
    return false;
  }

  @Override
  public void setTypes(Set<SearchMode> searchMode) {
    // Adds DIRECTIONS to the caller's set. Any modes already in it are left in place.
    searchMode.add(SearchMode.DIRECTIONS);
  }

  @Override
  public void apply(CardContext context) {
    CardActionProto cardAction = context.getCardKey();

    // This is checked first, as in matches, so an action with both bit 1048576 and bit 1 set
    // always takes the entity card path.
    if ((cardAction.bitField0_ & 1048576) == 1048576) {
      CardActionDataProto actionData = cardAction.actionData == null
          ? CardActionDataProto.DEFAULT_INSTANCE
          : cardAction.actionData;
      actionHandler.showEntityCard(parentFragment,
          actionData.placeDetails == null ? PlaceDetails.DEFAULT_INSTANCE : actionData.placeDetails);
    } else if ((cardAction.bitField0_ & 1) != 0) {
      TripRecord tripRecord = cardAction.tripRecord == null
          ? TripRecord.DEFAULT_INSTANCE
          : cardAction.tripRecord;
      // In stopCount, bit 64 is tested before bit 1, so a record with both bits set gets a place
      // card and never an address card.
      if ((tripRecord.stopCount & 64) == 64) {
        // Create a Waypoint from the trip record.
        Waypoint waypoint = CardMapUtils.createMapEntity(tripRecord, activity);
        PlaceMarkerBuilder placeMarkerBuilder = new PlaceMarkerBuilder(waypoint);
        // Without bit 1024, the builder keeps its default entity type and the mode is not read.
        if ((1024 & tripRecord.stopCount) == 1024) {
          // Set EntityType explicitly.
          ModeEnum m = ModeEnum.forNumber(tripRecord.mode);
          // Mode numbers that ModeEnum does not define fall back to UNKNOWN_ALIAS_TYPE instead of
          // failing.
          if (m == null) {
            m = ModeEnum.UNKNOWN_ALIAS_TYPE;
          }
          switch (m.ordinal()) {
            case 1:
              placeMarkerBuilder.entityType = EntityType.ENTITY_TYPE_HOME;
              break;
            case 2:
              placeMarkerBuilder.entityType = EntityType.ENTITY_TYPE_WORK;
              break;
            case 4:
              // The nickname type is set only when bf.a returns false for the waypoint's label.
              // Otherwise the default type is left as it is.
              if (!bf.a(waypoint.label)) {
                placeMarkerBuilder.entityType = EntityType.ENTITY_TYPE_NICKNAME;
              }
              break;
            case 0:
            case 3:
            default:
              break;
          }
        }

        actionHandler.showPlaceCard(parentFragment, new Waypoint(
            placeMarkerBuilder));
      } else if ((tripRecord.stopCount & 1) != 0) {
        // The trip record's agency string is passed as the address to show.
        actionHandler.showAddressCard(tripRecord.agency);
      }
    }
  }
}
