/*
 * Backs a place toggle whose enabled and checked state live in a shared ZoneSelection. Check and
 * toggle events both go through applySelection, which either clears the selection, selects the
 * only zone directly, or opens the navigator's list page when there are several zones. After
 * changing state the presenter calls CurvularViews.unbind on itself.
 */
package com.google.android.apps.gmm.reportmapissue.ui;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;
import com.google.android.apps.gmm.reportmapissue.model.ZoneSelection;
import com.google.android.apps.gmm.reportmapissue.model2.IssueToggleModel;
import com.google.android.libraries.curvular.CurvularInstance;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.maps.proto.MapFeature;

import java.util.List;

import javax.inject.Provider;

final class PlaceSelectionPresenter implements IssueToggleModel {

	/**
	 * A null argument counts as false. The requested state is passed as both arguments, so a
	 * request matching the current state changes nothing.
	 */
	@Override
	public final CurvularInstance onCheckedChanged(Boolean flipped) {
		boolean flip = Boolean.TRUE.equals(flipped);
		applySelection(flip, flip);
		return CurvularInstance.INSTANCE;
	}
	
	/**
	 * Passing the inverse of the current state first always takes the changing branch. The second
	 * argument is false when unchecked, so with several zones the list page opens without marking
	 * the selection checked.
	 */
	@Override
	public final CurvularInstance onToggle() {
		boolean isChecked = Boolean.TRUE.equals(selection.selected);
		applySelection(!isChecked, isChecked);
		return CurvularInstance.INSTANCE;
	}

	@Override
	public final Boolean isChecked() {
		return selection.selected;
	}
	
	private final BaseFragment fragment;
	private final Provider<ReportMapIssueNavigator> managerProvider;
	public final ZoneSelection selection;
	
	PlaceSelectionPresenter(BaseFragment fragment, DefaultBase defaultBase, Provider<ReportMapIssueNavigator> managerProvider, ZoneSelection selection) {
		this.fragment = fragment;
		this.managerProvider = managerProvider;
		this.selection = selection;
	}

	@Override
	public final Boolean isEnabled() {
		return this.selection.enabled;
	}

	/**
	 * Stores the feature's position in the zone list and marks the selection checked only if it
	 * was found; a feature not in the list gives index -1 and unchecked.
	 */
	private final void selectPlace(MapFeature placemark) {
		ZoneSelection zoneSelection = this.selection;
		zoneSelection.selectedIndex = zoneSelection.getZones().indexOf(placemark);
		zoneSelection.selected = Boolean.valueOf(zoneSelection.selectedIndex >= 0);
		CurvularViews.unbind((IssueToggleModel)this);
	}
	
	private final void applySelection(boolean oldSelection, boolean newSelection) {
		boolean isChecked = Boolean.TRUE.equals(this.selection.selected);
		// The current state already equals the first argument, so the selection is left as is; a
		// mismatch with the second argument only triggers an unbind.
		if (isChecked == oldSelection) {
			if (isChecked != newSelection) {
				CurvularViews.unbind((IssueToggleModel)this);
				return;
			}
			return;
		}
		if (oldSelection) {
			List zones = this.selection.getZones();
			if (!zones.isEmpty()) {
				// Exactly one zone is selected at once; for example, zones [A] select A at index
				// 0.
				if (zones.size() == 1) {
					selectPlace((MapFeature) com.google.common.c.hd.b(zones.iterator()));
					return;
				} else {
					// With several zones the choice is left to the list page. onCheckedChanged
					// marks the selection checked up front, while onToggle leaves it unchecked.
					if (newSelection) {
						this.selection.selected = true;
						CurvularViews.unbind((IssueToggleModel)this);
					}
					this.managerProvider.get().showListPage(zones, this.fragment);
					return;
				}
			}
			// Selecting with an empty zone list is treated as an illegal state.
			throw new IllegalStateException();
		}
		// Clearing looks up the default instance in the zones; unless the zones contain it, this
		// gives index -1 and selected false.
		selectPlace(MapFeature.DEFAULT_INSTANCE);
	}
}
