/*
 * Backs a toggle between the list and map presentations of search results. The listView flag
 * selects the caption, label, icon and the element logged on click, either LIST_VIEW_TOGGLE or
 * MAP_VIEW_TOGGLE. getColor works out which sheet state a tap should move to and reports that
 * transition to the optional SheetListener. The item never flips listView or moves the sheet
 * itself, and its checked state comes from the categorical search server parameters rather than
 * from listView.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.viewmodels.ActionRow;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.SheetConstants;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetListener;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/**
 * Toggle between list and map presentation for search results.
 */
public final class MapListToggleItem implements ActionRow {

  private static final DrawableValue mapIcon = AndroidResource.cachedDrawable(
      R.drawable.quantum_ic_map_black_24);
  private static final DrawableValue listIcon = AndroidResource.cachedDrawable(
      R.drawable.quantum_ic_list_black_24);

  /**
   * Public and mutable; callers set it to switch which icon, strings and logging element are
   * returned. It starts false, so the map variants come first.
   */
  public boolean listView = false;

  private final BaseFragmentActivity fragment;

  private final SheetController bottomSheet;

  private final ServerParameters searchConfig;

  @f.a.a_2
  private final SheetListener sheetListener;

  /**
   * The DefaultBase argument is accepted but not stored.
   */
  public MapListToggleItem(DefaultBase context,
      BaseFragmentActivity fragment, SheetController bottomSheet,
      ServerParameters searchConfig, @f.a.a_2 SheetListener sheetListener) {
    this.fragment = fragment;
    this.bottomSheet = bottomSheet;
    this.searchConfig = searchConfig;
    this.sheetListener = sheetListener;
  }

  @Override
  public CharSequence getCaption() {
    return fragment.getString(
        listView
        ? R.string.SEARCH_RESULTS_LIST_VIEW_TOGGLE
        : R.string.SEARCH_RESULTS_MAP_VIEW_TOGGLE);
  }

  @Override
  public DrawableValue getImage() {
    return listView ? listIcon : mapIcon;
  }

  @Override
  public String getText() {
    return fragment.getString(listView ? R.string.LIST_VIEW_TOGGLE_LABEL : R.string.MAP_VIEW_TOGGLE_LABEL);
  }

  @Override
  public DefaultInstanceHolder getColor() {
    // In list view the current state is taken as HIDDEN without asking the sheet, so the target is
    // always FULLY_EXPANDED.
    SheetState currentState = listView ? SheetState.HIDDEN : bottomSheet.getSheetLayout().getState();
    // Example: from COLLAPSED or HIDDEN the target is FULLY_EXPANDED; from any other state, such
    // as FULLY_EXPANDED, the target is HIDDEN.
    SheetState toEmit = currentState == SheetState.HIDDEN || currentState == SheetState.COLLAPSED
        ? SheetState.FULLY_EXPANDED
        : SheetState.HIDDEN;
    // Without a listener the method does nothing but return the default instance.
    if (sheetListener != null) {
      sheetListener.onStateTransition(
          bottomSheet.getSheetLayout(), currentState, toEmit, SheetConstants.SECOND_KIND);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Ue3LoggingParams getClickAction() {
    Ue3LoggingParams params;
    if (listView) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.LIST_VIEW_TOGGLE;
      params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
    } else {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.MAP_VIEW_TOGGLE;
      params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
    }
    return params;
  }

  @Override
  public Boolean isChecked() {
    // Read from the server parameters on every call, independently of listView.
    return searchConfig.getCategoricalSearchParameters().listToggleEnabled;
  }
}
