package com.google.android.apps.gmm.place.review.editor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.SpinnerAdapter;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.support.ActionPopupMenu;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.api.TooltipModel;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.android.apps.gmm.place.review.common.ContributionsController;
import com.google.android.apps.gmm.place.review.common.ContributionsListener;
import com.google.android.apps.gmm.place.review.common.ContributionsRequest;
import com.google.android.apps.gmm.place.review.common.ReviewEligibility;
import com.google.android.apps.gmm.place.review.common.SortOption;
import com.google.android.apps.gmm.place.review.event.PlaceReviewEvent;
import com.google.android.apps.gmm.place.review.model2.ReviewItemModel;
import com.google.android.apps.gmm.place.review.model2.ReviewPageModel;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.dp;
import com.google.android.libraries.curvular.ed;
import com.google.common.a.bf;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.c.gy;
import com.google.maps.proto.Itinerary;
import com.google.maps.proto.Place6;
import com.google.maps.proto.Point2;
import com.google.maps.proto.request.RequestCriterion;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * A ReviewsPage represents the page displaying the list of reviews for the
 * current place.
 */
public final class ReviewPageView
    implements ContributionsListener, ReviewPageModel {

  /** Our event registry, used to register review item handlers. */
  private final EventBus eventRegistry;
  private final bg renderer;
  /** Provides the PlacePresenter for the given place. */
  public final Lazy<PlacePresenter> placeProvider;
  /** Provides the account manager. */
  public final Lazy<AccountManager2> loginProvider;
  /** The tooltip model shown on the page. */
  private final TooltipModel tooltipModel;
  public final az environment;
  /** Controls the sheet the page is shown in. */
  private final SheetController sheetController;
  /** Creates the review item models. */
  private final UserReviewViewModelFactory reviewFactory;
  /** Creates popup menus for this view. */
  private final ActionPopupMenuFactory dialogFactory;
  /** Whether the search hint may name an example term taken from the place's reviews. */
  private final boolean ugcEnabled;
  /** List of review item models contained in this page. */
  public final List<ReviewItemModel> reviewItems = new ArrayList<>();
  /** Whether the page is resumed and its review items are shown. */
  private boolean resumed = false;
  /** Used to handle resume and pause events. */
  private final View.OnAttachStateChangeListener attachListener = new AttachStateListener(this);
  /** Controller and state manger for a set of reviews entries. */
  public final ContributionsController controller;
  /** The activity hosting the page. */
  public final BaseFragmentActivity fragment;
  /** True when the search box has focus. */
  public boolean searchHasFocus = false;
  /** Used to detect when focus changes. */
  private final View.OnFocusChangeListener focusListener = new FocusChangeListener(this);
  /**
   * Its reviewsEnabled flag is what isUpdating reports.
   */
  private final ReviewEligibility sortState;
  /** Whether the page is expanded. */
  private boolean expanded = false;
  private final dp<ReviewPageModel> binder = new SearchActionListener(this);
  /** Reference to the place whose reviews are shown. */
  private ResultCallback<Place> placeResource;
  /** Used to detect selection of the sort options. */
  private final AdapterView.OnItemSelectedListener sortSelectedListener = new FilterSelectionListener(this);
  /** The adapter that manages the display of sort options. */
  public final ArrayAdapter<SortOption> sortAdapter;
  /** Listens to events of the main result pane. */
  private final SheetListener scrollListener = new SlidingPanelListener(this);
  /** Set once the user has tapped the search box. */
  private boolean hasUserCleared = false;
  /** The popup menu for selecting a sort option. */
  @Nullable
  public ActionPopupMenu sortDialog;
  /** The view model refreshed in place of this one, if set. */
  @Nullable
  public di parentComponent;
  /** Index of the sort option last selected by the user. */
  public Integer selectedIndex;

  /**
   * Creates the model of the reviews page.
   */
  @Inject
  public ReviewPageView(
      BaseFragmentActivity parentView,
      ServerParameters serverParams,
      az environmentParam,
      bg renderer,
      ContributionsController controllerParam,
      Lazy<PlacePresenter> placePresenter,
      SheetController sheet,
      Lazy<AccountManager2> loginProvider,
      UserReviewViewModelFactory boundViewFactory,
      ReviewEligibility sortState,
      ActionPopupMenuFactory dialogFactory,
      EventBus registry) {
    this.fragment = parentView;
    this.environment = environmentParam;
    this.renderer = renderer;
    this.controller = controllerParam;
    this.placeProvider = placePresenter;
    this.sheetController = sheet;
    this.loginProvider = loginProvider;
    this.reviewFactory = boundViewFactory;
    this.sortState = sortState;
    this.dialogFactory = dialogFactory;
    this.eventRegistry = registry;
    // Read once here, so later changes to the server parameters do not reach this page.
    this.ugcEnabled = serverParams.getUgcParameters().searchHintExampleEnabled;
    // ArrayAdapter keeps the given list, so adapter positions match controller.sortOptions and the
    // popup menu entries.
    this.sortAdapter =
        new ArrayAdapter<>(parentView, R.layout.review_sort_item, this.controller.sortOptions);
    this.tooltipModel = ReviewTooltipFactory.createLegalDisclosureTooltip(parentView, false);
  }

  /**
   * Notifies the review items that they are shown.
   */
  public void onResume(EventBus registry) {
    // The guard stops onShow being sent twice to the same items when resume is called repeatedly.
    if (!resumed) {
      for (ReviewItemModel reviewModel : reviewItems) {
        reviewModel.onShow(registry);
      }
      resumed = true;
    }
  }

  /**
   * Notifies the review items that they are hidden.
   */
  public void onPause(EventBus registry) {
    // Mirrors onResume: onHide is sent only to items that were shown.
    if (resumed) {
      for (ReviewItemModel reviewModel : reviewItems) {
        reviewModel.onHide(registry);
      }
      resumed = false;
    }
  }

  /**
   * Sets (or changes) the place resource for this page.
   * @param newPlace the place to set
   */
  public final void setPlaceResource(ResultCallback<Place> newPlace) {
    // Stored before the null check. A callback without a place still replaces the previous
    // resource before the throw.
    this.placeResource = newPlace;
    Place place = newPlace.get();
    if (place == null) {
      throw new NullPointerException();
    }
    ContributionsController controller = this.controller;
    // Registered on every call, so the controller reports to this page even when the place is
    // unchanged.
    controller.listener = this;
    String placeId = place.getFeatureId().getValue();
    ContributionsRequest request = controller.currentRequest;
    // Only a first call or a different place id resets the reviews. The same place keeps the
    // current request and the loaded items.
    if (request == null || !placeId.equals(request.placeId)) {
      if (place.hasMoreReviews == null) {
        // Loading the reviews also sets the flag.
        place.getReviews();
        // Still unset after loading, so it defaults to false and the controller never gets null.
        if (place.hasMoreReviews == null) {
          place.hasMoreReviews = Boolean.FALSE;
        }
      }
      controller.placeHasMoreReviews = place.hasMoreReviews;
      controller.initialReviews.clear();
      for (Place6 review : place.getReviews()) {
        // Only reviews with bit 8 of fieldFlags set seed the initial list.
        if ((review.fieldFlags & 8) == 8) {
          controller.initialReviews.add(review);
        }
      }
      ContributionsRequest previous = controller.currentRequest;
      // The search text and sort option of an earlier request carry over to the new place. With no
      // earlier request, start with empty text and the default sort.
      controller.setRequest(previous == null
          ? new ContributionsRequest(placeId, "", controller.defaultSortOption)
          : new ContributionsRequest(placeId, previous.searchText, previous.sortOption));
    }
  }

  /**
   * Gets the review items, filtered by the signed-in account if there is one.
   */
  @Override
  public Iterable<ReviewItemModel> getReviewItems() {
    List<ReviewItemModel> models = this.reviewItems;
    AccountId id = loginProvider.get().getSelectedAccount();
    String accountId;
    if (id != null) {
      accountId = id.rawId;
      // An account whose raw id is null throws instead of being treated as signed out.
      if (accountId == null) {
        throw new UnsupportedOperationException();
      }
    } else {
      accountId = null;
    }
    Iterable<ReviewItemModel> result;
    if (accountId != null) {
      // When signed in, the items are wrapped with a predicate on the account id. When signed out,
      // the list itself is returned.
      ReviewIdPredicate predicate = new ReviewIdPredicate(accountId);
      if (models == null) {
        throw new NullPointerException();
      }
      result = new gy(models, predicate);
    } else {
      result = models;
    }
    return result;
  }

  /**
   * Returns true if list status should be rendered.
   */
  @Override
  public Boolean isStatusVisible() {
    return controller.hasMoreContributions;
  }

  /**
   * Gets the listener for attach state changes of the page.
   */
  @Override
  public View.OnAttachStateChangeListener getAttachListener() {
    return attachListener;
  }

  /**
   * Gets the updating flag.
   */
  @Override
  public Boolean isUpdating() {
    return sortState.reviewsEnabled;
  }

  /**
   * Returns whether or not the sort options should be rendered.
   */
  @Override
  public Boolean shouldShowSortButton() {
    // No place yet means there is nothing to sort.
    if (placeResource == null) {
      return false;
    }
    Place place = placeResource.get();
    if (place == null) {
      throw new NullPointerException();
    }
    List<Place6> reviews = place.getReviews();
    if (reviews.isEmpty()) {
      return false;
    }
    // Two or more reviews always get the button.
    if (reviews.size() > 1) {
      return true;
    }
    AccountId id = loginProvider.get().getSelectedAccount();
    String accountId;
    if (id != null) {
      accountId = id.rawId;
      if (accountId == null) {
        throw new UnsupportedOperationException();
      }
    } else {
      accountId = null;
    }
    // Signed out: a single review still gets the button.
    if (accountId == null) {
      return true;
    }
    // With exactly one review, the button is hidden only when that review's title equals the
    // signed-in account id.
    return !reviews.get(0).title.equals(accountId);
  }

  /**
   * Returns whether the search box has been tapped or holds search text.
   */
  @Override
  public Boolean hasSearchText() {
    // Set on the first tap and never reset, so this stays true even after the text is cleared.
    if (hasUserCleared) {
      return true;
    }
    ContributionsRequest request = controller.currentRequest;
    // A missing request counts as empty search text.
    return !(request == null ? "" : request.searchText).isEmpty();
  }

  /**
   * Gets the current search string.
   */
  @Override
  public CharSequence getTitle() {
    ContributionsRequest request = controller.currentRequest;
    return request == null ? "" : request.searchText;
  }

  @Override
  public dk setSearchText(CharSequence arg) {
    // A null argument throws here, before the controller is touched.
    String title = arg.toString();
    controller.setSearchText(title);
    return dk.a;
  }

  /**
   * Gets the hint text for the search box.
   */
  @Override
  public CharSequence getHintText() {
    // The example hint is used only when the server flag is on and a place is set. Otherwise the
    // generic hint is used.
    if (ugcEnabled && placeResource != null) {
      String placeName = null;
      Place place = placeResource.get();
      if (place == null) {
        throw new NullPointerException();
      }
      itineraries: for (Itinerary result : place.getReviewSnippets()) {
        // Only snippets with bit 8 of count set are searched.
        if ((result.count & 8) == 8) {
          String title = result.token;
          for (Point2 bounds : result.points) {
            int coordX = bounds.coordX;
            int corrdZ = bounds.coordZ;
            // Skips points whose start is negative or whose end runs past the token.
            if (coordX >= 0 && corrdZ <= title.length()) {
              // The first usable span is used. For example, token "great pizza" with a point from
              // 6 to 11 gives "pizza".
              placeName = result.token.substring(coordX, corrdZ);
              break itineraries;
            }
          }
        }
      }
      if (placeName != null) {
        return fragment.getString(R.string.SEARCH_FOR_REVIEW_EXAMPLE,
            placeName);
      }
    }
    return fragment.getString(R.string.SEARCH_FOR_REVIEW);
  }

  /**
   * Passes a search query and sort criterion to the controller.
   */
  @Override
  public void submitQuery(
      @Nullable String query,
      @Nullable RequestCriterion criterion) {
    controller.updateSearch(query, criterion);
  }

  /**
   * Gets true if the search box is in focus.
   */
  @Override
  public Boolean isSearchFocused() {
    return searchHasFocus;
  }

  /**
   * Gets the focus change listener for the search box.
   */
  @Override
  public View.OnFocusChangeListener getFocusChangeListener() {
    return focusListener;
  }

  /**
   * Gets the maximum height of the scrollable area.
   */
  @Override
  public Integer getMaxHeight() {
    // A height is computed only when expanded, or while the list is empty and more contributions
    // are expected. Otherwise the result is -2.
    if (expanded || (reviewItems.isEmpty() && controller.hasMoreContributions)) {
      RecyclerView recycler = findRecyclerView();
      if (recycler == null) {
        // Also -2 when no recycler is found.
        return Integer.valueOf(-2);
      }
      int childHeight = recycler.getHeight();
      View child = ed.a(recycler, ReviewPageModel.TOP_PADDING_KEY, View.class);
      if (child != null) {
        int marginHeight = child.getHeight();
        ViewGroup.LayoutParams params = child.getLayoutParams();
        // Margins are counted only when the layout params carry them.
        if (params instanceof ViewGroup.MarginLayoutParams) {
          ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
          marginHeight = margin.topMargin + marginHeight + margin.bottomMargin;
        }
        // Example: recycler 1200 px, padding view 100 px with 8 px top and bottom margins gives
        // 1200 - 116 = 1084.
        childHeight -= marginHeight;
      }
      return Integer.valueOf(childHeight);
    }
    return Integer.valueOf(-2);
  }

  /**
   * Called when the search box is tapped. Expands the page.
   */
  @Override
  public dk onSearchTapped() {
    // From here on, hasSearchText returns true, even if the text is later cleared.
    hasUserCleared = true;
    // Refreshes the parent component when one is set, otherwise this model. The same choice is
    // made wherever the page refreshes.
    di component = parentComponent != null ? parentComponent : this;
    ed.a(component);
    setExpanded(true);
    return dk.a;
  }

  @Override
  public void setExpanded(boolean expand) {
    // Switches to the reviews tab unless the sheet is already fully expanded.
    if (sheetController.getSheetLayout().getState() != SheetState.FULLY_EXPANDED) {
      placeProvider.get().setSelectedTab(PlaceTab.REVIEWS);
    }
    // Only the first change to expanded triggers a refresh. Calling again does nothing here.
    if (!expanded) {
      expanded = true;
      di component = parentComponent != null ? parentComponent : this;
      ed.a(component);
    }
    RecyclerView recycler = findRecyclerView();
    if (recycler != null) {
      // Posted to the recycler's queue instead of run inside this call. The argument reaches only
      // this task.
      recycler.post(new ScrollToPositionTask(this, recycler, expand));
    }
  }

  @Nullable
  final RecyclerView findRecyclerView() {
    // Returns the first RecyclerView among the views from ed.c, or null if there is none.
    di component = parentComponent != null ? parentComponent : this;
    for (View view : ed.c(component)) {
      if (view instanceof RecyclerView) {
        return (RecyclerView) view;
      }
    }
    return null;
  }

  /**
   * Expands the page.
   */
  @Override
  public dk onExpandClicked() {
    setExpanded(true);
    return dk.a;
  }

  /**
   * Clears the search text and expands the page.
   */
  @Override
  public dk onSearchCleared() {
    // Clearing the text leaves hasUserCleared set, so the search box still counts as used.
    controller.setSearchText("");
    setExpanded(true);
    return dk.a;
  }

  @Override
  public void collapse() {
    // Refreshes only when the state actually changes.
    if (expanded) {
      expanded = false;
      di component = parentComponent != null ? parentComponent : this;
      ed.a(component);
    }
    if (searchHasFocus) {
      // The keyboard is hidden through the window token of the activity's decor view.
      InputMethodManager keyboardManager = (InputMethodManager) fragment.getSystemService(Context.INPUT_METHOD_SERVICE);
      keyboardManager.hideSoftInputFromWindow(fragment.getWindow().getDecorView().getWindowToken(), 0);
      RecyclerView recycler = findRecyclerView();
      EditText editBox = null;
      if (recycler != null) {
        // The cast requires the view under SEARCH_BOX_KEY to be an EditText. Any other type throws
        // ClassCastException.
        editBox = (EditText) ed.a(recycler, ReviewPageModel.SEARCH_BOX_KEY, View.class);
      }
      if (editBox != null) {
        editBox.clearFocus();
      }
    }
  }

  @Override
  public dp<ReviewPageModel> getBinder() {
    return binder;
  }

  /**
   * Returns the index of the selected sort option.
   */
  @Override
  public Integer getSelectedSortIndex() {
    ContributionsRequest request = controller.currentRequest;
    SortOption sort = request == null ? controller.defaultSortOption : request.sortOption;
    // getPosition returns -1 when the option is not in the adapter.
    return Integer.valueOf(sortAdapter.getPosition(sort));
  }

  /**
   * Sets the last item in the sort menu that the user has interacted with.
   */
  @Override
  public void setSelectedSortIndex(int selection) {
    // Only stored. getSelectedSortIndex and the current request do not read it.
    selectedIndex = Integer.valueOf(selection);
  }

  /**
   * Gets the adapter holding the sort options.
   */
  @Override
  public SpinnerAdapter getSortAdapter() {
    return sortAdapter;
  }

  /**
   * Gets the listener for sort option selection.
   */
  @Override
  public AdapterView.OnItemSelectedListener getItemSelectedListener() {
    return sortSelectedListener;
  }

  /**
   * Gets the listener for the sheet the page is shown in.
   */
  @Override
  public SheetListener getScrollListener() {
    return scrollListener;
  }

  @Override
  public void onCleared() {
    // Items are hidden only if they were shown. resumed is left as it is, so items loaded later
    // are registered right away.
    if (resumed) {
      for (ReviewItemModel reviewModel : reviewItems) {
        reviewModel.onHide(eventRegistry);
      }
    }
    reviewItems.clear();
    di component = parentComponent != null ? parentComponent : this;
    ed.a(component);
  }

  /**
   * Handles what happens when the contribution controller as loaded a new page
   * of reviews for the page.
   */
  @Override
  public void onContributionsLoaded(List<Place6> newReviews) {
    // Reviews that arrive before a place is set are dropped, and no refresh happens.
    if (placeResource != null) {
      ContributionsRequest request = controller.currentRequest;
      String searchText = request == null ? "" : request.searchText;
      for (Place6 review : newReviews) {
        UserReviewViewModel item = reviewFactory.create();
        // reviewItems.size() numbers items across pages. For example, the first review of a second
        // page of 10 gets index 10.
        item.setUserReview2(review, placeResource, reviewItems.size(), searchText, false);
        // If the page is already showing, the handler is registered here, because onResume will
        // not run again for this item.
        if (resumed) {
          EventBus registry = eventRegistry;
          // The flag stops the same holder being registered twice.
          if (!item.registered) {
            ViewModelHolder holder = item.holder;
            fn subscriber = new gf<>();
            subscriber.a(PlaceReviewEvent.class,
                new ReviewEventSubscriber2(PlaceReviewEvent.class, holder, ThreadType.UI_THREAD));
            registry.registerHandlers(holder, (ge) subscriber.a());
            item.registered = true;
          }
        }
        reviewItems.add(item);
      }
      di component = parentComponent != null ? parentComponent : this;
      ed.a(component);
    }
  }

  /**
   * The model for the reviews tooltip.
   */
  @Override
  public TooltipModel getTooltipModel() {
    return tooltipModel;
  }

  /**
   * Called when sort button is tapped. Shows the popup menu.
   */
  @Override
  public dk onSortClicked() {
    // Dismisses any open menu first so that only one is shown.
    if (sortDialog != null) {
      sortDialog.dismiss();
    }
    RecyclerView recycler = findRecyclerView();
    // With no recycler or no sort button view, there is nothing to anchor the menu to.
    if (recycler == null) {
      return dk.a;
    }
    View anchor = ed.a(recycler, ReviewPageModel.SORT_BUTTON_KEY, View.class);
    if (anchor == null) {
      return dk.a;
    }
    ActionPopupMenu result = dialogFactory.create(anchor);
    List<ActionButtonModel> actions = new ArrayList<>();
    for (SortOption sortOption : this.controller.sortOptions) {
      ActionButtonBuilder builder = new ActionButtonBuilder();
      builder.title = sortOption.getDisplayName();
      com.google.common.logging.dk veType = sortOption.getVeType();
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = veType;
      Ue3LoggingParams params = paramsBuilder.build();
      // An error is logged when all three checks hold, but the params are used either way.
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.reportError("Attempted to build invalid UE3 params.");
      }
      builder.loggingParams = params;
      builder.onClick = new ReviewActionClickListener(this, sortOption);
      ContributionsController controller = this.controller;
      ContributionsRequest request = controller.currentRequest;
      // The check icon marks the current request's option, or the default when no request exists.
      if (sortOption.equals(request == null ? controller.defaultSortOption : request.sortOption)) {
        builder.icon = com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_ic_check_black_24);
      }
      actions.add(new ActionButtonModel(builder));
    }
    result.setItems(actions);
    result.setOnDismissListener(new OverflowMenuDismissListener(this));
    result.show();
    // Kept so that the next click can dismiss it.
    sortDialog = result;
    return dk.a;
  }
}
