/*
 * Drives one place card in a plan's details list, built from a PlanningItem and a map of plan
 * participants. The item, place, plan state and participant list live in mutable fields that
 * bindPlan, onShortlistUpdated and ViewModelUpdateListener replace. onShortlistUpdated is
 * delivered by planManager between refresh and onDismiss. Click handlers turn taps into plan
 * changes through PlanSharingManager: headerView removes the item and actionViewFor casts or
 * deletes a vote, and callbacks on listeningExecutor handle the outcomes. Vote getters count the
 * item proto's reactions against the participant ids of planState, and a change that needs plan
 * membership shows PlanningEditDialogFragment to a user whose account planState lacks.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.os.Bundle;

import com.google.ag.df;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.personalplaces.alias.BackgroundRunner;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.CardActions;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCard;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanList;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.PlanningEditDialogFragment;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.PlanningSheetFragment;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.LogEventNoResultFunction;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.ShortlistListener;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanConverter;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningItem;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.personalplaces.planning.list.ReactionIdFunction;
import com.google.android.apps.gmm.place.api.PlaceCardPresenter;
import com.google.android.apps.gmm.place.api.PlaceCardRequestBuilder;
import com.google.android.apps.gmm.place.api.PlacePageOptions;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.search.placecards.actionbutton.BasePlaceCard;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.entitylist.RequestClient;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularBinding;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.HandlerResult;
import com.google.common.a.ct;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.c.ev;
import com.google.common.c.gb;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Iterators;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.au.proto.RouteDetails;
import com.google.maps.fuel.PlacesheetViewType;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.protos.shortlist.ItemAnnotations;
import com.google.maps.protos.shortlist.PlanParticipant;
import com.google.maps.entity.Provenance;
import com.google.maps.protos.shortlist.Reaction;
import com.google.maps.protos.shortlist.ReactionSummary;
import com.google.maps.protos.shortlist.ReactionType;
import com.google.maps.protos.shortlist.ShortlistKey;

import dagger.Lazy;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * View model for a single item in the Shortlist Details page.
 */
public abstract class ShortlistItemViewModel extends BasePlaceCard implements ShortlistListener, PlanCard {
  /**
   * Host activity: it shows PlanningEditDialogFragment, supplies resources for the vote content
   * descriptions, is reached into by getFooter and is the context for ShowToastRunnable.
   */
  public final BaseFragmentActivity fragment;
  /**
   * Executor on which the callbacks for item removal and vote requests run.
   */
  private final com.google.common.util.a.cg listeningExecutor;
  public final PlanSharingManager planManager;
  private final PlacePresenter placeNavigator;
  private final Lazy<LoginController> accountProvider;
  /**
   * Participant list shown with the card: the item's creator, then participants who reacted. The
   * constructor and bindPlan refill it, and isPinned reports whether its itemsByKey map holds
   * anything.
   */
  private final PlanningListModel itemList;
  /**
   * Read by RemoveItemFutureCallback, which posts its failure toast through this runner's executor
   * when not on the UI thread.
   */
  public final BackgroundRunner executors;
  /**
   * Vote animation state shared with the view through actions(); actionViewFor sets the pulse for
   * the pressed vote and clears the other.
   */
  private final PulseAnimationState voteIcons;
  /**
   * Its executorProvider supplies the executor on which place cache updates reach
   * ViewModelUpdateListener.
   */
  private final ClockProvider scheduler;
  private final PlaceCardPresenter placeEvents;

  /**
   * Current item; bindPlan may replace it only with an item at the same location.
   */
  public PlanningItem planItem;
  /**
   * Plan the vote methods count against: their reaction counts are restricted to the ids in its
   * participant map. It starts as PlanningList.EMPTY and is replaced by bindPlan,
   * onShortlistUpdated and onShortlistFutureReady.
   */
  private PlanningList planState = PlanningList.EMPTY;
  /**
   * Place shown on the card, first taken from the item's place reference and later replaced by
   * ViewModelUpdateListener.
   */
  public Place place2;
  public boolean selected;
  /**
   * Whether the item can be edited: the constructor's editable flag at first, then
   * planState.canEdit(item) after each bindPlan.
   */
  private boolean owned;

  protected ShortlistItemViewModel(PlanningDependencies dependencies, com.google.common.logging.aq eventCode,
      PlanningItem planItem, Map<String, PlanParticipant> placesById, boolean selected, boolean editable) {
    // The base card gets a place built from the item's proto via PlanConverter, separate from
    // place2, which comes from the item's place reference.
    super(dependencies.fragment, dependencies.placeCardModel, dependencies.headerModel, null,
        dependencies.headerBuilder, dependencies.locationProvider,
        dependencies.placeFactory.create(PlanConverter.toPlan(planItem.getProto())), null, () -> {}, null, eventCode, null, true);

    this.fragment = dependencies.fragment;
    this.listeningExecutor = dependencies.executor;
    this.planManager = dependencies.planningController;
    this.placeNavigator = dependencies.placeNavigator;
    this.accountProvider = dependencies.loginProvider;
    this.itemList = dependencies.clock;
    this.executors = dependencies.placesStore;
    this.voteIcons = dependencies.dependencies;
    this.scheduler = dependencies.actionRecorder;
    this.placeEvents = dependencies.placeActions;

    if (planItem == null) {
      throw new NullPointerException();
    }
    this.planItem = planItem;
    this.selected = selected;
    this.owned = editable;
    // Reads the value already held by planItem.getPhoto(); an empty value throws
    // NullPointerException, so a card can only be built once that place is available.
    Place place = (Place) planItem.getPhoto().get();
    if (place == null) {
      throw new NullPointerException();
    }
    this.place2 = place;

    getCandidate(planItem, placesById);
    itemList.setItems(collectItems(planItem, placesById));
  }

  /**
   * Besides subscribing, this requests a place card for the same reference that opens the place
   * page without animation; the listener gets later results on the scheduler's executor.
   */
  @Override
  public final void toggleSelection() {
    // Keeps the card's place in sync with later updates from the place cache.
    ClockProvider scheduler = this.scheduler;
    ResultCallback<Place> callback = planItem.getPhoto();
    ViewModelUpdateListener listener = new ViewModelUpdateListener(this);
    if (callback == null)
      throw new NullPointerException();
    callback.addListener(listener, scheduler.executorProvider.get(), true);

    placeEvents.requestPlace(new PlaceCardRequestBuilder()
        .setPlacemark(planItem.getPhoto())
        .setTriggerEvent((UserActionEvent) null)
        .setAnimate(false)
        .setOpenPlacePage(true)
        .build());
  }

  @Override
  public final void bindPlan(PlanningItem item, PlanningList planState) {
    // Precondition: the new item must share the current item's location, otherwise
    // IllegalArgumentException, so one card instance stays on one place.
    if (!planItem.getLocation().equals(item.getLocation())) {
      throw new IllegalArgumentException(String.valueOf("You can only update this viewmodel with a PlanItem whose feature ID matches that of the current one"));
    }
    this.planItem = item;
    // Ownership and the participant list come from the incoming state, and CurvularViews.unbind is
    // called only after every field has been updated.
    this.owned = planState.canEdit(item);
    getCandidate(item, planState.getEntitiesByAccount());
    itemList.setItems(collectItems(item, planState.getEntitiesByAccount()));
    this.planState = planState;
    CurvularViews.unbind(this);
  }

  @Override
  public final void refresh() {
    // Pairs with onDismiss: this registers the card with planManager for onShortlistUpdated calls,
    // and onDismiss removes it.
    planManager.addListener(this);
  }

  @Override
  public final void onDismiss() {
    planManager.removeListener(this);
  }

  @Override
  public final HandlerResult getTextStyle() {
    // Opens the full place page for place2, expanded, without directions, search bar or camera
    // animation; it returns DONE even when place2 is null and nothing opens.
    if (place2 != null) {
      PlacePresenter navigator = placeNavigator;
      PlacePageOptions options = new PlacePageOptions();
      Place place = place2;
      // Wraps place2 in a new ResultCallback for the page options instead of passing the item's
      // own reference.
      options.placemarkRef = new ResultCallback<>(null, place, true, true);
      options.showPlacePage = true;
      options.initialSheetState = SheetState.EXPANDED;
      options.showDirections = false;
      options.showSearchBar = false;
      options.animateCamera = false;
      navigator.showPlacePage(options, null);
    }
    return HandlerResult.DONE;
  }

  @Override
  public final HandlerResult headerView() {
    // In a shared plan, a selected account for which planState.hasAccount is false gets
    // PlanningEditDialogFragment instead of a removal.
    if (planState.isWritableSocial()) {
      AccountId selectedAccount = accountProvider.get().getSelectedAccount();
      if (!planState.hasAccount(selectedAccount)) {
        BaseFragmentActivity activity = fragment;
        PlanningEditDialogFragment fragment = new PlanningEditDialogFragment();
        activity.showFragment(fragment, fragment.getFragmentType());
        return HandlerResult.DONE;
      }
    }
    PlanSharingManager manager = planManager;
    PlanningItem item = planItem;
    ListenableFuture removeItemFuture;
    // With a current plan, it is replaced locally by a copy without the item before any server
    // request is made; with no current plan, nothing changes locally or remotely.
    if (manager.currentPlan.isPresent()) {
      manager.setPlan(manager.currentPlan.transform(plan -> {
        return PlanSharingManager.withItemRemoved(item, plan);
      }));
      // This check runs on the already updated plan. A shared plan sends removeItems to the
      // server, using DEFAULT_INSTANCE as the key when the proto has none, and passes the response
      // through LogEventNoResultFunction. An unshared plan only logs a coded event.
      if (manager.currentPlan.or(PlanningList.EMPTY).isWritableSocial()) {
        RequestClient client = manager.requestClient;
        ShortlistKey key = manager.currentPlan.or(PlanningList.EMPTY).getProto().key;
        removeItemFuture = (com.google.common.util.a.bb) com.google.common.util.a.s.a(
            com.google.common.util.a.bb.c(client.removeItems(key == null ? ShortlistKey.DEFAULT_INSTANCE : key,
                ImmutableList.of(item.getProto()))),
            new LogEventNoResultFunction(manager),
            com.google.common.util.a.ax.INSTANCE);
      } else {
        manager.eventLogger.logCodedEvent(com.google.common.logging.y.cD, null);
        removeItemFuture = com.google.common.util.a.bz.a;
      }
    } else {
      removeItemFuture = com.google.common.util.a.bz.a;
    }
    // Whichever future was chosen, RemoveItemFutureCallback is attached to it on listeningExecutor
    // and shows a toast if it fails.
    RemoveItemFutureCallback callback = new RemoveItemFutureCallback(this);
    com.google.common.util.a.cg executor = this.listeningExecutor;
    removeItemFuture.addListener(new com.google.common.util.a.bl<>(removeItemFuture, callback), executor);
    return HandlerResult.DONE;
  }

  // ------------------------------------------------------------------------
  // Selection handlers
  // ------------------------------------------------------------------------

  @Override
  public final Boolean isExpanded() {
    return selected;
  }

  @Override
  public final Boolean isPinned() {
    return !itemList.itemsByKey.isEmpty();
  }

  @Override
  public final void setExpanded(boolean isExpanded) {
    // Calls CurvularViews.unbind after the change, as bindPlan does.
    this.selected = isExpanded;
    CurvularViews.unbind(this);
  }

  // ------------------------------------------------------------------------
  // Model handlers
  // ------------------------------------------------------------------------

  @Override
  public final Boolean isVisible() {
    return accountProvider.get().isLoggedIn();
  }

  @Override
  public final String label() {
    return place2.getName();
  }

  @Override
  public final String titleFor(ReactionType sentiment) {
    // Counts reactions of this sentiment with countReactions, restricted to planState's
    // participant ids, and returns the count as text: 3 matching reactions give "3".
    return String.valueOf(Integer.valueOf(planItem.countReactions(sentiment, (gb) planState.getEntitiesByAccount().keySet())));
  }

  @Override
  public final String subtitleFor(ReactionType sentiment) {
    // Picks an accessibility description. With votes, one of four plural strings is chosen by
    // whether the current user voted and whether the sentiment is UPVOTE, and any other sentiment
    // uses the downvote text; the place name and count are passed in. With zero votes, a
    // non-plural no-votes string is used. Example: 2 upvotes including the user's select
    // UPVOTE_BUTTON_HAS_VOTED_CONTENT_DESCRIPTION with quantity 2.
    int voteCount = planItem.countReactions(sentiment, (gb) planState.getEntitiesByAccount().keySet());
    if (voteCount != 0) {
      return isSelectedFor(sentiment).booleanValue()
          ? sentiment.equals(ReactionType.UPVOTE)
              ? fragment.getResources().getQuantityString(R.plurals.UPVOTE_BUTTON_HAS_VOTED_CONTENT_DESCRIPTION, voteCount, place2.getName(), Integer.valueOf(voteCount))
              : fragment.getResources().getQuantityString(R.plurals.DOWNVOTE_BUTTON_HAS_VOTED_CONTENT_DESCRIPTION, voteCount, place2.getName(), Integer.valueOf(voteCount))
          : sentiment.equals(ReactionType.UPVOTE)
              ? fragment.getResources().getQuantityString(R.plurals.UPVOTE_BUTTON_NOT_VOTED_CONTENT_DESCRIPTION, voteCount, place2.getName(), Integer.valueOf(voteCount))
              : fragment.getResources().getQuantityString(R.plurals.DOWNVOTE_BUTTON_NOT_VOTED_CONTENT_DESCRIPTION, voteCount, place2.getName(), Integer.valueOf(voteCount));
    }
    return sentiment.equals(ReactionType.UPVOTE)
        ? fragment.getResources().getString(R.string.UPVOTE_BUTTON_NO_VOTES_CONTENT_DESCRIPTION, place2.getName())
        : fragment.getResources().getString(R.string.DOWNVOTE_BUTTON_NO_VOTES_CONTENT_DESCRIPTION, place2.getName());
  }

  /**
   * Builds UE3 logging params for a vote button: a client visual element whose mode is be.b when
   * the current user already holds this reaction and be.a otherwise, plus the click fingerprint
   * from place2's feature id.
   */
  protected final ParamsBuilder2 buildVisualElement(ReactionType style) {
    ParamsBuilder2 builder1 = Ue3LoggingParams.builder();
    com.google.common.logging.b.bd builder2 = (com.google.common.logging.b.bd) (com.google.ag.bl)
        com.google.common.logging.directions.bc.a.a(com.google.ag.br.e, null);
    int mode;
    if (isSelectedFor(style)) {
      mode = com.google.common.logging.b.be.b;
    } else {
      mode = com.google.common.logging.b.be.a;
    }
    builder2.G();
    com.google.common.logging.directions.bc element = (com.google.common.logging.directions.bc) builder2.b_3;
    if (mode == 0) {
      throw new NullPointerException();
    }
    element.b |= 1;
    // The element stores the mode minus one, which is why a mode of 0 is rejected before it is
    // written.
    int modeValue = mode - 1;
    if (mode == 0) {
      throw null;
    }
    element.c = modeValue;
    builder1.clientVisualElement = (com.google.common.logging.directions.bc) (com.google.ag.bk) builder2.L();
    long fingerprint = place2.getFeatureId().fingerprint;
    builder1.clickFeatureFingerprint = new com.google.common.q.l(fingerprint);
    return builder1;
  }

  @Override
  public final Boolean isEnabledFor(ReactionType sentiment) {
    // Enabled only when at least one counted reaction of this sentiment exists.
    return planItem.countReactions(sentiment, (gb) planState.getEntitiesByAccount().keySet()) > 0;
  }

  @Override
  public final HandlerResult getFooter() {
    // Opens PlanningSheetFragment for this item. The item proto is serialized into a bundle under
    // its class name and handed to fragment.f, and the fragment is then added under
    // PlanningSheetFragment.TAG in a transaction from this.fragment.a.a.c, committed with c().
    PlanningItem planningItem = planItem;
    PlanningSheetFragment fragment = new PlanningSheetFragment();
    df item = planningItem.getProto();
    Bundle bundle = new Bundle();
    bundle.putByteArray(item.getClass().getName(), item.G());
    fragment.f(bundle);
    android.support.v4.app.z fragmentUtility = this.fragment.a.a.c;
    String tag = PlanningSheetFragment.TAG;
    fragment.c = false;
    fragment.d = true;
    android.support.v4.app.be transaction = fragmentUtility.a();
    transaction.a(fragment, tag);
    transaction.c();

    return HandlerResult.DONE;
  }

  @Override
  public final CardActions actions() {
    return voteIcons;
  }

  @Override
  public final Boolean isEditable() {
    return this.owned;
  }

  @Override
  public final HandlerResult actionViewFor(ReactionType style) {
    // Only a selected account that planState has may vote; anyone else, including a signed-out
    // user, gets PlanningEditDialogFragment.
    AccountId account = accountProvider.get().getSelectedAccount();
    HandlerResult result;
    if (account != null && planState.hasAccount(account)) {
      PulseAnimationState state = voteIcons;
      // Sets a new OnceViewBinder pulse on the pressed vote and clears the other; a style that is
      // neither UPVOTE nor DOWNVOTE leaves both animations as they are.
      if (!ReactionType.UPVOTE.equals(style)) {
        if (ReactionType.DOWNVOTE.equals(style)) {
          state.upvoteAnimation = null;
          CurvularBinding binding = PulseAnimationState.VOTE_ANIMATION;
          state.downvoteAnimation = new OnceViewBinder(binding);
        }
      } else {
        CurvularBinding binding = PulseAnimationState.VOTE_ANIMATION;
        state.upvoteAnimation = new OnceViewBinder(binding);
        state.downvoteAnimation = null;
      }
      ListenableFuture castTask;
      // Pressing a vote the user already holds deletes it; otherwise a reaction is cast.
      if (isSelectedFor(style)) {
        castTask = planManager.deleteReaction(planItem, style);
      } else {
        PlanSharingManager manager = planManager;
        PlanningItem item = planItem;
        Optional<PlanningList> plan = manager.currentPlan;
        // Casting needs a current plan that is also shared; if either is missing, this click
        // handler throws IllegalStateException.
        if (!plan.isPresent()) {
          throw new IllegalStateException(ct.a("Unable to perform %s action as there currently is no plan",
              "cast reaction"));
        }
        if (!plan.get().isWritableSocial()) {
          throw new IllegalStateException(ct.a("Unable to perform %s action as the plan isn't shared",
              "cast reaction"));
        }
        AccountId currentAccount = manager.loginController.getSelectedAccount();
        if (currentAccount == null) {
          throw new NullPointerException();
        }
        String rawId = currentAccount.id;
        if (rawId == null) {
          throw new UnsupportedOperationException();
        }
        String userId;
        // Derives the server user id: special accounts have none; for others a leading
        // "accountId=" (10 characters) is stripped, so "accountId=123" becomes "123".
        if (!AccountId.isSpecialAccount(rawId)) {
          userId = currentAccount.id;
          if (userId == null) {
            throw new UnsupportedOperationException();
          }
          if (userId.startsWith("accountId=")) {
            userId = userId.substring(10);
          }
        } else {
          userId = null;
        }
        // With a user id, the reaction is added to the local plan before the request is sent; the
        // request is sent in either case.
        if (userId != null) {
          String reactingUserId = userId;
          manager.setPlan(manager.currentPlan.transform(currentPlan -> {
            return PlanSharingManager.withReaction(item, style, reactingUserId, currentPlan);
          }));
        }
        castTask = manager.requestClient.send(manager.createReactionRequest(style, item));
      }
      // NoOpFutureCallback ignores the request's outcome, whether it is a cast or a delete.
      NoOpFutureCallback callback = new NoOpFutureCallback();
      com.google.common.util.a.cg executor = this.listeningExecutor;
      castTask.addListener(new com.google.common.util.a.bl<>(castTask, callback), executor);
      result = HandlerResult.DONE;
    } else {
      BaseFragmentActivity activity = fragment;
      PlanningEditDialogFragment fragment = new PlanningEditDialogFragment();
      activity.showFragment(fragment, fragment.getFragmentType());
      result = HandlerResult.DONE;
    }
    return result;
  }

  @Override
  public final Boolean isSelectedFor(ReactionType sentiment) {
    // True only when the selected account's user id is a key of planState's participants and the
    // item has a reaction of this sentiment from that same id; with no selected account the result
    // is false.
    AccountId account = accountProvider.get().getSelectedAccount();
    Boolean result;
    if (account == null) {
      result = false;
    } else {
      if (account == null) {
        throw new NullPointerException();
      }
      ev<String, PlanParticipant> participants = planState.getEntitiesByAccount();
      String rawId = account.id;
      if (rawId == null) {
        throw new UnsupportedOperationException();
      }
      String userId;
      // Same id derivation as in actionViewFor: special accounts map to null, and others lose a
      // leading "accountId=".
      if (!AccountId.isSpecialAccount(rawId)) {
        userId = account.id;
        if (userId == null) {
          throw new UnsupportedOperationException();
        }
        if (userId.startsWith("accountId=")) {
          userId = userId.substring(10);
        }
      } else {
        userId = null;
      }
      boolean hasReacted;
      if (participants.containsKey(userId)) {
        ItemAnnotations annotations = planItem.getProto().annotations;
        ReactionSummary summary = (annotations == null ? ItemAnnotations.DEFAULT_INSTANCE : annotations).reactionSummary;
        Iterable<Reaction> reactions = (summary == null ? ReactionSummary.DEFAULT_INSTANCE : summary).reactions;
        Predicate<Reaction> byCurrentUser = input -> {
          // Unrecognized reaction numbers are treated as UNKNOWN_REACTION, so they only match that
          // sentiment.
          ReactionType type = ReactionType.forNumber(input.reactionType);
          if ((type == null ? ReactionType.UNKNOWN_REACTION : type) == sentiment) {
            String reactionUserId = input.userId;
            String accountRawId = account.id;
            if (accountRawId == null) {
              throw new UnsupportedOperationException();
            }
            String accountUserId;
            if (!AccountId.isSpecialAccount(accountRawId)) {
              accountUserId = account.id;
              if (accountUserId == null) {
                throw new UnsupportedOperationException();
              }
              if (accountUserId.startsWith("accountId=")) {
                accountUserId = accountUserId.substring(10);
              }
            } else {
              accountUserId = null;
            }
            if (reactionUserId.equals(accountUserId)) {
              return true;
            }
          }
          return false;
        };
        // Stops at the first matching reaction; an index of -1 means none matched.
        hasReacted = Iterators.indexOf(reactions.iterator(), byCurrentUser) != -1;
      } else {
        hasReacted = false;
      }
      result = hasReacted;
    }
    return result;
  }

  @Override
  public final PlanList getDetails() {
    return itemList;
  }

  @Override
  public final Place getPlace() {
    return place2;
  }

  @Override
  @Nullable
  public final ImageModel getPhoto() {
    // The card image is the place's first image URL as a FIFE image; a place without one gives
    // null.
    String firstImageUrl = PlanConverter.getFirstImageUrl(place2);
    return firstImageUrl != null
        ? new ImageModel(firstImageUrl, FifeImageMode.FIFE, 0, 250)
        : null;
  }

  @Nullable
  private static ParticipantViewModel getCandidate(PlanningItem itemProvider, Map<String, PlanParticipant> entities) {
    Provenance fuel = itemProvider.getProto();
    PlanParticipant creator = fuel.creator == null ? PlanParticipant.DEFAULT_INSTANCE : fuel.creator;
    if ((fuel.bitField0_ & 0x200) != 512 || creator.userId.isEmpty()) {
      return null;
    }
    PlanParticipant provider = entities.get(creator.userId);
    if (provider == null) {
      return null;
    }
    ParticipantViewModel candidate = new ParticipantViewModel(provider);
    return candidate.isValid() ? candidate : null;
  }

  /**
   * Orders participants with the creator first, then by the item's reactions. Reaction ids equal
   * to the creator's are skipped even when the creator is missing from allEntities, and ids not in
   * allEntities are dropped. Example: creator A with reactions from B, A and an unknown C gives
   * [A, B].
   */
  private static ImmutableList<PlanParticipant> collectItems(
      PlanningItem entity, Map<String, PlanParticipant> allEntities) {
    ImmutableList.Builder<PlanParticipant> builder = ImmutableList.builder();

    // The item's creator comes first
    String itemId;
    if ((entity.getProto().bitField0_ & 0x200) == 512) {
      PlanParticipant creator = entity.getProto().creator;
      itemId = (creator == null ? PlanParticipant.DEFAULT_INSTANCE : creator).userId;
      if (itemId != null && allEntities.containsKey(itemId)) {
        builder.add(allEntities.get(itemId));
      }
    } else {
      itemId = null;
    }

    // Then every other participant who reacted to the item
    ItemAnnotations annotations = entity.getProto().annotations;
    ReactionSummary summary = (annotations == null ? ItemAnnotations.DEFAULT_INSTANCE : annotations).reactionSummary;
    for (String key : Iterables.transform((summary == null ? ReactionSummary.DEFAULT_INSTANCE : summary).reactions,
        ReactionIdFunction.INSTANCE)) {
      if (key.equals(itemId)) continue;
      if (allEntities.containsKey(key)) {
        builder.add(allEntities.get(key));
      }
    }

    return builder.build();
  }

  // ------------------------------------------------------------------------
  // Shortlist event handlers
  // ------------------------------------------------------------------------

  @Override
  public final void onLoadingChanged(boolean isLoading) {}

  @Override
  public final void onShortlistUpdated(PlanningList state) {
    // Only stores the new plan state; unlike bindPlan, it changes neither planItem nor the
    // participant list and does not call unbind.
    this.planState = state;
  }

  @Override
  public final Boolean isLoading() {
    // This flag and the two below are fixed at false for this card.
    return false;
  }

  @Override
  public final Boolean isEmpty() {
    return false;
  }
  
  @Override
  public final Boolean isSelected() {
    return false;
  }

  @Override
  @Nullable
  protected final PlacesheetViewType getPlaceType() {
    // Reads RouteDetails from place2's details proto. When it parses and has its viewType field
    // set (bit 0x20), the number maps to a PlacesheetViewType, and an unrecognized number becomes
    // UNKNOWN_VIEW_TYPE; otherwise the result is null. The proto is parsed again for each check.
    Place place = place2;
    PlacesheetViewType placeType;
    if (place != null && (RouteDetails) place.detailsProto.parseValue(
        (dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), RouteDetails.DEFAULT_INSTANCE) != null) {
      if ((place2.detailsProto.parseValue((dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null),
          RouteDetails.DEFAULT_INSTANCE).bitField0_ & 0x20) == 32) {
        placeType = PlacesheetViewType.forNumber(place2.detailsProto.parseValue(
            (dp) RouteDetails.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), RouteDetails.DEFAULT_INSTANCE).viewType);
        if (placeType == null) {
          placeType = PlacesheetViewType.UNKNOWN_VIEW_TYPE;
        }
      } else {
        placeType = null;
      }
    } else {
      placeType = null;
    }
    return placeType;
  }
  
  @Override
  public final void onShortlistFutureReady(Optional result) {
    // An absent result resets planState to PlanningList.EMPTY.
    PlanningList state = (PlanningList) result.or(PlanningList.EMPTY);
    onShortlistUpdated(state);
  }
}
