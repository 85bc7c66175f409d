/*
 * Backs the offline-area detail page: each state flag, label and map bound is derived on demand
 * from the mutable region field, so replacing that field changes what later calls return. Clicks
 * are delegated to OfflineAreaActions or OfflineProvider, while onManageAreaClick logs an
 * impression and posts a toast whose button opens the region. registerListener must be called for
 * updates to arrive; AreaUpdateListener then swaps in the new region and schedules
 * DismissRunnable. The toolbar config is cached and rebuilt only when the region's name no longer
 * matches its title.
 */
package com.google.android.apps.gmm.offline.management;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.defaults.ViewProvider;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.navigation.BackNavigationListener;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.offline.api.OfflineManager;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.offline.backends.CoveringBackend;
import com.google.android.apps.gmm.offline.region.CacheSizeLimits;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.offline.region.OfflineUtils;
import com.google.android.apps.gmm.offline.region.RegionDownloadState;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.ExternalStorage;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.StorageStats;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.time.Clock;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.gmm.proto3.Covering;
import com.google.maps.gmm.proto3.Payload2;
import com.google.maps.gmm.proto3.Segment;

import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class OfflineAreaPresenter implements OfflineAreaModel {
	public final BaseFragment fragment;
	public final OfflineProvider offlineManager;
	private final CoveringBackend backend;
	private final OfflineAreaActions areaActions;
	private final OfflineAreaCallback callback;
	private final ExternalStorage deviceInfo;
	private final OfflineManager offlineState;
	private final EventLogger ueLogger;
	private final PreferenceStore prefs;
	private final AccountManager2 loginManager;
	private final CacheSizeLimits mapper;
	public final ToastManager toaster;
	public final Executor executor;

	private ToolbarConfig menu;
	/**
	 * Public and reassigned by AreaUpdateListener; DeleteClickListener reads it at click time.
	 */
	public OfflineRegion region;

	public OfflineAreaPresenter(Fragment activity, Clock clock, ExternalStorage deviceInfo,
			OfflineManager offlineState, Executor executor, EventLogger ueLogger, OfflineProvider offlineManager,
			ServerParameters serverParams, PreferenceStore prefs, ToastManager toaster, AccountManager2 loginManager,
			OfflineAreaActions areaActions, CoveringBackend backend, OfflineRegion region,
			OfflineAreaCallback callback) {
		// Throws ClassCastException unless the fragment is a BaseFragment, whose resumed, mHost
		// and u_3 fields are read later.
		this.fragment = (BaseFragment) activity;
		this.areaActions = areaActions;
		this.callback = callback;
		this.deviceInfo = deviceInfo;
		this.offlineState = offlineState;
		this.ueLogger = ueLogger;
		this.offlineManager = offlineManager;
		this.region = region;
		this.executor = executor;
		this.prefs = prefs;
		this.loginManager = loginManager;
		this.mapper = new CacheSizeLimits(serverParams);
		this.toaster = toaster;
		// Must run after offlineState is assigned, because buildMenu calls hasOfflineState to
		// decide whether the rename button is visible.
		this.menu = this.buildMenu(activity, offlineManager, region);
		this.backend = backend;
	}

	/**
	 * Wraps the cached ToolbarConfig in a new ViewProvider on each call; a rebuild also binds the
	 * rename action to the current region.
	 */
	@Override
	public final ViewHolderItem getToolbarModel() {
		// Rebuild the toolbar when the area was renamed
		if (!this.region.getProto().name.equals(this.menu.title)) {
			this.menu = this.buildMenu(this.fragment, this.offlineManager, this.region);
		}
		return new ViewProvider(this.menu);
	}

	@Override
	public final LatLngBounds2 getCenter() {
		Payload2 shape = this.region.getProto().shape;
		if (shape == null) {
			shape = Payload2.DEFAULT_INSTANCE;
		}
		// Only shape mode 1 carries a Segment payload; any other mode, including a missing shape,
		// yields the bounds of the default Segment.
		Segment seg = shape.mode == 1 ? (Segment) shape.payload : Segment.DEFAULT_INSTANCE;
		return OfflineUtils.boundsOf(seg);
	}

	@Override
	public final boolean isSizeUnknown() {
		Payload2 shape = this.region.getProto().shape;
		if (shape == null) {
			shape = Payload2.DEFAULT_INSTANCE;
		}
		int mode = shape.mode;
		// True only for shape mode 2; a null shape falls back to the default instance's mode.
		return mode == 2;
	}

	@Override
	public final DrawableValue getTitle() {
		return OfflineUtils.getIconFor(this.region, false);
	}

	/**
	 * Returns an empty string while the fragment is not resumed. For a non-recommended region it
	 * returns the status text. For a recommended one it joins the estimated download size and the
	 * free space on the chosen storage with one space.
	 */
	@Override
	public final CharSequence getDownloadSizeText() {
		Context context = null;
		CharSequence r = "";

		BaseFragment fragment = this.fragment;
		if (fragment.resumed) {
			FragmentActivity activity;
			// The context is the host's activity, or null when no host is attached.
			FragmentHostCallback host = fragment.mHost;
			if (host != null) {
				activity = (FragmentActivity) host.mActivity;
			} else {
				activity = null;
			}

			context = activity;

			PreferenceStore prefs = this.prefs;
			OfflineRegion region = this.region;
			CacheSizeLimits mapper = this.mapper;
			AccountId account = this.loginManager.getCurrentAccount();
			boolean storedSetting;
			boolean onInternalStorage;
			long availableSpace;
			long estimatedDownloadSize;
			if (region.getRegionState() != RegionDownloadState.RECOMMENDED) {
				r = OfflineUtils.getStatusText(context, region, false);
			} else {
				// The internal-storage choice defaults to true both when the key is not syncable
				// and when the account-scoped preference is unset.
				if ((SettingKey.OFFLINE_INTERNAL_STORAGE.isSyncable())) {
					storedSetting = prefs.getBoolean(
							PreferenceStore.accountScopedKey(SettingKey.OFFLINE_INTERNAL_STORAGE, account), true);
				} else {
					storedSetting = true;
				}
				onInternalStorage = storedSetting;
				// Free space becomes whole megabytes rounded up: 1,572,864 bytes is 1.5 and
				// reports as 2, and a single free byte reports as 1.
				if (!onInternalStorage) {
					availableSpace = StorageStats.getSdCardFreeSpace(context);
				} else {
					availableSpace = StorageStats.getInternalFreeSpace(context);
				}
				// Bytes to megabytes, rounded up
				availableSpace = (long) Math.ceil((double) availableSpace / 1048576.0D);
				if (region != null) {
					long approxSizeInBytes = region.getProto().approxSizeBytes;
					Payload2 params = region.getProto().shape;

					if (params == null) {
						params = Payload2.DEFAULT_INSTANCE;
					}

					// The estimate combines the proto's approximate byte count with its shape and
					// the server-parameter limits held in mapper.
					estimatedDownloadSize = OfflineUtils.estimateSize(approxSizeInBytes, params, mapper);
				} else {
					estimatedDownloadSize = 0;
				}
				// The country falls back to "notIN" when the key is not syncable or unset, which
				// selects the general strings in the last branch.
				String str = "notIN";
				if (SettingKey.OFFLINE_ONBOARDING_COUNTRY.isSyncable()) {
					str = prefs.getString(SettingKey.OFFLINE_ONBOARDING_COUNTRY.toString(), "notIN");
				}

				if (str != null && str.equals("IN")) {
					String downloadTextIn = context.getString(R.string.OFFLINE_ONBOARDING_INDIA_DOWNLOAD_SIZE,
							estimatedDownloadSize);
					String availableTextIn = context.getString(!onInternalStorage
							? R.string.OFFLINE_ONBOARDING_INDIA_AVAILABLE_SIZE_SD
							: R.string.OFFLINE_ONBOARDING_INDIA_AVAILABLE_SIZE, availableSpace);

					// The capacity is exact, covering both texts plus the one separating space;
					// for example, 12 and 20 characters give 33.
					r = new StringBuilder(1 + String.valueOf(downloadTextIn).length()
							+ String.valueOf(availableTextIn).length()).append(downloadTextIn).append(" ")
							.append(availableTextIn).toString();
				} else if (str != null && str.equals("ID")) {
					String downloadTextId = context.getString(R.string.OFFLINE_ONBOARDING_INDONESIA_DOWNLOAD_SIZE,
							estimatedDownloadSize);
					String availableTextId = context.getString(
							onInternalStorage ? R.string.OFFLINE_ONBOARDING_INDIA_AVAILABLE_SIZE
									: R.string.OFFLINE_ONBOARDING_INDIA_AVAILABLE_SIZE_SD, availableSpace);

					r = new StringBuilder(1 + String.valueOf(downloadTextId).length()
							+ String.valueOf(availableTextId).length()).append(downloadTextId).append(" ")
							.append(availableTextId).toString();
				} else {
					String downloadTextNormal = context.getString(R.string.OFFLINE_ONBOARDING_DOWNLOAD_SIZE,
							estimatedDownloadSize);
					String availableTextNormal = context.getString(!onInternalStorage
							? R.string.OFFLINE_ONBOARDING_AVAILABLE_SIZE_SD
							: R.string.OFFLINE_ONBOARDING_AVAILABLE_SIZE, availableSpace);

					r = new StringBuilder(1 + String.valueOf(downloadTextNormal).length()
							+ String.valueOf(availableTextNormal).length()).append(downloadTextNormal).append(" ")
							.append(availableTextNormal).toString();
				}
			}
		}
		return r;
	}

	@Override
	public final CharSequence getUpdateMenuText() {
		return this.fragment.i().getString(R.string.OFFLINE_MENU_UPDATE_AREA);
	}

	@Override
	public final CharSequence getRemoveMenuText() {
		// Recommended regions get the remove label; every other state gets the delete label.
		if (this.region.getRegionState() == RegionDownloadState.RECOMMENDED) {
			return this.fragment.i().getString(R.string.OFFLINE_MENU_REMOVE_AREA);
		}
		return this.fragment.i().getString(R.string.OFFLINE_MENU_DELETE_AREA);
	}

	@Override
	public final DefaultInstanceHolder onDeleteClick() {
		// The callback is passed through to the dialog; nothing is removed here directly.
		this.areaActions.showRemoveConfirmDialog(this.region, this.callback);
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public final DefaultInstanceHolder onCancelClick() {
		this.areaActions.onRemoveRequested(this.region);
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public final DefaultInstanceHolder onDownloadClick() {
		this.offlineManager.download(this.region);
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public final Boolean isRecommended() {
		return this.region.getRegionState() == RegionDownloadState.RECOMMENDED;
	}

	@Override
	public final Boolean isEnabled() {
		return true;
	}

	@Override
	public final Boolean isFinished() {
		RegionDownloadState state = this.region.getRegionState();
		// FAILED and EXPIRED count as finished, so isFailed is a subset of this check.
		return state == RegionDownloadState.FAILED || state == RegionDownloadState.EXPIRED ||
				state == RegionDownloadState.COMPLETE_BUT_NOT_YET_ACTIVE ||
				state == RegionDownloadState.COMPLETE;
	}

	@Override
	public final Boolean hasOfflineState() {
		// False when no OfflineManager was supplied; it also decides the rename button's
		// visibility in buildMenu.
		return this.offlineState != null && this.offlineState.isEditingEnabled();
	}

	@Override
	public final Boolean isFailed() {
		return this.region.getRegionState() == RegionDownloadState.FAILED ||
				this.region.getRegionState() == RegionDownloadState.EXPIRED;
	}

	@Override
	public final DefaultInstanceHolder onManageAreaClick() {
		RegionDownloadState state = this.region.getRegionState();
		// Only these five states react; for any other state the click does nothing beyond
		// returning.
		if (state == RegionDownloadState.COMPLETE ||
				state == RegionDownloadState.COMPLETE_BUT_NOT_YET_ACTIVE ||
				state == RegionDownloadState.UPDATING ||
				state == RegionDownloadState.FINALIZING_UPDATING ||
				state == RegionDownloadState.TO_BE_UPDATED) {

			// Strings are resolved here, before the runnable is posted, and handed to it as plain
			// text.
			String toast = this.fragment.i().getString(R.string.OFFLINE_AREA_DETAIL_MAP_TOAST);
			String doneButton = this.fragment.i().getString(R.string.OFFLINE_AUTODOWNLOAD_DIALOG_MANAGE_BUTTON);

			EventLogger logger = this.ueLogger;
			EventCode code = EventCode.AREA_DETAIL_MAP_TOAST_BUTTON;
			ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
			paramsBuilder.clientLeafVe = code;
			Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();
			if (Strings.isNullOrEmpty(ue3LoggingParams.serverEi) &&
					Strings.isNullOrEmpty(ue3LoggingParams.serverVed) &&
					ue3LoggingParams.clientLeafVe == null) {
				com.google.android.apps.gmm.shared.util.Logger.logMessage("Attempted to build invalid UE3 params.");
			}
			// Records an impression of the toast button before the toast is shown; the button's
			// click later logs the same code through logUeEvent.
			logger.logImpression(ue3LoggingParams);

			this.executor.execute(new ShowToastRunnable(this, toast, doneButton));

			android.support.v4.app.ad fragmentManager = this.fragment.u_3;
			// A null u_3 ends the click with NullPointerException after the toast has already been
			// posted.
			if (fragmentManager == null) {
				throw new NullPointerException();
			}
			((android.support.v4.app.z) fragmentManager).a(null, 1);
		}
		return DefaultInstanceHolder.INSTANCE;
	}

	@Override
	public final Boolean isDownloading() {
		RegionDownloadState state = this.region.getRegionState();
		// UPDATING and FINALIZING_UPDATING count as downloading here and as manageable in
		// onManageAreaClick.
		return state == RegionDownloadState.DOWNLOADING ||
				state == RegionDownloadState.FINALIZING_DOWNLOADING ||
				state == RegionDownloadState.UPDATING ||
				state == RegionDownloadState.FINALIZING_UPDATING;
	}

	@Override
	public final void registerListener() {
		// The subscription key is read once, from the region that is current at registration.
		this.offlineState.addRegionListener(this.region.getProto().payload, new AreaUpdateListener(this));
	}

	@Override
	public final Ue3LoggingParams getLoggingParams() {
		return this.areaActions.buildUe3Params(this.region, EventCode.AREA_DETAIL);
	}

	/**
	 * Shared by DeleteClickListener and RenameClickListener. It builds params with only the client
	 * leaf code set, warns if all identifiers are empty, and records them with logParams rather
	 * than logImpression.
	 */
	final void logUeEvent(EventCode eventCode) {
		EventLogger logger = this.ueLogger;
		ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
		paramsBuilder.clientLeafVe = eventCode;
		Ue3LoggingParams ue3LoggingParams = paramsBuilder.build();
		if (Strings.isNullOrEmpty(ue3LoggingParams.serverEi) &&
				Strings.isNullOrEmpty(ue3LoggingParams.serverVed) &&
				ue3LoggingParams.clientLeafVe == null) {
			com.google.android.apps.gmm.shared.util.Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		logger.logParams(ue3LoggingParams);
	}

	@Nullable
	@Override
	public final LatLngBounds2 buildRoute(List<LatLngBounds2> routeOfBounds) {
		CoveringBackend backend = this.backend;
		Payload2 pl = this.region.getProto().shape;
		if (pl == null) {
			pl = Payload2.DEFAULT_INSTANCE;
		}
		// Uses the interior covering of the shape, with a missing shape replaced by the default
		// instance; a null covering throws NullPointerException.
		Covering covering = backend.interiorCovering(pl);
		LatLngBounds2 bounds = null;

		if (covering == null) {
			throw new NullPointerException();
		}

		List segments = covering.segments;
		// With no segments, routeOfBounds is left unchanged and null is returned.
		if (!segments.isEmpty()) {
			LatLngBoundsBuilder boundsBuilder = new LatLngBoundsBuilder();
			for (Object segment : segments) {
				LatLngBounds2 b = OfflineUtils.boundsOf((Segment) segment);

				// Appends one entry per segment to the caller's list, in covering order, so the
				// list must be mutable.
				routeOfBounds.add(b);

				// Extend by the two remaining corners of each segment
				LatLng2 pt = new LatLng2(b.southwest.latitude, b.northeast.longitude);
				// Adds the opposite corners not stored in b, which describe the same box as
				// southwest and northeast: a segment from (10,20) to (11,21) adds (10,21) and
				// (11,20).
				boundsBuilder.extend(pt.latitude, pt.longitude);

				pt = new LatLng2(b.northeast.latitude, b.southwest.longitude);
				boundsBuilder.extend(pt.latitude, pt.longitude);
			}

			bounds = boundsBuilder.build();
		}

		return bounds;
	}

	/**
	 * The rename button sits at index 2 and uses the same string for title and content
	 * description. It holds the region passed here, so the cached menu keeps that region until
	 * getToolbarModel rebuilds it.
	 */
	private final ToolbarConfig buildMenu(Fragment fragment, OfflineProvider offlineManager,
			OfflineRegion region) {
		ToolbarBuilder toolbar = new ToolbarBuilder();
		toolbar.title = region.getProto().name;
		toolbar.navigationClickListener = new BackNavigationListener(fragment.getClass());
		ActionButtonBuilder actionButton = new ActionButtonBuilder();
		actionButton.title = fragment.i().getString(R.string.OFFLINE_MENU_RENAME_AREA);
		actionButton.contentDescription = fragment.i().getString(R.string.OFFLINE_MENU_RENAME_AREA);
		actionButton.index = 2;
		actionButton.visible = this.hasOfflineState();
		actionButton.onClick = new RenameClickListener(this, offlineManager, region);
		actionButton.icon = AndroidResource.cachedDrawable(R.drawable.ic_qu_edit);
		ActionButtonModel button = new ActionButtonModel(actionButton);
		toolbar.actionButtons.add(button);
		return new ToolbarConfig(toolbar);
	}
}
