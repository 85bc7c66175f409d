/*
 * Tracks who upvoted and who downvoted one planning item and exposes both groups as lists. onEdit
 * registers with the PlanSharingManager and onDone unregisters. Between them, each shortlist
 * update finds the item by location, refreshes the selected reaction from the item's addedBy
 * participant and rebuilds both reaction maps. The maps keep existing items for accounts that
 * still react, and a list is replaced only when its map changes. When the list is empty or nothing
 * is left to show, onChange runs instead of unbinding.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.util.Pair;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.ShortlistListener;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.EditablePlanItem;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningEditor;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.gz;
import com.google.common.c.oi;
import com.google.common.util.a.cg;
import com.google.maps.proto.shortlist.ItemMetadata;
import com.google.maps.proto.entity.CollaboratorEntity;
import com.google.maps.proto.shortlist.Reaction;
import com.google.maps.proto.shortlist.ReactionSummary;
import com.google.maps.proto.shortlist.ReactionType;
import com.google.maps.proto.shortlist.ShortlistItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dagger.Lazy;

/**
 * View model for the reactions on a planning item.
 */
public class ReactionsModel implements ShortlistListener, PlanningEditor {

  /**
   * Keyed by account id in display order. The list below is a copy of the map's values, rebuilt
   * only when its entries change.
   */
  private LinkedHashMap<String, EditablePlanItem> upvotesByUser = new LinkedHashMap<>();
  private List<EditablePlanItem> upvotes = en.c();

  private LinkedHashMap<String, EditablePlanItem> downvotesByUser = new LinkedHashMap<>();
  private List<EditablePlanItem> downvotes = en.c();

  public final PlanSharingManager dataManager;
  public final cg executor;

  /**
   * Account id and item for the participant who added the selected item, or null when there is
   * none or the item is not selectable.
   */
  private Pair<String, EditablePlanItem> selectedReaction;
  private final Runnable onChange;

  /**
   * Public and reassigned on each update to the list item at the same location, so DownvoteAction
   * reads the latest one.
   */
  public PlanningItem selectedItem;
  private final Lazy<AccountManager2> loginProvider;

  public ReactionsModel(
      PlanSharingManager planningManager,
      DefaultBase viewFactory,
      cg executor,
      Lazy<AccountManager2> loginProvider,
      PlanningItem selectedItem,
      Runnable onChange) {
    this.dataManager = planningManager;
    this.executor = executor;
    this.loginProvider = loginProvider;
    this.selectedItem = selectedItem;
    this.onChange = onChange;
    selectedReaction = null;
  }

  @Override
  public void onEdit() {
    dataManager.addListener(this);
  }

  @Override
  public void onDone() {
    dataManager.removeListener(this);
  }

  @Override
  public Boolean isEditing() {
    // isEditing reports whether any upvotes exist, and isValid below reports whether any downvotes
    // exist.
    return !upvotes.isEmpty();
  }

  @Override
  public Boolean isValid() {
    return !downvotes.isEmpty();
  }

  @Override
  public List<EditablePlanItem> getPlaces() {
    return upvotes;
  }

  @Override
  public List<EditablePlanItem> getUnusedPlaces() {
    return downvotes;
  }

  @Override
  public EditablePlanItem getSelected() {
    return selectedReaction != null ? selectedReaction.second : null;
  }

  @Override
  public Boolean isEmptyList() {
    return selectedReaction != null;
  }

  @Override
  public void onLoadingChanged(boolean loading) {}

  /** Updates local data state when PlanningList change */
  @Override
  public void onShortlistUpdated(PlanningList planningList) {
    // An empty list runs onChange at once and leaves all cached state untouched.
    if (planningList.getItems().isEmpty()) {
      onChange.run();
      return;
    }

    PlanningItem matchingItem = null;
    for (PlanningItem item : planningList.getItems()) {
      // Items are matched by location equality, and the first match wins.
      if (item.getLocation().equals(selectedItem.getLocation())) {
        matchingItem = item;
        break;
      }
    }
    // The selected item is no longer part of the list.
    if (matchingItem == null) {
      // Returns without running onChange or unbinding, so the previous reactions stay in place.
      return;
    }
    selectedItem = matchingItem;
    PlanningItem selectedItem = this.selectedItem;
    Map<String, CollaboratorEntity> entitiesByUser = planningList.getEntitiesByAccount();
    ShortlistItem itemProto = selectedItem.getProto();
    // Proceeds only when bit 0x200 of the proto's bitField0_ is set; otherwise the selection is
    // cleared.
    if ((itemProto.bitField0_ & 0x200) == 512) {
      com.google.maps.proto.shortlist.Participant addedBy =
          itemProto.addedBy == null ? com.google.maps.proto.shortlist.Participant.DEFAULT_INSTANCE : itemProto.addedBy;
      if (!addedBy.accountId.isEmpty()) {
        CollaboratorEntity selectedEntity = entitiesByUser.get(addedBy.accountId);
        if (selectedEntity != null) {
          // Keeps the existing selection while the same account is still the adder, so a new item
          // is built only when the account changes.
          if (selectedReaction == null || !selectedReaction.first.equals(selectedEntity.accountId)) {
            EditablePlanItem maybeReaction = new ReactionItem(selectedEntity, true);
            // When the new item is not selectable, the selection is cleared.
            if (maybeReaction.isSelectable()) {
              selectedReaction =
                  Pair.create(
                      selectedEntity.accountId,
                      maybeReaction);
            } else {
              selectedReaction = null;
            }
          }
        } else {
          selectedReaction = null;
        }
      } else {
        selectedReaction = null;
      }
    } else {
      selectedReaction = null;
    }


    LinkedHashMap<String, EditablePlanItem> newUpvotesByUser =
        buildReactionMap(planningList.getEntitiesByAccount(), ReactionType.UPVOTE, upvotesByUser);
    // Comparing entry sets keeps the same list instance when nothing changed. Kept entries reuse
    // their old item objects, so an unchanged map compares equal.
    if (!newUpvotesByUser.entrySet().equals(upvotesByUser.entrySet())) {
      upvotesByUser = newUpvotesByUser;
      upvotes = new ArrayList<>(upvotesByUser.values());
    }

    LinkedHashMap<String, EditablePlanItem> newDownvotesByUser =
        buildReactionMap(planningList.getEntitiesByAccount(), ReactionType.DOWNVOTE, downvotesByUser);
    if (!newDownvotesByUser.entrySet().equals(downvotesByUser.entrySet())) {
      downvotesByUser = newDownvotesByUser;
      downvotes = new ArrayList<>(downvotesByUser.values());
    }

    // With no selection and both lists empty, the owner is told through onChange; otherwise this
    // model is unbound.
    if (selectedReaction == null && upvotes.isEmpty() && downvotes.isEmpty()) {
      onChange.run();
    } else {
      CurvularViews.unbind(this);
    }

  }

  @Override
  public void onShortlistFutureReady(Optional planningList) {
    // An absent list becomes PlanningList.EMPTY, which runs onChange through the empty-items
    // branch.
    onShortlistUpdated((PlanningList) planningList.or(PlanningList.EMPTY));
  }

  /**
   * Builds a map from account id to reaction item for the users who cast the given reaction type
   * on the selected item, with the signed-in user first.
   */
  private LinkedHashMap<String, EditablePlanItem> buildReactionMap(
      Map<String, CollaboratorEntity> entitiesByUser,
      ReactionType type,
      LinkedHashMap<String, EditablePlanItem> existingDownvotesMap) {
    List<CollaboratorEntity> users = new ArrayList<>();
    // Works out the signed-in account id. It is null when there is no account or the id is a
    // placeholder; otherwise it is rawId with a leading "accountId=" removed, so "accountId=123"
    // becomes "123". A null rawId throws UnsupportedOperationException.
    AccountId account = loginProvider.get().getSelectedAccount();
    String selectedAccountId;
    if (account != null) {
      if (account.rawId == null) {
        throw new UnsupportedOperationException();
      }
      if (!AccountId.isPlaceholderId(account.rawId)) {
        String rawId = account.rawId;
        if (rawId == null) {
          throw new UnsupportedOperationException();
        }
        selectedAccountId = rawId.startsWith("accountId=") ? rawId.substring(10) : rawId;
      } else {
        selectedAccountId = null;
      }
    } else {
      selectedAccountId = null;
    }
    ItemMetadata metadata = selectedItem.getProto().metadata;
    ReactionSummary summary =
        (metadata == null ? ItemMetadata.DEFAULT_INSTANCE : metadata).reactionSummary;
    List<Reaction> reactions =
        (summary == null ? ReactionSummary.DEFAULT_INSTANCE : summary).reactions;

    eh<String> reactionAccounts = new eo<>();
    for (Reaction reaction : reactions) {
      // Unknown type numbers map to UNKNOWN_REACTION, so they match only when that type is
      // requested.
      ReactionType reactionType = ReactionType.forNumber(reaction.type);
      if (reactionType == null) {
        reactionType = ReactionType.UNKNOWN_REACTION;
      }
      if (reactionType.equals(type)) {
        reactionAccounts.b(reaction.accountId);
      }
    }
    CollaboratorEntity selectedUserEntity = null;
    // Accounts without a collaborator entity are dropped, and the signed-in user's entity is held
    // aside.
    for (String account2 : reactionAccounts.a()) {
      if (entitiesByUser.containsKey(account2)) {
        if (account2.equals(selectedAccountId)) {
          selectedUserEntity = entitiesByUser.get(account2);
        } else {
          users.add(entitiesByUser.get(account2));
        }
      }
    }
    // Other users are sorted by account id and the signed-in user is put first, e.g. accounts b,
    // me, a give me, a, b.
    Collections.sort(users, (u1, u2) -> u1.accountId.compareTo(u2.accountId));
    if (selectedUserEntity != null) {
      users.add(0, selectedUserEntity);
    }
    if (IdFunction.ID_FUNCTION == null) {
      throw new NullPointerException();
    }
    // Holds the account ids of the ordered users, mapped through IdFunction; ids are removed from
    // this set below as their entries are kept.
    Set<String> accountIds = oi.b(new gz(users, IdFunction.ID_FUNCTION));

    LinkedHashMap<String, EditablePlanItem> keptDownvotes = new LinkedHashMap<>();
    // Previous entries that are still present are copied first, in their old order and with the
    // same item objects. This parameter receives the existing map for either reaction type.
    for (Map.Entry<String, EditablePlanItem> downvote : existingDownvotesMap.entrySet()) {
      if (accountIds.contains(downvote.getKey())) {
        keptDownvotes.put(downvote.getKey(), downvote.getValue());
        accountIds.remove(downvote.getKey());
      }
    }
    // Remaining accounts get new items after the kept ones: the signed-in user's item is removable
    // with a DownvoteAction, and others are plain, for either reaction type.
    for (String accountId : accountIds) {
      if (selectedUserEntity != null && accountId.equals(selectedUserEntity.accountId)) {
        keptDownvotes.put(accountId, new ReactionItem(selectedUserEntity, new DownvoteAction(this)));
      } else {
        CollaboratorEntity entity = entitiesByUser.get(accountId);
        if (entity != null) {
          keptDownvotes.put(accountId, new ReactionItem(entity));
        }
      }
    }
    return keptDownvotes;
  }
}
