/*
 * Routes card actions to the handler that matches them. reset fills the shared CardRuleSet with
 * every injected handler and marks the factory initialized, and refresh empties it again. bindCard
 * resolves a rule through findAction and applies it with a new context; findAction asks the
 * delegate for its own rule first, then takes the first registered rule that matches. addCard and
 * updateCard skip rule lookup and call PlaceCardAction.dispatchCard directly. One lock object
 * guards every access to the rule set here, while the initialized flag never blocks a call and
 * only makes a log message when false.
 */
package com.google.android.apps.gmm.cardui.actions;

import android.app.Application;
import android.support.v4.app.Fragment;

import com.google.ag.cf;
import com.google.ag.q;
import com.google.android.apps.gmm.cardui.cards.CardActionListener;
import com.google.android.apps.gmm.cardui.cards.CardContainer;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.cardui.cards.CardModel;
import com.google.android.apps.gmm.cardui.cards.CardRule;
import com.google.android.apps.gmm.cardui.cards.CardRuleFactory;
import com.google.android.apps.gmm.cardui.cards.CardRuleSet;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.ct;
import com.google.maps.proto.UserActionEvent;
import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.MapTileRequest;
import com.google.ah.messages.ModeEnum;
import com.google.ah.messages.SearchMode;
import com.google.au.proto.ResponseBuilder;
import com.google.au.proto.SettingsBundle;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Implements the {@link CardModel} interface by registering the card action rules and
 * dispatching card actions to them.
 */
public class CardActionFactoryImpl implements CardModel {

  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/cardui/a/a");

  static {
    CardActionFactoryImpl.class.getSimpleName();
  }

  /**
   * Object used for synchronization
   */
  private final Object lock = new Object();

  /**
   * The set of {@link CardRule} objects.
   */
  private final dagger.Lazy<CardRuleSet> factoryProvider;

  /**
   * Passed as the fragment argument of each dispatchCard call from addCard; it may be null, which
   * only matters if dispatchCard reaches its last branch, where a null fragment throws.
   */
  @Nullable
  private final android.support.v4.app.s fragment;
  private final WriteReviewAction placeAction;
  private final ShowPlaceHandler navigationAction;
  private final com.google.android.apps.gmm.base.transition.popup.AccountManager2 configuration;

  private final PlaceCardAction placeCardAction;
  private final DirectionsAction reviewAction;
  private final OdelayHandler mapAction;
  private final OpenUrlAction dialogAction;
  private final ViewPlaceOnMapAction profileAction;
  private final ExpandTiledItemsHandler photoAction;
  private final DeleteHistoryItemAction rateAction;
  private final PublicProfileAction pageAction;
  private final DeletePlaceAliasAction hashtagAction;
  private final SetPlaceAliasHandler latLngAction;
  private final ShowOfflineMapHandler routeAction;
  private final ShowMapHandler lookupAction;
  private final LocationHistorySettingsAction recordAction;
  private final ViewOffersHandler placeListAction;
  private final SignInHandler sharingAction;
  private final MapsActivitiesHandler reportAction;
  private final SendDismissTodoHandler feedbackAction;
  private final CardCommandHandler clearAction;
  private final NearbyStationHandler draftAction;
  private final CityExpertDialogAction offerAction;
  private final MyMapsCard updateAction;
  private final MyMapsListAction tripAction;
  private final com.google.android.apps.gmm.cardui.actions.UserPhotosAction rovingAction;
  private final ViewPhotosHandler saveAction;
  private final InvokeExternalAppHandler cardAction;
  private final TriggerWebAppHandler walkAction;
  private final TransitAlertsAction commuteAction;
  private final TransitSchematicMapAction ratingAction;
  private final PhotosHandler helpAction;
  private final RoverOptInCard myMapsAction;
  private final RoverNotificationsOptInAction hoursAction;
  private final PlaceListHandler menuAction;
  private final ShowEventSheetHandler rogueAction;

  private final Application application;

  /**
   * Written only under the lock by reset and refresh but read without it by getCardProto, bindCard
   * and addCard, hence volatile; a false value produces a log message, never a refusal.
   */
  private volatile boolean initialized;

  /**
   * Injection only stores the handlers; no rule is registered, and findAction finds nothing in the
   * set, until reset runs.
   */
  @Inject
  public CardActionFactoryImpl(Application application, @Nullable android.support.v4.app.s fragment, com.google.android.apps.gmm.base.transition.popup.AccountManager2 configuration, ShowPlaceHandler navigationAction, WriteReviewAction placeAction, ShowMapHandler lookupAction, PlaceCardAction placeCardAction, DirectionsAction reviewAction, OdelayHandler mapAction, OpenUrlAction dialogAction, ViewPlaceOnMapAction profileAction, ExpandTiledItemsHandler photoAction, DeleteHistoryItemAction rateAction, PublicProfileAction pageAction, DeletePlaceAliasAction hashtagAction, SetPlaceAliasHandler latLngAction, ShowOfflineMapHandler routeAction, LocationHistorySettingsAction recordAction, ViewOffersHandler placeListAction, SignInHandler sharingAction, MapsActivitiesHandler reportAction, SendDismissTodoHandler feedbackAction, CardCommandHandler clearAction, NearbyStationHandler draftAction, CityExpertDialogAction offerAction, MyMapsCard updateAction, MyMapsListAction tripAction, com.google.android.apps.gmm.cardui.actions.UserPhotosAction rovingAction, ViewPhotosHandler saveAction, InvokeExternalAppHandler cardAction, StartFeedbackHandler startFeedbackHandler, TriggerWebAppHandler walkAction, TransitAlertsAction commuteAction, TransitSchematicMapAction ratingAction, PhotosHandler helpAction, RoverOptInCard myMapsAction, RoverNotificationsOptInAction hoursAction, PlaceListHandler menuAction, ShowEventSheetHandler rogueAction, dagger.Lazy<CardRuleSet> factoryProvider) {
    this.fragment = fragment;
    this.configuration = configuration;
    this.navigationAction = navigationAction;
    this.placeAction = placeAction;

    this.placeCardAction = placeCardAction;
    this.reviewAction = reviewAction;
    this.mapAction = mapAction;
    this.dialogAction = dialogAction;
    this.lookupAction = lookupAction;
    this.profileAction = profileAction;
    this.photoAction = photoAction;
    this.rateAction = rateAction;
    this.pageAction = pageAction;
    this.hashtagAction = hashtagAction;
    this.latLngAction = latLngAction;
    this.routeAction = routeAction;
    this.recordAction = recordAction;
    this.placeListAction = placeListAction;
    this.sharingAction = sharingAction;
    this.reportAction = reportAction;
    this.feedbackAction = feedbackAction;
    this.clearAction = clearAction;
    this.draftAction = draftAction;
    this.offerAction = offerAction;
    this.updateAction = updateAction;
    this.tripAction = tripAction;
    this.rovingAction = rovingAction;
    this.saveAction = saveAction;
    this.cardAction = cardAction;
    this.walkAction = walkAction;
    this.commuteAction = commuteAction;
    this.ratingAction = ratingAction;
    this.helpAction = helpAction;
    this.myMapsAction = myMapsAction;
    this.hoursAction = hoursAction;
    this.factoryProvider = factoryProvider;
    this.application = application;
    this.menuAction = menuAction;
    this.rogueAction = rogueAction;
  }

  /**
   * Rebuilds the registry from scratch under the lock: clears the shared set, adds every handler,
   * then calls setFactory with UPDATE_DIRECTIONS_STATE, so findAction never sees a half-filled
   * set.
   */
  @Override
  public final void reset() {
    synchronized (lock) {
      initialized = true;

      CardRuleSet set = factoryProvider.get();
      // Array order is lookup priority: findAction returns the first rule whose matches accepts
      // the action, so moving an entry can change which handler wins when two rules test
      // overlapping bits.
      CardRule[] cardRules =
          new CardRule[] {placeCardAction, reviewAction, mapAction, dialogAction,
                profileAction, photoAction, rateAction,
                pageAction, hashtagAction, latLngAction,
                routeAction, navigationAction, lookupAction, recordAction,
                placeAction, placeListAction, sharingAction, cardAction,
                reportAction, feedbackAction, clearAction, draftAction, offerAction,
                updateAction, tripAction, menuAction,
                rovingAction, saveAction, walkAction, commuteAction, ratingAction,
                myMapsAction, hoursAction, helpAction, rogueAction};

      set.clear();
      int i = 0, j = cardRules.length;
      // Rules are added in a block of 4*(n/4) and then the remainder; with the 35 rules here d is
      // 8 and c is 32, so the first loop adds indexes 0 to 31, the second adds the last 3, and
      // every rule is added once in array order.
      int d = j / 4, c = (d + d) + (d + d);
      while (i < c) {
        CardRule rule = cardRules[i++];
        set.addRules(rule);
      }

      j -= c;
      while (j-- > 0) {
        CardRule rule = cardRules[i++];
        set.addRules(rule);
      }

      set.setFactory(SearchMode.UPDATE_DIRECTIONS_STATE);
    }
  }

  /**
   * Empties the registry and clears the flag, so until the next reset findAction returns null
   * unless a delegate supplies its own rule.
   */
  @Override
  public final void refresh() {
    synchronized (lock) {
      initialized = false;
      factoryProvider.get().clear();
    }
  }

  /**
   * Copies the current state of the rule set into a new SettingsBundle through a fresh builder; an
   * uninitialized factory only logs and still goes on.
   */
  @Override
  public final SettingsBundle getCardProto() {
    try {
      if (!initialized) {
        Logger.logMessage("ActionFactoryImpl not initialized.");
      }

      ResponseBuilder builder =
          ((ResponseBuilder) SettingsBundle.DEFAULT_INSTANCE.a(com.google.ag.br.e, null));
      byte[] bytes = currentState().G();
      builder = ((ResponseBuilder) builder.a(bytes, bytes.length));
      return (SettingsBundle) builder.L();
    } catch (cf e) {
      // Unparseable state falls back to the default instance below.
    }

    return SettingsBundle.DEFAULT_INSTANCE;
  }

  /**
   * Reads the state under the lock so it is never taken while reset or refresh is rebuilding the
   * set.
   */
  private final MapTileRequest currentState() {
    synchronized (lock) {
      return factoryProvider.get().getStyle();
    }
  }

  /**
   * The UI-thread check and the null check on checked run first, so a null checked throws even
   * when the configuration is not ready; after that nothing happens unless the configuration is
   * ready, and nothing is applied when no rule matches.
   */
  @Override
  public final void bindCard(@Nullable CardRuleFactory view, CardActionProto card,
        CardContent checked,
        @Nullable CardContainer container,
        @Nullable CardActionListener parasolParent) {
      ThreadType.UI_THREAD.checkCurrentThread(true);
      if (checked == null) {
        throw new NullPointerException();
      }

      if (configuration.isReady()) {
        if (!initialized) {
          Logger.logMessage("ActionFactoryImpl not initialized.");
        }

        CardRule rule = findAction(view, card, checked, parasolParent);
        if (rule != null) {
          // Each dispatch gets a new context carrying the card, view, content, container and
          // listener it was called with.
          rule.apply(
              new CardUiActionContext(card, view, checked, container, parasolParent));
        }
      }
    }

  /**
   * Order of checks: a null cardContext throws; a delegate that is neither null nor a Fragment
   * throws IllegalArgumentException, even when the action is null; a null action then yields null;
   * a non-null delegate is asked next; last, the registered rules are scanned in reset's order and
   * the first match wins, or null if none.
   */
  @Nullable
  private final CardRule findAction(@Nullable CardRuleFactory delegate,
      CardActionProto historyAction, CardContent cardContext, @Nullable
        CardActionListener cardListenerRef) {
    synchronized (lock) {
      if (cardContext == null) {
        throw new NullPointerException();
      }

      if (delegate != null && !(delegate instanceof Fragment)) {
        throw new IllegalArgumentException(
            ct.a("delegate must be null or an instance of Fragment, but delegate=%s", delegate));
      }

      if (historyAction == null) {
        return null;
      } else if (delegate != null) {
        CardRule action = delegate.findRule(historyAction);
        if (action != null) {
          return action;
        }
      }

      CardRuleSet set = factoryProvider.get();
      for (CardRule rule : set.getRules()) {
        if (rule.matches(historyAction)) {
          return rule;
        }
      }

      return null;
    }
  }

  /**
   * The one string serves as both query and title, with no feature id, alias or point and
   * openDirectly false, so dispatchCard starts a search when the string passes its query test.
   */
  @Override
  public final void updateCard(String cardHeatmap, UserActionEvent proto) {
    addCard(cardHeatmap, null, cardHeatmap, null, proto, false, null);
  }

  /**
   * Maps its arguments onto dispatchCard: side becomes openDirectly, fromCache is always false,
   * the entity id is the fixed q.a, and the stored fragment is the fragment argument. Nothing
   * happens unless the configuration is ready.
   */
  @Override
  public final void addCard(String value, @Nullable FeatureId local,
      String settingName, @Nullable ModeEnum settingValue, UserActionEvent eventDataValue, boolean side, @Nullable LatLng2 geometry) {
    if (configuration.isReady()) {
      if (!initialized) {
        Logger.logMessage("ActionFactoryImpl not initialized.");
      }

      com.google.android.apps.gmm.cardui.actions.PlaceCardAction action = placeCardAction;
      if (action == null) {
        throw new NullPointerException();
      }

      action.dispatchCard(value, local, q.a, settingName, settingValue, eventDataValue, fragment, side, false, geometry);
    }
  }
}
