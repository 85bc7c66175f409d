/*
 * Backs the list-view tab of a list's details page. It supplies the tab's name and image, and it
 * remembers whether the tab is selected. A button press sets full-expansion policies and then
 * expands the sheet. The image is fetched once at construction and is returned unchanged
 * afterwards.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.sheet.SheetStatePolicy;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.personalplaces.constellations.details.viewmodels.ConstellationSettingsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;

/**
 * Model for the list-view tab; pressing its button expands the sheet.
 */
public final class ListTabModel implements ConstellationSettingsModel {

  /**
   * Whether this tab is selected.
   */
  private boolean selected = false;

  private final BaseFragmentActivity fragment;

  private final SheetController slidingPanel;

  /**
   * Set once in the constructor from getPanel() on the value returned by the provider's a();
   * getImage returns this same value.
   */
  private final ItemStyle expansionState;

  @f.b.a_2
  public ListTabModel(BaseFragmentActivity fragment, SheetController slidingPanel, f.b.b_2<MyLocationHost> placeInfoProvider) {
    this.fragment = fragment;
    this.slidingPanel = slidingPanel;
    expansionState = placeInfoProvider.a().getPanel();
  }

  @Override
  public final String getName() {
    return this.fragment.getString(R.string.LIST_VIEW);
  }

  @Override
  public final dk getButtonAction() {
    // The transition policies are set before setSheetState, so the expansion that follows uses the
    // full-expansion policy.
    slidingPanel.setExpandingStateTransition(SheetStatePolicy.EXPANDED_FULL_POLICY,
            SheetStatePolicy.EXPANDED_FULL_POLICY, true);
    slidingPanel.setSheetState(SheetState.EXPANDED);
    return dk.a;
  }

  @Override
  public final void setSelected(Boolean selected) {
    // A null Boolean throws NullPointerException when it is unboxed here.
    this.selected = selected;
  }

  @Override
  public final Boolean isSelected() {
    return selected;
  }

  @Override
  public final ItemStyle getImage() {
    return expansionState;
  }

  @Override
  @f.a.a_2
  public final ItemStyle getOptionalImage() {
    return null;
  }
}
