/*
 * Drives the shortlist bubble of a plan card. It tracks the current plan, the selected place and
 * several view-state flags, and exposes them through getters that the bound layout reads. expand
 * finds the bubble's child views in the bound view tree and subscribes to the shortlist manager,
 * the bubble container and the selected account; collapse removes those subscriptions, so the two
 * calls must be paired. When a place is dropped, bindView moves and scales the bubble; if
 * animation is allowed, it hands drag state and an AddAnimationCallback to the enclosing
 * ShortlistableFrameLayout, and otherwise it ends through a DelayedRefreshRunnable. animateAdd and
 * getHeaderView can both reach handleAddResult, which turns the manager's result code into a
 * dialog, a toast or an accessibility announcement.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentFactory;
import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.bubble.BubblePosition;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.Vector2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningStates;
import com.google.android.apps.gmm.personalplaces.planning.api.PlanningView;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.MaximumItemsDialogFragment;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.PlanningDialogFragment;
import com.google.android.apps.gmm.personalplaces.planning.dialogs.PlanningEditDialogFragment;
import com.google.android.apps.gmm.personalplaces.planning.layout.DirectAddPromoLayout;
import com.google.android.apps.gmm.personalplaces.planning.library.ShortlistableFrameLayout;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.PlanSharingManager;
import com.google.android.apps.gmm.personalplaces.planning.shortlist.ShortlistListener;
import com.google.android.apps.gmm.personalplaces.planning.list.PlanningList;
import com.google.android.apps.gmm.personalplaces.planning.view.BubbleContainerView;
import com.google.android.apps.gmm.personalplaces.planning.view.BubbleStateListener;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlaceChooser;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanCardView;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanThumbnail;
import com.google.android.apps.gmm.reference.ValueReference;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewBinder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.observable.core.Observer;
import com.google.common.base.Optional;
import com.google.common.c.gu;
import com.google.common.logging.EventCode;
import com.google.common.logging.LoggedAction;
import com.google.common.logging.directions.bw;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Controller for the shortlist bubble; updates as the selected place changes.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public final class ShortlistBubbleController implements ShortlistListener, PlanCardView,
    BubbleStateListener {

  private final BaseFragmentActivity hostFragment;
  private final ServerParameters configProvider;
  public final DefaultBase defaultBase;
  private final ViewBinder layoutTemplates;
  public final PlanSharingManager shortlistManager;
  /**
   * Resolved lazily; onStart is called on it from getBodyView while no hint is shown and from
   * handleAddResult for result code 5.
   */
  private final Lazy<PlanningView> undoStoreProvider;
  public final Lazy<PersonalPlacesStore> savedPlacesProvider;
  private final PreferenceStore preferences;
  private final PlaceSummaryViewModelFactory shortlistItemFactory;
  private final EventLogger ueLogger;
  /**
   * Receives the place to show: an item from the plan in onShortlistFutureReady, and the added
   * place in animateAdd; expand calls confirm on it.
   */
  private final PlaceChooser shortlistPresenter;
  private final Lazy<AccountManager2> accountProvider;

  /**
   * Created in bindView; isEnabled reports whether it is set, and getDetails returns it.
   */
  @Nullable
  public PlanThumbnail shortlistItem;
  /**
   * Changed only through setChecked; it feeds isHighlighted and gates dismiss.
   */
  private boolean visible;
  /**
   * Set only through onStateChanged, which expand first calls with the container's onRightSide and
   * attachedToEdge values; isChecked returns loading, and animateAdd uses it to pick the jump
   * direction.
   */
  private boolean loading;
  private boolean shortlistOwned;
  /**
   * These view references are looked up in expand; collapse clears only shortlistContainer,
   * anchorView and bubbleContainer.
   */
  @Nullable
  private ViewGroup shortlistContainer = null;
  @Nullable
  private View tooltipView = null;
  @Nullable
  private View hintView = null;
  @Nullable
  private View anchorView = null;
  /**
   * Used by bindView as the drag anchor when the bubble is not highlighted.
   */
  @Nullable
  private View fallbackAnchorView = null;
  @Nullable
  private BubbleContainerView bubbleContainer = null;
  /**
   * Replaced only through setSelectedPlace; the place is read from the reference again on each
   * use.
   */
  @Nullable
  private ValueReference<Place> selectedPlaceHolder = null;
  /**
   * Latest plan from the shortlist manager, or null before one arrives or after an absent result;
   * the getters fall back to a count of 0 or an empty title when it is null.
   */
  @Nullable
  public PlanningList shortlistData = null;
  /**
   * Set in bindView to the first child of shortlistContainer; while it is non-null, later bindView
   * calls return at once.
   */
  @Nullable
  public View bubbleView = null;
  /**
   * Set to animationEnabled in bindView when a draggable row is found; isShown needs it true and
   * the bubble not highlighted.
   */
  public boolean addPending = false;
  /**
   * Read by isEditing, and by animateAdd to start the bubble at the container's right edge instead
   * of x 0.
   */
  public boolean alreadyAdded = false;
  /**
   * Boxed Boolean, unboxed wherever it is tested; set in setSelected and cleared in getFooterView.
   */
  private Boolean hintShown = false;
  /**
   * Ordinal of BubblePosition; deselect updates it and getPosition returns it.
   */
  private int bubblePlacement = BubblePosition.BOTTOM.ordinal();
  @Nullable
  public AccountId currentAccount = null;

  /**
   * Action listener for the snackbar that getActionsView shows when a shared plan is removed.
   */
  private final View.OnClickListener undoClickListener = new ClickDismissListener(this);
  /**
   * Registered on the selected-account observable in expand and removed in collapse.
   */
  private final Observer<AccountId> accountChangeListener = new SearchResultObserver(this);

  @Inject
  public ShortlistBubbleController(BaseFragmentActivity hostFragment,
      ServerParameters configProvider, DefaultBase defaultBase, ViewBinder layoutTemplates,
      PlanSharingManager shortlistManager, Lazy<PlanningView> undoStoreProvider,
      Lazy<PersonalPlacesStore> savedPlacesProvider,
      FragmentFactory fragmentFactory, PreferenceStore preferences,
      PlaceSummaryViewModelFactory shortlistItemFactory, EventLogger ueLogger,
      PlaceChooser shortlistPresenter, Lazy<AccountManager2> accountProvider) {
    this.hostFragment = hostFragment;
    this.configProvider = configProvider;
    this.defaultBase = defaultBase;
    this.layoutTemplates = layoutTemplates;
    this.shortlistManager = shortlistManager;
    this.undoStoreProvider = undoStoreProvider;
    this.savedPlacesProvider = savedPlacesProvider;
    this.preferences = preferences;
    this.shortlistItemFactory = shortlistItemFactory;
    this.ueLogger = ueLogger;
    this.shortlistPresenter = shortlistPresenter;
    this.accountProvider = accountProvider;
  }

  @Override
  public final void expand() {
    // Scans this controller's bindings for a DirectAddPromoLayout; the first match wins.
    ViewProperties promoProperties = null;
    // Find the direct-add promo binding, if present.
    for (ViewProperties childProperties : CurvularViews.getViewBindings(this)) {
      if (childProperties.layout instanceof DirectAddPromoLayout) {
        promoProperties = childProperties;
        break;
      }
    }
    // If there's a promo view, search it for the content view. Otherwise, assume the current
    // view is the content.
    View sourceView;
    // The chosen root must exist; both branches throw NullPointerException rather than search a
    // null tree.
    if (promoProperties != null) {
      sourceView = promoProperties.view;
      if (sourceView == null) {
        throw new NullPointerException();
      }
    } else {
      sourceView = (View) CurvularViews.getFirstView(this);
      if (sourceView == null) {
        throw new NullPointerException();
      }
    }
    // Each lookup searches the root's subtree for the view bound with the given spec; any result
    // may be null, and only bubbleContainer is checked below.
    anchorView = (View) CurvularViews.findViewOfType(sourceView, BODY_SPEC, View.class);
    fallbackAnchorView = (View) CurvularViews.findViewOfType(sourceView, HEADER_SPEC, View.class);
    hintView = (View) CurvularViews.findViewOfType(sourceView, ICON_SPEC, View.class);
    tooltipView = (View) CurvularViews.findViewOfType(sourceView, ACTION_SPEC, View.class);
    bubbleContainer =
        (BubbleContainerView) CurvularViews.findViewOfType(sourceView, FOOTER_SPEC, View.class);
    shortlistContainer =
        (ViewGroup) CurvularViews.findViewOfType(sourceView, TITLE_SPEC, View.class);

    shortlistPresenter.confirm();
    shortlistManager.addListener(this);

    if (bubbleContainer == null) {
      throw new NullPointerException();
    }
    // Flags are synced only when add reports that the listener was newly added; otherwise loading
    // and shortlistOwned keep their values.
    if (bubbleContainer.listeners.add(this)) {
      onStateChanged(bubbleContainer.onRightSide, bubbleContainer.attachedToEdge);
    }

    // Account changes reach accountChangeListener on the given executor instance; collapse must
    // remove this same observer.
    accountProvider.get().observeSelectedAccount()
        .addObserver(accountChangeListener, com.google.common.util.a.ax.INSTANCE);
  }

  @Override
  public final void collapse() {
    // Undoes the three registrations made in expand, so a later expand can add them again.
    shortlistManager.removeListener(this);
    shortlistContainer = null;
    anchorView = null;
    if (bubbleContainer != null) {
      bubbleContainer.listeners.remove(this);
      bubbleContainer = null;
    }
    accountProvider.get().observeSelectedAccount().removeObserver(accountChangeListener);
  }

  @Override
  public final void dismiss() {
    // Settles the bubble only when it is visible, not being dragged and at zero offset, so a
    // bubble the user has moved is left where it is.
    if ((bubbleContainer != null) && visible) {
      View bubble = bubbleContainer.bubble;
      if ((bubble != null) && bubbleContainer.offset.equals(Vector2.ORIGIN)
          && !bubbleContainer.dragging) {
        bubbleContainer.settle(bubble, true, bubbleContainer.settleVelocity);
      }
    }
  }

  @Override
  public final void setChecked(boolean visible) {
    // Unbinding only on a real change avoids rebinding when the same value is set again.
    if (visible != this.visible) {
      this.visible = visible;
      CurvularViews.unbind(this);
    }
  }

  @Override
  public final void onShortlistFutureReady(Optional<PlanningList> shortlistFuture) {
    // An absent result becomes null, which makes isHighlighted false and the counts report 0.
    shortlistData = shortlistFuture.orNull();
    // A non-empty list gives the presenter an item taken from its items through gu; a missing or
    // empty list sets the presenter's place to null.
    if ((shortlistData != null) && !shortlistData.getItems().isEmpty()) {
      Place item = (Place) gu.a(shortlistData.getItems()).b().a();
      shortlistPresenter.setPlace(item);
    } else {
      shortlistPresenter.setPlace(null);
    }
    CurvularViews.unbind(this);
  }

  @Override
  public final void onShortlistUpdated(PlanningList updatedShortlist) {
    // An update must carry a list; wrapping it in Optional.of reuses the same path as a loaded
    // future.
    if (updatedShortlist == null) {
      throw new NullPointerException();
    }
    onShortlistFutureReady(Optional.of(updatedShortlist));
  }

  @Override
  public final void onStateChanged(boolean loading, boolean shortlistOwned) {
    this.loading = loading;
    this.shortlistOwned = shortlistOwned;
    CurvularViews.unbind(this);
  }

  @Override
  public final Boolean isEnabled() {
    return shortlistItem != null;
  }

  @Override
  public final String getTitle() {
    // Counts proto entries rather than getItems; for example, three entries give "3" and no plan
    // gives "0".
    int numShortlistItems = (shortlistData != null) ? shortlistData.getProto().entries.size() : 0;
    return String.valueOf(numShortlistItems);
  }

  @Override
  public final Boolean isChecked() {
    return loading;
  }

  @Override
  public final Boolean isHighlighted() {
    // True only when a plan is loaded, shortlistOwned is set and setChecked has made the bubble
    // visible; bindView, animateAdd and setSelected branch on it.
    return (shortlistData != null) && shortlistOwned && visible;
  }

  @Override
  public final Boolean isShown() {
    // True while an animated add is pending and the bubble is not highlighted.
    return addPending && !isHighlighted();
  }

  @Override
  public final Boolean isEditing() {
    return alreadyAdded;
  }

  @Override
  public final DefaultInstanceHolder getBodyView() {
    // This getter has a side effect: each call made while no hint is shown calls onStart on the
    // lazily created PlanningView.
    if (!hintShown) {
      undoStoreProvider.get().onStart();
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getActionsView() {
    // Logs a drop action tagged SHORTLIST_DROP before acting on the plan.
    UserActionEvent event = new UserActionEvent(bw.DROP);
    ParamsBuilder paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.visualElementType = EventCode.SHORTLIST_DROP;
    Ue3LoggingParams params = paramsBuilder.build();
    // This check only reports an error; the event is still logged with the same params.
    if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    ueLogger.logUserAction(event, params);

    // With no plan loaded, the manager's plan is set to absent.
    if (shortlistData == null) {
      shortlistManager.onPlanChanged((Optional) Optional.absent());
    } else if (!shortlistData.isWritableSocial()) {
      FragmentHost dialog = FragmentFactory.instantiate(PlanningDialogFragment.class, null);
      hostFragment.showFragment(dialog.getFragment(), dialog.getFragmentType());
    } else {
      // A writable-social plan is cleared at once, and a long snackbar then offers an action bound
      // to undoClickListener.
      shortlistManager.onPlanChanged((Optional) Optional.absent());
      Snackbar snackbar = Snackbar.make(hostFragment.findViewById(android.R.id.content),
          R.string.REMOVE_SHARED_SHORTLIST_TOAST_MESSAGE,
          Snackbar.LENGTH_LONG);
      snackbar
          .setAction(
              snackbar.f.getText(
                  R.string.REMOVE_SHARED_SHORTLIST_TOAST_VIEW_ACTION_LABEL),
              undoClickListener)
          .d();
    }

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final DefaultInstanceHolder getHeaderView() {
    // Adds the currently selected place, if there is one; the boolean returned by handleAddResult
    // is ignored here.
    Place placeToAdd = (selectedPlaceHolder != null) ? selectedPlaceHolder.get() : null;
    if (placeToAdd != null) {
      handleAddResult(placeToAdd);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final void setSelectedPlace(@Nullable ValueReference<Place> selectedPlace) {
    // The holder is swapped and the view unbound only when ba.a returns false for the old and new
    // references.
    if (!com.google.common.a.ba.a(selectedPlaceHolder, selectedPlace)) {
      selectedPlaceHolder = selectedPlace;
      CurvularViews.unbind(this);
    }
  }

  @Override

  public final Boolean isClickable() {
    // Needs both a selected reference and a loaded plan. A place already in the plan, matched by
    // place id, gives false; otherwise the plan must have fewer than 25 entries, so 24 entries
    // allow one more and 25 block it. A null place skips the duplicate check.
    if ((selectedPlaceHolder != null) && (shortlistData != null)) {
      Place selectedPlace = selectedPlaceHolder.get();
      return ((selectedPlace != null)
          && (shortlistData.indexOfPlaceId(selectedPlace.getPlaceId()) != -1))
              ? false
              : (shortlistData.getProto().entries.size() < 25);
    }
    return false;
  }

  /**
   * Asks the manager to shortlist the place and turns its result code into feedback; only code 1
   * returns true.
   */
  private boolean handleAddResult(Place placeToAdd) {
    boolean addSuccessful = false;
    int addResult = shortlistManager.shortlistPlace(placeToAdd);
    // Result codes start at 1 (added successfully).
    switch (addResult - 1) {
      // Code 1: success, announced through bindItem.
      case 0:
        addSuccessful = true;
        bindItem(placeToAdd, addResult);
        break;
      // Code 2: the maximum-items dialog.
      case 1:
        MaximumItemsDialogFragment dialogFragment = new MaximumItemsDialogFragment();
        hostFragment.showFragment(dialogFragment, dialogFragment.getFragmentType());
        break;
      // Code 3: a toast naming the place and the plan title, with an empty title when no plan is
      // loaded.
      case 2:
        CharSequence planTitle = (shortlistData != null) ? shortlistData.getProto().title : "";
        Toast.makeText(hostFragment,
            hostFragment.getResources().getString(
                R.string.ADD_PLACE_TO_SHORTLIST_FAILED_ALREADY_EXISTS,
                placeToAdd.getName(), planTitle),
            Toast.LENGTH_LONG)
            .show();
        break;
      // Code 4: the dropped-pin toast.
      case 3:
        Toast.makeText(hostFragment, R.string.ADD_PLACE_TO_SHORTLIST_FAILED_DROPPED_PIN,
            Toast.LENGTH_LONG)
            .show();
        break;
      // Code 5: starts the PlanningView and opens the plan edit dialog.
      case 4:
        undoStoreProvider.get().onStart();
        PlanningEditDialogFragment fragment = new PlanningEditDialogFragment();
        hostFragment.showFragment(fragment, fragment.getFragmentType());
        break;
      // Any other code, including 0, gives no feedback and returns false.
      default:
        break;
    }
    return addSuccessful;
  }

  @Override
  public final DefaultInstanceHolder getFooterView() {
    // This getter consumes the hint flag set by setSelected, so isMoving returns true only until
    // the footer is read again.
    if (hintShown) {
      hintShown = false;
      CurvularViews.unbind(this);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Boolean isMoving() {
    return hintShown;
  }

  @Override
  public final String getSubtitle() {
    return (shortlistData == null) ? "" : shortlistData.getProto().title;
  }

  @Override
  public final String getDescription() {
    Place selectedPlace = (selectedPlaceHolder != null) ? selectedPlaceHolder.get() : null;
    // Names the selected place only when isClickable allows an add; otherwise it returns an empty
    // string.
    return (isClickable() && (selectedPlace != null)) ? selectedPlace.getName() : "";
  }

  @Override
  public final String getAddress() {
    int numShortlistItems = (shortlistData != null)
        ? shortlistData.getProto().entries.size()
        : 0;
    // The count picks the plural form, and the title and count fill the string; with 2 entries,
    // the plural rule for 2 is used and the count argument is 2.
    return hostFragment.getResources().getQuantityString(
        R.plurals.SHORTLIST_BUBBLE_CONTENT_DESCRIPTION, numShortlistItems,
        (shortlistData == null) ? "" : shortlistData.getProto().title, numShortlistItems);
  }

  @Override
  public final Integer getPosition() {
    return bubblePlacement;
  }

  @Override
  public final void select() {
    PlanSharingManager manager = shortlistManager;
    // A new empty plan is created and logged only when no creation is pending, so a tap during a
    // pending creation neither logs nor replaces the plan.
    if (!manager.planCreation.isPending()) {
      manager.eventLogger.logEvent(LoggedAction.CREATE_SHORTLIST, null);
      PlanningList emptyPlan = PlanningList.EMPTY;
      if (emptyPlan == null) {
        throw new NullPointerException();
      }
      manager.onPlanChanged(Optional.of(emptyPlan));
    }
  }

  @Override
  public final void setSelected(boolean forceShow) {
    // Unless forced, the tip is skipped once the preference records it as shown.
    if (!forceShow && preferences.getBoolean(SettingKey.socialPlanningPromoTipShown, false)) {
      return;
    }
    // The hint appears only on a highlighted bubble that has a hint view and no hint already up.
    if (this.isHighlighted() && !this.hintShown && hintView != null) {
      hintView.setVisibility(View.VISIBLE);
      this.hintShown = true;
      CurvularViews.unbind(this);
      SettingKey tipShownKey = SettingKey.socialPlanningPromoTipShown;
      // The shown flag is written only for a syncable key; for a non-syncable key nothing is
      // stored, so the early return above never triggers.
      if (tipShownKey.isSyncable()) {
        preferences.sharedPreferences.edit().putBoolean(tipShownKey.toString(), true).apply();
      }
    }
  }

  @Override
  public final void deselect() {
    // Places the tooltip relative to the anchor row's y, converting dp values to pixels through
    // the display density.
    View localView = tooltipView;
    View thumbnailRow = anchorView;
    if ((localView != null) && (thumbnailRow != null)) {
      float yOffsetTop = thumbnailRow.getY()
          + Math.round(20 * hostFragment.getResources().getDisplayMetrics().density)
          + Math.round(3 * hostFragment.getResources().getDisplayMetrics().density);
      float yOffsetBottom = Math.round(24 * hostFragment.getResources().getDisplayMetrics().density);
      int paddingBottom = Math.round(24 * hostFragment.getResources().getDisplayMetrics().density);
      // Above the anchor when it fits with 24 dp of padding, below it otherwise. Example at
      // density 2, with an anchor at y 300 and a 100 px tooltip: top is 300+40+6=346, and
      // 346-48-100-48=150>0, so y is 198 and placement is BOTTOM; with the anchor at y 100 the sum
      // is -50, so y is 146+140+48=334 and placement is TOP.
      if (yOffsetTop - yOffsetBottom - localView.getHeight() - paddingBottom > 0.0f) {
        localView.setY(yOffsetTop - yOffsetBottom - localView.getHeight());
        bubblePlacement = BubblePosition.BOTTOM.ordinal();
      } else {
        localView.setY(
            yOffsetTop
            + Math.round(70 * hostFragment.getResources().getDisplayMetrics().density)
            + yOffsetBottom);
        bubblePlacement = BubblePosition.TOP.ordinal();
      }
    }
  }

  @Override
  @Nullable
  public final PlanThumbnail getDetails() {
    return shortlistItem;
  }

  @Override
  public final PlaceChooser getMenu() {
    return shortlistPresenter;
  }

  /**
   * Finishes an add started by a drop. On success it runs the entry animations and updates the
   * presenter; otherwise it plays the failure fade. AddAnimationCallback calls it with
   * startedAnimation set to true.
   */
  final void animateAdd(Place place, int addResult, boolean printAnnouncement,
      boolean startedAnimation) {
    // Read before handleAddResult, so the branches below act on the state before the add.
    boolean wasHighlighted = this.isHighlighted();
    // With printAnnouncement false, no add is attempted and the failure branch runs.
    if (printAnnouncement && handleAddResult(place)) {
      if (startedAnimation && !wasHighlighted) {
        BubbleContainerView container = bubbleContainer;
        if (container != null) {
          View bubble = container.bubble;
          if (bubble != null) {
            // The bubble restarts at the container's bottom edge, on the right side when
            // alreadyAdded is set, and settles from there with zero velocity.
            bubble.setX(alreadyAdded ? container.getWidth() : 0.0f);
            bubble.setY(container.getHeight());
            container.settle(bubble, false, 0.0f);
          }
        }
      }

      if (!wasHighlighted && (anchorView != null)) {
        final View anchorCopy = anchorView;
        // 100 * 1.32 truncates to a 132-pixel jump. The anchor starts offset to the right when
        // loading is true and to the left otherwise, then slides back to its original translation
        // over 300 ms after a 150 ms delay.
        final int jumpDistance = (int) (100 * 1.32f);
        float originalPosition = anchorCopy.getTranslationX();

        if (loading) {
          anchorCopy.setTranslationX(originalPosition + jumpDistance);
        } else {
          anchorCopy.setTranslationX(originalPosition - jumpDistance);
        }
        anchorCopy.animate()
          .translationX(originalPosition)
          .setDuration(300)
          .setStartDelay(150)
          .start();
      }

      if ((anchorView != null) && (bubbleView != null)) {
        final View anchorCopy = anchorView;
        final View bubbleCopy = bubbleView;
        final float beginScale = 0.1f;
        final float beginAlpha = 0.0f;
        final int beginDuration = 400;
        // Shrinks the bubble into the anchor's centre: for an anchor at x 100 that is 200 wide and
        // a bubble 50 wide, the target x is 100+100-25=175. Widths are halved with integer
        // division.
        bubbleCopy
            .animate()
            .setDuration(beginDuration)
            .x(
                anchorCopy.getX()
                + (anchorCopy.getWidth() / 2)
                - (bubbleCopy.getWidth() / 2))
            .y(
                anchorCopy.getY()
                + (anchorCopy.getHeight() / 2)
                - (bubbleCopy.getHeight() / 2))
            .scaleX(beginScale)
            .scaleY(beginScale)
            .alpha(beginAlpha)
            .setListener(new FadeCancelListener(this))
            .withEndAction(new ClearStateRunnable(this))
            .start();
        bubbleCopy.animate()
            .setDuration(320)
            .alpha(beginAlpha)
            .start();
        CurvularViews.unbind(this);
      }

      // The presenter shows the added place even when no animation ran.
      shortlistPresenter.setPlace(place);

      // addResult comes from bindView through AddAnimationCallback; only HINT_SUPPRESSED skips the
      // unforced hint attempt.
      if (addResult != PlanningStates.HINT_SUPPRESSED) {
        this.setSelected(false);
      }
    } else {
      // Failure path: the bubble grows to 1.1 while fading out over 400 ms.
      if ((bubbleView != null)) {
        final View bubbleCopy = bubbleView;
        final float endScale = 1.1f;
        final float endAlpha = 0.0f;

        bubbleCopy.animate()
            .setDuration(400)
            .scaleX(endScale)
            .scaleY(endScale)
            .alpha(endAlpha)
            .setListener(new SlideCancelListener(this))
            .withEndAction(new ResetStateRunnable(this))
            .start();
        bubbleCopy.animate()
            .setDuration(320)
            .alpha(endAlpha)
            .start();
        CurvularViews.unbind(this);
      }
    }
  }

  @Override
  public final void bindView(final View source, Place place, final int addResult) {
    // Only one bubble at a time: while bubbleView is set, further drops are ignored.
    if (bubbleView != null) {
      return;
    }
    // Animation needs the server flag on and touch exploration off; the non-short-circuit &
    // evaluates both sides.
    boolean animationEnabled =
        configProvider.getSocialPlanningShortlistingParameters().shortlistAnimationEnabled
        & !((AccessibilityManager) hostFragment.getSystemService(Context.ACCESSIBILITY_SERVICE))
            .isTouchExplorationEnabled();
    // Setting shortlistItem here makes isEnabled return true from now on.
    shortlistItem = shortlistItemFactory.createPlaceSummary(place);
    if (shortlistContainer == null) {
      throw new NullPointerException();
    }
    View rootView = shortlistContainer.getChildAt(0);
    if (rootView == null) {
      throw new NullPointerException();
    }
    bubbleView = rootView;
    if (bubbleView == null) {
      throw new NullPointerException();
    }
    // Earlier animations leave the bubble scaled and transparent, so scale and alpha are reset
    // before reuse.
    bubbleView.setScaleX(1.0f);
    bubbleView.setScaleY(1.0f);
    bubbleView.setAlpha(1.0f);
    View listRow = source;
    // Walks up from the dropped view to the nearest ShortlistableFrameLayout, stopping at the root
    // when a parent is not a View.
    while (!(listRow instanceof ShortlistableFrameLayout) && (listRow.getParent() instanceof View)) {
      listRow = (View) listRow.getParent();
    }
    final ShortlistableFrameLayout draggableLayout;
    if (listRow instanceof ShortlistableFrameLayout) {
      draggableLayout = (ShortlistableFrameLayout) listRow;
    } else {
      draggableLayout = null;
    }

    // dragScreenPosition receives shortlistContainer's screen position, and
    // shortlistScreenPosition receives the bubble's target position.
    final int[] dragScreenPosition = {
        0, 0
    };
    final int[] shortlistScreenPosition = {
        0, 0
    };
    shortlistContainer.getLocationOnScreen(dragScreenPosition);

    if (draggableLayout != null) {
      this.addPending = animationEnabled;
      ResultCallback resultCallback = animationEnabled
          ? new AddAnimationCallback(this, place, addResult)
          : null;
      // Both callbacks exist only when animation is enabled; without them the layout gets no
      // dragged view.
      ResultCallback anchorCallback = animationEnabled ? new HiddenToggleListener(this) : null;
      // A highlighted bubble anchors to anchorView; otherwise it anchors to fallbackAnchorView.
      View anchor = isHighlighted() ? anchorView : fallbackAnchorView;
      int bubbleWidth = rootView.getWidth();
      int bubbleHeight = rootView.getHeight();
      // A bubble that is not yet laid out reports 0, so the layout's BUBBLE_WIDTH and
      // BUBBLE_HEIGHT dimensions are used instead.
      if (bubbleWidth == 0) {
        bubbleWidth = TypedValue.complexToDimensionPixelSize(
            ShortlistableFrameLayout.BUBBLE_WIDTH.value,
            draggableLayout.getContext().getResources().getDisplayMetrics());
      }
      if (bubbleHeight == 0) {
        bubbleHeight = TypedValue.complexToDimensionPixelSize(
            ShortlistableFrameLayout.BUBBLE_HEIGHT.value,
            draggableLayout.getContext().getResources().getDisplayMetrics());
      }

      int[] bubblePos = new int[2];
      rootView.getLocationOnScreen(bubblePos);

      // The offsets convert screen coordinates to the bubble's parent coordinates, centring it on
      // the touch point. Example: screen x 40 with getX 10 gives an offset of 30; downX 500 and a
      // width of 100 then give x 500-30-50=420.
      float offsetX = bubblePos[0] - rootView.getX();
      float offsetY = bubblePos[1] - rootView.getY();

      rootView.setX(draggableLayout.downX - offsetX - (bubbleWidth / 2));
      rootView.setY(draggableLayout.downY - offsetY - (bubbleHeight / 2));

      // The drag offsets step back by about 2.5% of the bubble's size, roughly 2.5 px for a bubble
      // 100 px wide.
      draggableLayout.dragOffsetX = (rootView.getX() - (bubbleWidth * 0.049999952f)
          / 2.0f);
      draggableLayout.dragOffsetY = (rootView.getY() - (bubbleHeight * 0.049999952f)
          / 2.0f);

      draggableLayout.draggedView = (resultCallback == null) ? null : rootView;
      draggableLayout.anchorView = anchor;
      draggableLayout.resultCallback = resultCallback;
      // The anchor is on the right when the touch x is past half the screen width, for example
      // downX 600 on a 1080 px screen.
      draggableLayout.anchorOnRight = draggableLayout.downX
          > (draggableLayout.displayMetrics.widthPixels / 2);

      if (anchorCallback != null) {
        // anchorOnRight is autoboxed to the Boolean that the callback receives.
        anchorCallback.onResult(draggableLayout.anchorOnRight);
      }

      // Finish the drag if the layout is not already dragging; the views must be positioned first.
      if (!draggableLayout.dragging) {
        draggableLayout.endDrag(false);
      }

      // Read only after the layout has positioned the bubble, so the target is where the drag left
      // it.
      rootView.getLocationOnScreen(shortlistScreenPosition);
    } else {
      // Without a draggable row, the bubble is placed at the source's screen position and
      // animation is turned off, which selects the delayed refresh end action below.
      source.getLocationOnScreen(shortlistScreenPosition);
      rootView.setX(shortlistScreenPosition[0]);
      rootView.setY(shortlistScreenPosition[1]);
      animationEnabled = false;
    }

    // Both positions are screen coordinates, so the difference is the target relative to
    // shortlistContainer.
    final float newX = shortlistScreenPosition[0] - dragScreenPosition[0];
    final float newY = shortlistScreenPosition[1] - dragScreenPosition[1];
    // When animating, the add is left to the AddAnimationCallback handed to the drag layout, so
    // the end action does nothing; otherwise DelayedRefreshRunnable carries place and addResult
    // on.
    final Runnable endAction = animationEnabled
        ? new Runnable() {
          @Override
          public void run() {}
        } : new DelayedRefreshRunnable(this, place, addResult);
    float width = bubbleView.getWidth();
    float height = bubbleView.getHeight();
    final float endScale = 1.05f;
    if (width == 0.0f) {
      width = TypedValue.complexToDimensionPixelSize(ShortlistableFrameLayout.BUBBLE_WIDTH.value,
          hostFragment.getResources().getDisplayMetrics());
    }
    if (height == 0.0f) {
      height = TypedValue.complexToDimensionPixelSize(ShortlistableFrameLayout.BUBBLE_HEIGHT.value,
          hostFragment.getResources().getDisplayMetrics());
    }
    // x and y move back by half the growth from the 1.05 scale: a width of 100 px grows to 105, so
    // x becomes newX - 2.5.
    final float newWidth = width * endScale;
    final float newHeight = height * endScale;
    bubbleView
        .animate()
        .x(newX - ((newWidth - width) / 2.0f))
        .y(newY - ((newHeight - height) / 2.0f))
        .scaleX(endScale)
        .scaleY(endScale)
        .setDuration(200)
        .withEndAction(endAction)
        .start();
    CurvularViews.unbind(this);
  }

  @Override
  public final void bindItem(Place place, int addResult) {
    // An announcement needs the bubble container as its view; without the container nothing is
    // announced.
    if (bubbleContainer == null) {
      return;
    }
    String announcement;
    // Result codes start at 1 (added successfully).
    switch (addResult - 1) {
      // Code 1 announces success and code 3 announces an existing entry, each naming the place and
      // the plan title; other codes return without an announcement.
      case 0:
        announcement = hostFragment.getResources()
            .getString(
                R.string.ADD_PLACE_TO_SHORTLIST_SUCCESS_ACCESSIBILITY_ANNOUNCE,
                place.getName(),
                (shortlistData == null) ? "" : shortlistData.getProto().title);
        break;
      case 2:
        announcement = hostFragment.getResources()
            .getString(
                R.string.ADD_PLACE_TO_SHORTLIST_FAILED_ALREADY_EXISTS_ACCESSIBILITY_ANNOUNCE,
                place.getName(),
                (shortlistData == null) ? "" : shortlistData.getProto().title);
        break;
      default:
        return;
    }
    if (bubbleContainer == null) {
      throw new NullPointerException();
    }
    bubbleContainer.announceForAccessibility(announcement);
  }

  @Override
  public final void onLoadingChanged(boolean isLoading) {
  }
}
