/*
 * Reacts to destination-tab changes on the places screen. Reselecting the current tab only scrolls
 * to the top and, with a touchpad, focuses the first row. Otherwise the model is set to LOADING
 * and the list is scrolled up, then the code branches on the ordinal of the tab being left.
 * Ordinal 0 refreshes search results; ordinal 1 lists category action rows; ordinal 2 lists
 * personal-place categories or a sign-in message. The remaining callbacks forward collapse, expand
 * and recent-selection events to the screen and record the selected tab position.
 */
package com.google.android.apps.gmm.car.destinations;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;

import com.google.android.apps.auto.sdk.ui.PagedListView;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.destinations.api.CarPlaceField;
import com.google.android.apps.gmm.car.destinations.api.DestinationCategory;
import com.google.android.apps.gmm.car.destinations.impl.CarActionItemImpl;
import com.google.android.apps.gmm.car.destinations.impl.DestinationsTabsImpl;
import com.google.android.apps.gmm.car.destinations.impl.DestinationsTabsListener;
import com.google.android.apps.gmm.car.destinations.impl.PersonalCategory;
import com.google.android.apps.gmm.car.destinations.impl.PersonalCategoryItem;
import com.google.android.apps.gmm.car.destinations.impl.RowActionListener;
import com.google.android.apps.gmm.car.home.layout.CarArrowRowLayout;
import com.google.android.apps.gmm.car.uikit.stack.CarUiHelper;
import com.google.android.apps.gmm.search.results.SearchResult;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ed;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.aq;

/**
 * DestinationTabsListener for the places view.
 */
final class PlacesViewListener implements DestinationsTabsListener {

  private final DestinationsScreen presenter;

  PlacesViewListener(DestinationsScreen presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onCategoryChanged(DestinationCategory oldTab, DestinationCategory newTab) {
    if (oldTab == newTab) {
      // Scroll back to the top of the list.
      PagedListView pagedListView = presenter.pagedListView;
      pagedListView.c.e(0);
      pagedListView.b.post(pagedListView.h);

      // Focus moves here only when a touchpad is present and a first row exists. The other
      // branches focus the first row without the touchpad check.
      if (presenter.apiController.hasTouchpad() && presenter.pagedListView.c.c(0) != null) {
        presenter.pagedListView.c.c(0).requestFocus();
      }
      return;
    }

    // The message is cleared together with the LOADING state, so a previous error text does not
    // remain visible.
    DestinationsTabsImpl listModel = presenter.listModel;
    listModel.state = CarPlaceField.LOADING;
    listModel.message = null;
    ed.a(listModel);
    PagedListView pagedListView = presenter.pagedListView;
    pagedListView.c.e(0);
    pagedListView.b.post(pagedListView.h);
    // The branch is chosen by oldTab, not newTab. Any ordinal above 2 leaves the model in LOADING.
    switch (oldTab.ordinal()) {
      case 0:
        presenter.updateSearchResults();
        break;
      case 1:
        {
          DestinationsScreen screen = presenter;
          ImmutableList.Builder builder = ImmutableList.builder();
          // Each row's position argument is its index in searchResults.
          for (int i = 0; i < screen.searchResults.size(); i++) {
            SearchResult result = screen.searchResults.get(i);
            int type = result.type;
            ag icon = result.icon;
            String label = result.label.getText(screen.environment.context);
            String query = result.query;
            ag categoryIcon = CarIcons.iconForType(type, icon);
            // Day and night backgrounds are built identically, so the circle does not change
            // between modes.
            ag dayBackground = b_2.a(R.drawable.car_only_circle_grey_100,
                new ac(-11430422), PorterDuff.Mode.SRC_IN);
            ag nightBackground = b_2.a(R.drawable.car_only_circle_grey_100,
                new ac(-11430422), PorterDuff.Mode.SRC_IN);
            DayNightDrawable background = new DayNightDrawable(dayBackground, nightBackground);
            RowActionListener rowActionListener = screen.rowActionListener;
            View.OnFocusChangeListener focusChangeListener = screen.focusChangeListener;
            builder.add(new CarActionItemImpl(label, query, type, categoryIcon, background,
                rowActionListener, focusChangeListener, aq.dr, i));
          }
          // This replaces the adapter's rows, subject to its maxCount cap.
          screen.contentPager.setItems(new CarArrowRowLayout(), (ImmutableList) builder.build());
          DestinationsTabsImpl tabs = screen.listModel;
          tabs.state = CarPlaceField.LIST;
          tabs.message = null;
          ed.a(tabs);
          PagedListView listView = screen.pagedListView;
          listView.c.e(0);
          listView.b.post(listView.h);
          if (screen.pagedListView.c.c(0) != null) {
            screen.pagedListView.c.c(0).requestFocus();
          }
          break;
        }
      case 2:
        {
          DestinationsScreen screen = presenter;
          // Signed-out users get only the message state, and the list contents are left as they
          // were.
          if (!screen.signInState.isSignedIn()) {
            DestinationsTabsImpl tabs = screen.listModel;
            tabs.message = screen.context.getString(R.string.CAR_NO_PERSONAL_PLACES_MAPS_NOT_SIGNED_IN);
            tabs.state = CarPlaceField.MESSAGE;
            ed.a(tabs);
            break;
          }
          Context context = screen.context;
          PersonalCategoryListener categoryListener = new PersonalCategoryListener(screen);
          ImmutableList.Builder builder = ImmutableList.builder();
          // With lists enabled there are five rows: labeled, favorite, starred, want-to-go,
          // contacts. Without, there are three: labeled, starred, contacts.
          boolean listsEnabled = screen.parameters.getSavedPlacesParameters().isListsEnabled();
          builder.add(new PersonalCategoryItem(context, PersonalCategory.LABELED_PLACES, categoryListener));
          if (listsEnabled) {
            builder.add(new PersonalCategoryItem(context, PersonalCategory.FAVORITE_PLACES, categoryListener));
          }
          builder.add(new PersonalCategoryItem(context, PersonalCategory.STARRED_PLACES, categoryListener));
          if (listsEnabled) {
            builder.add(new PersonalCategoryItem(context, PersonalCategory.WANT_TO_GO_PLACES, categoryListener));
          }
          builder.add(new PersonalCategoryItem(context, PersonalCategory.CONTACTS, categoryListener));
          ImmutableList items = (ImmutableList) builder.build();
          screen.contentPager.setItems(new CarArrowRowLayout(), items);
          DestinationsTabsImpl tabs = screen.listModel;
          tabs.state = CarPlaceField.LIST;
          tabs.message = null;
          ed.a(tabs);
          PagedListView listView = screen.pagedListView;
          listView.c.e(0);
          listView.b.post(listView.h);
          if (screen.pagedListView.c.c(0) != null) {
            screen.pagedListView.c.c(0).requestFocus();
          }
          break;
        }
      default:
        break;
    }
  }

  @Override
  public void onRecentSelected() {
    // Moves focus to the screen's root view.
    CarUiHelper.requestFocus(presenter.uiRoot.view);
  }

  @Override
  public void onCollapse() {
    presenter.showMenu();
  }

  @Override
  public void onExpandToggle() {
    presenter.controller.toggleExpanded();
  }

  @Override
  public void onTabSelected(int position) {
    // Stores the position for later use by DestinationsScreen.
    presenter.focusPosition = position;
  }
}
