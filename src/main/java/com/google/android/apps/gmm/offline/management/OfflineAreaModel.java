/*
 * View-model contract that the area detail page binds to, implemented by OfflineAreaPresenter.
 * Getters supply text, icon, bounds and state flags. The on*Click methods perform an action and
 * return DefaultInstanceHolder. registerListener subscribes to region changes. In the presenter,
 * buildRoute fills the given list with per-segment bounds and returns their overall bounds, or
 * null when there are none.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import java.util.List;

import javax.annotation.Nullable;

public interface OfflineAreaModel extends ViewModel {
	LatLngBounds2 getCenter();

	boolean isSizeUnknown();

	DrawableValue getTitle();

	CharSequence getDownloadSizeText();

	CharSequence getUpdateMenuText();

	CharSequence getRemoveMenuText();

	DefaultInstanceHolder onDeleteClick();

	DefaultInstanceHolder onCancelClick();

	DefaultInstanceHolder onDownloadClick();

	Boolean isRecommended();

	Boolean isFinished();

	Boolean isEnabled();

	Boolean hasOfflineState();

	Boolean isFailed();

	Boolean isDownloading();

	DefaultInstanceHolder onManageAreaClick();

	Ue3LoggingParams getLoggingParams();

	void registerListener();

	ViewHolderItem getToolbarModel();

	@Nullable
	LatLngBounds2 buildRoute(List<LatLngBounds2> routeOfBounds);
}
