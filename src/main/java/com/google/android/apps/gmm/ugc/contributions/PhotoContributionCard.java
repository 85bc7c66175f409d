/*
 * Pages photo contribution cards. fillRequest builds a RequestMessage from the incoming request's
 * template plus page, capture and optional feature settings from initialRequest, and sends it
 * unless a request is already pending. parseResponse turns each event group into a card, records
 * the continuation and page token, and caches each returned place in cardController.cards by
 * description. putCardData later edits those cached places when a vote changes, adjusting the
 * thumbs-up count locally, and setPosition asks for the next page. imageOrdering survives
 * saveState and restoreState.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.os.Bundle;

import com.google.android.apps.gmm.cardui.CardController;
import com.google.android.apps.gmm.cardui.CardListController;
import com.google.android.apps.gmm.cardui.cards.CardDefaults;
import com.google.android.apps.gmm.cardui.cards.CardState;
import com.google.android.apps.gmm.shared.net.v2.rpc.UserContributionsRpc;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.contributions.base.ContributionCardBase;
import com.google.au.proto.AliasKind;
import com.google.au.proto.CaptureOptions;
import com.google.au.proto.EventGroup;
import com.google.au.proto.ItemBatch;
import com.google.gmm.proto.api.ItemEntry;
import com.google.au.proto.KeyType;
import com.google.au.proto.PageOptions;
import com.google.gmm.proto.api.PlaceEntity;
import com.google.au.proto.PlaceEntityBuilder;
import com.google.au.proto.RecordBundle;
import com.google.au.proto.Request;
import com.google.au.proto.RequestMessage;
import com.google.au.proto.RequestMessageBuilder;
import com.google.gmm.proto.api.RequestMessageHolder;
import com.google.au.proto.SettingsBundle;
import com.google.gmm.proto.api.SettingsBundleBuilder;
import com.google.maps.proto.ugc.VoteInfo;
import com.google.maps.proto.ugc.VoteInfoBuilder;
import com.google.maps.proto.ugc.VoteType;

import java.util.LinkedHashMap;

class PhotoContributionCard extends ContributionCardBase implements CardState {

  /**
   * Saved as its enum number under arg_key_image_ordering_key; restoreState stores
   * KeyType.forNumber of the saved int unchecked, and Bundle.getInt yields 0 when the key is
   * absent.
   */
  public KeyType imageOrdering = KeyType.CAPTURE_TIMESTAMP;
  /**
   * Both flags are fixed at construction and decide which feature numbers fillRequest appends to
   * the request settings.
   */
  private boolean canViewPhotos;
  private boolean canVote;

  private PhotoContributionCard() {}

  protected PhotoContributionCard(
      UserContributionsRpc photoRpc,
      CardListController controller,
      boolean canViewPhotos,
      boolean canVote) {
    super(photoRpc, controller);
    this.canViewPhotos = canViewPhotos;
    this.canVote = canVote;
  }

  @Override
  protected final com.google.ag.dp<RequestMessage> getDefaultProto() {
    return (com.google.ag.dp) RequestMessage.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
  }

  @Override
  public final void saveState(Bundle outState) {
    super.saveState(outState);
    outState.putInt("arg_key_image_ordering_key", imageOrdering.number);
  }

  @Override
  public final void restoreState(Bundle bundle) {
    super.restoreState(bundle);
    // Points the controller's cardState back at this card, as parseResponse also does, so the
    // controller refers to this card after a restore.
    cardController.cardState = this;
    imageOrdering = KeyType.forNumber(bundle.getInt("arg_key_image_ordering_key"));
  }

  @Override
  protected final void fillRequest(Request request) {
    // Nothing is built or sent while no initial request is set. The builder starts from the
    // RequestMessage in the incoming request's holder, or the default instance when holder or
    // message is missing, so fields not written below keep the template's values.
    RequestMessage proto = (RequestMessage) initialRequest;
    if (proto != null) {
      RequestMessageHolder holder = request.requestMessageHolder;
      com.google.ag.bk template =
          (holder == null ? RequestMessageHolder.DEFAULT_INSTANCE : holder).requestMessage;
      if (template == null) {
        template = RequestMessage.DEFAULT_INSTANCE;
      }
      com.google.ag.bl copy = (com.google.ag.bl) template.a(com.google.ag.br.e, null);
      copy.G();
      com.google.ag.bk copyInstance = copy.b_3;
      com.google.ag.ds.a.a(copyInstance.getClass()).b(copyInstance, template);
      RequestMessageBuilder builder = (RequestMessageBuilder) copy;
      // Page and capture options come from the initial request, not from the template, with
      // default instances standing in when absent; presence bits 0x10 and 0x20 mark them set.
      PageOptions page = proto.pageOptions;
      if (page == null) {
        page = PageOptions.DEFAULT_INSTANCE;
      }
      builder.G();
      RequestMessage pageTarget = (RequestMessage) builder.b_3;
      if (page == null) {
        throw new NullPointerException();
      }
      pageTarget.pageOptions = page;
      pageTarget.presenceFlags |= 0x10;
      CaptureOptions capture = proto.captureOptions;
      if (capture == null) {
        capture = CaptureOptions.DEFAULT_INSTANCE;
      }
      builder.G();
      RequestMessage captureTarget = (RequestMessage) builder.b_3;
      if (capture == null) {
        throw new NullPointerException();
      }
      captureTarget.captureOptions = capture;
      captureTarget.presenceFlags |= 0x20;
      // With neither flag set the settings stay as the template had them. Otherwise the initial
      // request's settings (or the default) are extended: with both flags, VIEW_PHOTOS_PLAY_VIDEOS
      // is appended before VOTE_THUMBS_UP_TO_PHOTO, and the result is stored with presence bit 2.
      if (canViewPhotos || canVote) {
        com.google.ag.bk settings = proto.settings;
        if (settings == null) {
          settings = SettingsBundle.DEFAULT_INSTANCE;
        }
        com.google.ag.bl settingsCopy = (com.google.ag.bl) settings.a(com.google.ag.br.e, null);
        settingsCopy.G();
        com.google.ag.bk settingsInstance = settingsCopy.b_3;
        com.google.ag.ds.a.a(settingsInstance.getClass()).b(settingsInstance, settings);
        SettingsBundleBuilder featureBuilder = (SettingsBundleBuilder) settingsCopy;
        if (canViewPhotos) {
          AliasKind feature = AliasKind.VIEW_PHOTOS_PLAY_VIDEOS;
          featureBuilder.G();
          SettingsBundle featureTarget = (SettingsBundle) featureBuilder.b_3;
          if (feature == null) {
            throw new NullPointerException();
          }
          if (!featureTarget.features.a()) {
            featureTarget.features = com.google.ag.bk.a(featureTarget.features);
          }
          featureTarget.features.d(feature.number);
        }
        if (canVote) {
          AliasKind feature = AliasKind.VOTE_THUMBS_UP_TO_PHOTO;
          featureBuilder.G();
          SettingsBundle featureTarget = (SettingsBundle) featureBuilder.b_3;
          if (feature == null) {
            throw new NullPointerException();
          }
          if (!featureTarget.features.a()) {
            featureTarget.features = com.google.ag.bk.a(featureTarget.features);
          }
          featureTarget.features.d(feature.number);
        }
        builder.G();
        RequestMessage settingsTarget = (RequestMessage) builder.b_3;
        settingsTarget.settings = (SettingsBundle) featureBuilder.L();
        settingsTarget.presenceFlags |= 2;
      }
      final RequestMessage photoRequest = (RequestMessage) builder.L();
      // Must run on the UI thread. A request already held in nextRequest wins: the one just built
      // is dropped and sendRequest is not called again.
      ThreadType.UI_THREAD.verifyThread(true);
      if (nextRequest == null) {
        nextRequest = photoRequest;
        sendRequest();
      }
    }
  }

  /**
   * Applies a vote to a cached card locally. The card must be in cardController.cards under cardId
   * and its description must equal cardId, which holds for entries stored by parseResponse. A vote
   * equal to the current one, with an unrecognised stored number read as UNKNOWN_VOTE_TYPE,
   * changes nothing.
   */
  @Override
  public final void putCardData(final String cardId, final VoteType type) {
    CardController cardController = this.cardController;
    // Vote changes are dropped while there is no card controller yet.
    if (cardController != null) {
      final PlaceEntity cardData = cardController.cards.get(cardId);
      if (cardData != null) {
        VoteInfo proto = cardData.attributes;
        if (proto == null) {
          proto = VoteInfo.DEFAULT_INSTANCE;
        }
        if (cardData.description.equals(cardId)) {
          VoteType originalVote = VoteType.forNumber(proto.voteType);
          if (!type.equals(originalVote == null ? VoteType.UNKNOWN_VOTE_TYPE
              : originalVote)) {
            com.google.ag.bl copy = (com.google.ag.bl) proto.a(com.google.ag.br.e, null);
            copy.G();
            com.google.ag.bk copyInstance = copy.b_3;
            com.google.ag.ds.a.a(copyInstance.getClass()).b(copyInstance, proto);
            VoteInfoBuilder builder = (VoteInfoBuilder) copy;
            builder.G();
            VoteInfo voteTarget = (VoteInfo) builder.b_3;
            if (type == null) {
              throw new NullPointerException();
            }
            voteTarget.presenceFlags |= 8;
            voteTarget.voteType = type.number;
            // The thumbs-up count is adjusted only when presence bit 1 marks it set. From 4 with a
            // prior non-THUMBS_UP vote, a new THUMBS_UP gives 5; from 4 with a prior THUMBS_UP,
            // any other vote gives 3; other changes leave 4.
            if ((proto.presenceFlags & 1) != 0) {
              VoteType originalType = VoteType.forNumber(proto.voteType);
              if (!(originalType == null ? VoteType.UNKNOWN_VOTE_TYPE
                  : originalType).equals(VoteType.THUMBS_UP)) {
                if (type.equals(VoteType.THUMBS_UP)) {
                  int count = proto.thumbsUpCount;
                  builder.G();
                  VoteInfo countTarget = (VoteInfo) builder.b_3;
                  countTarget.presenceFlags |= 1;
                  countTarget.thumbsUpCount = count + 1;
                }
              } else {
                int count = proto.thumbsUpCount;
                builder.G();
                VoteInfo countTarget = (VoteInfo) builder.b_3;
                countTarget.presenceFlags |= 1;
                countTarget.thumbsUpCount = count - 1;
              }
            }
            // The rebuilt entity replaces the old one under the same key; LinkedHashMap.put on an
            // existing key keeps the card's original iteration position.
            LinkedHashMap<String, PlaceEntity> cards = cardController.cards;
            com.google.ag.bl entityCopy = (com.google.ag.bl) cardData.a(com.google.ag.br.e, null);
            entityCopy.G();
            com.google.ag.bk entityInstance = entityCopy.b_3;
            com.google.ag.ds.a.a(entityInstance.getClass()).b(entityInstance, cardData);
            PlaceEntityBuilder entityBuilder = (PlaceEntityBuilder) entityCopy;
            entityBuilder.G();
            PlaceEntity entityTarget = (PlaceEntity) entityBuilder.b_3;
            entityTarget.attributes = (VoteInfo) builder.L();
            entityTarget.presenceFlags |= 0x20000;
            cards.put(cardId, (PlaceEntity) entityBuilder.L());
          }
        }
      }
    }
  }

  @Override
  protected final void parseResponse(final com.google.ag.df response) {
    // Walks the batch twice: first to add a card per event group under batch.listKey and to pick
    // the continuation, then to cache each place by its description.
    ItemBatch batch = (ItemBatch) response;
    Request currentPage = null;
    for (ItemEntry responseContainer : batch.entries) {
      // Entries whose content is not a RecordBundle (contentCase other than 1) are read as the
      // default instance, whose repeated fields are empty, so they add no cards.
      for (EventGroup group :
          (responseContainer.contentCase == 1
              ? (RecordBundle) responseContainer.content : RecordBundle.DEFAULT_INSTANCE).events) {
        cardController.addCard(createCard(group), batch.listKey);
      }
      // The continuation is overwritten per entry, so only the last entry counts: with entry A
      // carrying a continuation and a later entry B without one, the result is null; an empty
      // batch also yields null.
      if (((responseContainer.contentCase == 1
          ? (RecordBundle) responseContainer.content : RecordBundle.DEFAULT_INSTANCE)
          .presenceFlags & 1) != 0) {
        currentPage = (responseContainer.contentCase == 1
            ? (RecordBundle) responseContainer.content : RecordBundle.DEFAULT_INSTANCE)
            .continuation;
        if (currentPage == null) {
          currentPage = Request.DEFAULT_INSTANCE;
        }
      } else {
        currentPage = null;
      }
    }
    continuation = currentPage;
    CardController cardController = this.cardController;
    com.google.common.c.eh<PlaceEntity> dataSet = com.google.common.c.en.g();
    for (ItemEntry res : batch.entries) {
      int contentCase = res.contentCase;
      if (contentCase == 1) {
        dataSet.a((contentCase == 1 ? (RecordBundle) res.content : RecordBundle.DEFAULT_INSTANCE)
            .places);
      }
    }
    // Places are keyed by description; a later place with the same description overwrites an
    // earlier one.
    for (PlaceEntity card : dataSet.a()) {
      cardController.cards.put(card.description, card);
    }
    this.cardController.cardState = this;
    // Without presence bit 1 on the batch, the previous pageToken is kept.
    if ((batch.presenceFlags & 1) != 0) {
      pageToken = batch.pageToken;
    }
  }

  @Override
  public final void setPosition(int position) {
    // Only a position equal to CardDefaults.DEFAULT_VALUE triggers loading the next page; every
    // other position is ignored.
    if (position == CardDefaults.DEFAULT_VALUE) {
      loadNextPage();
    }
  }
}
