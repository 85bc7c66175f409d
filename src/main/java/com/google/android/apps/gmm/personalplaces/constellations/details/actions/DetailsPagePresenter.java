/*
 * Builds the toolbar for a saved list's details page and handles its navigation click.
 * getToolbarConfig takes the title and action buttons from the list held by listProvider; when no
 * provider was given, it falls back to the built-in starred list title and the default actions.
 * setPublic picks one of two colour schemes, which is read on the next build. The navigation click
 * comes back through DetailsPageClickListener to toggleExpansion, which expands a hidden sheet and
 * otherwise calls activity.a.a.c.c() on the host activity.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import android.support.v4.app.k_2;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.ListItemBinder;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationSharingModel;
import com.google.android.apps.gmm.personalplaces.constellations.listactions.ListActionsPresenter;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.metadata.PlaceListMetadata;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.c.en;

/**
 * Builds the toolbar of a list's details page.
 */
public final class DetailsPagePresenter implements ConstellationSharingModel {
  /**
   * The host activity supplies strings and the application context, and toggleExpansion calls into
   * it when the sheet is not hidden.
   */
  private final BaseFragmentActivity fragment;
  private final ListActionsPresenter listBuilder;
  /**
   * The fragment manager passed in, cast to BaseFragment; its active flag gates toggleExpansion.
   */
  private final BaseFragment baseFragment;
  private final SheetController panelController;
  /**
   * Null for the built-in starred list, which changes both the title and the set of action
   * buttons.
   */
  @f.a.a_2
  private final ResultCallback<PlaceList2> listProvider;

  /**
   * Starts true, so until setPublic(false) the toolbar uses alpha 0 and selectedIndex 0 instead of
   * explicit colours.
   */
  private boolean lightTheme = true;

  DetailsPagePresenter(BaseFragmentActivity fragment,
                       ListActionsPresenter listBuilder, k_2 fragmentManager,
                       SheetController panelController,
                       f.b.b_2<ListItemBinder> cardsModelProvider,
                       @f.a.a_2 ResultCallback<PlaceList2> listProvider,
                       @f.a.a_2 ResultCallback<PlaceListMetadata> listMetadataHandle) {
    this.fragment = fragment;
    this.listBuilder = listBuilder;
    this.baseFragment = (BaseFragment) fragmentManager;
    this.panelController = panelController;
    this.listProvider = listProvider;
  }

  @Override
  public final ToolbarConfig getToolbarConfig() {
    ToolbarBuilder builder = new ToolbarBuilder();
    String title;
    if (listProvider == null) {
      title = fragment.getString(R.string.STARRED_PLACES_BUILT_IN_LIST_TITLE);
    } else {
      PlaceList2 list = listProvider.get();
      // A provider whose get() returns null fails here with NullPointerException, so the list must
      // be loaded before the toolbar is built.
      if (list == null) {
        throw new NullPointerException();
      }
      title = list.getTitle(fragment.getApplicationContext());
    }
    builder.title = title;
    builder.navigationColor = b_2.a(R.color.qu_grey_black_1000);

    // A new listener is created on every build, and each one points back to this presenter.
    builder.navigationClickListener = new DetailsPageClickListener(this);

    en<ActionButtonModel> actions;
    if (listProvider == null) {
      actions = listBuilder.buildDefaultActions();
    } else {
      ListActionsPresenter listBuilder = this.listBuilder;
      PlaceList2 list = listProvider.get();
      if (list == null) {
        throw new NullPointerException();
      }
      actions = listBuilder.buildActions(list);
    }
    builder.actionButtons.addAll(actions);
    // With false, the toolbar gets a white background and a black tint; with true, it keeps the
    // transparent styling.
    if (!lightTheme) {
      builder.backgroundColor = b_2.a(R.color.qu_grey_white_1000);
      builder.backgroundTint = b_2.a(R.color.qu_grey_black_1000);
    } else {
      builder.alpha = 0;
      builder.selectedIndex = 0;
    }
    return new ToolbarConfig(builder);
  }

  @Override
  public final void setPublic(boolean isPublic) {
    // The value is only stored here; it takes effect the next time getToolbarConfig runs.
    this.lightTheme = isPublic;
  }

  /**
   * Expands a hidden sheet; otherwise hands the click to the host activity's fragment
   * machinery.
   */
  public final void toggleExpansion() {
    // Clicks that arrive while the fragment is not active are dropped.
    if (baseFragment.active) {
      if (panelController.getSheetLayout().getSheetState() == SheetState.HIDDEN) {
        panelController.setSheetState(SheetState.EXPANDED);
      } else {
        android.support.v4.app.s activity = fragment;
        if (activity == null) {
          throw new NullPointerException();
        }
        activity.a.a.c.c();
      }
    }
  }

}
