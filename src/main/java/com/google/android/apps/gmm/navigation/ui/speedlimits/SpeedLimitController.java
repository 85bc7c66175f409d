/*
 * Holds the speed limit indicator's state and builds the helpers that change it. The view binding
 * writes the limit, region and units into these fields, and the listeners feed in the enabled
 * setting and focus. Two DeferredRefresh batches decide when the bound view models are unbound.
 * visible caches a test that needs currentLimit of at least 0, enabled, and the showSpeedLimits
 * flag from navigationParameters.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.navigation.ui.speedlimits.model.SpeedLimitDisplay;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitModelHolder;
import com.google.android.apps.gmm.navigation.ui.speedlimits.viewmodel.SpeedLimitViewModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.logging.EventCode;
import com.google.maps.routing2.DistanceUnit;

import javax.annotation.Nullable;

/**
 * Display state of the speed limit indicator.
 */
public final class SpeedLimitController {

	/**
	 * Region and units change only through SpeedLimitViewBinding, and each change refreshes the
	 * target of visibilityRefresh.
	 */
	public SpeedLimitRegion region = SpeedLimitRegion.UNKNOWN;
	public DistanceUnit units = DistanceUnit.KILOMETERS;
	public boolean enabled;
	/**
	 * -1 means no limit; it is the value that clear resets to.
	 */
	public int currentLimit = -1;
	/**
	 * Recomputed whenever currentLimit or enabled changes; a flip sets dirty and refreshes both
	 * targets.
	 */
	public boolean visible;
	public final int routeId;

	public boolean wasVisible = false;

	public final SpeedLimitsSettings preferenceBinding;
	public final PreferenceStore prefs;
	public boolean dirty = false;
	public final ServerParameters navigationParameters;

	public final SpeedLimitModel model;

	public final EventCode clock;
	public boolean busy = false;

	@Nullable
	public final SpeedLimitHolder holder;

	/**
	 * Targets regionProvider; setSpeedLimit and onEnabledChanged each open a batch on it.
	 */
	public final DeferredRefresh visibilityRefresh;
	@Nullable
	public SpeedLimitDisplay viewModel;
	/**
	 * Whether the indicator has ever been shown. It is loaded from the speedLimitsEverShown
	 * preference and set once the indicator first becomes visible.
	 */
	public boolean speedLimitsEnabled;

	/**
	 * Starts true, so a first setActive(true) changes nothing.
	 */
	public boolean active = true;

	public final DeferredRefresh stateRefresh;
	@Nullable
	public SpeedLimitsListener panel;

	public final SettingsChangeCallback navigationListener;
	public final View.OnFocusChangeListener focusListener;
	public final View.OnAttachStateChangeListener attachListener;
	@Nullable
	public final SpeedLimitsMarker tracker;
	public final SpeedLimitModelHolder modelHolder;
	public final SpeedLimitViewModel regionProvider;
	public final SpeedLimitView viewBinding;

	public SpeedLimitController(PreferenceStore preferences,
			ServerParameters navigationParameters, SpeedLimitModel model,
			SpeedLimitsSettings preferenceBinding, EventCode clock,
			@Nullable SpeedLimitHolder holder,
			@Nullable SpeedLimitsDefaults earlyProbeDefaults,
			@Nullable SpeedLimitsMarker tracker,
			@Nullable Ue3LoggingParams aloneWithTheVoices,
			boolean isTriangle) {
		this.routeId = -1;
		this.attachListener = new AttachListener(this);
		this.focusListener = new FocusListener(this);
		this.viewBinding = new SpeedLimitViewBinding(this);
		this.navigationListener = new NavigationListenerImpl(this);
		this.modelHolder = new RegionAdapter(this);
		this.regionProvider = new SpeedLimitViewModelImpl(this);
		if (preferences == null) {
			throw new NullPointerException();
		}
		this.prefs = preferences;
		if (navigationParameters == null) {
			throw new NullPointerException();
		}
		this.navigationParameters = navigationParameters;
		this.model = model;
		this.preferenceBinding = preferenceBinding;
		if (clock == null) {
			throw new NullPointerException();
		}
		this.clock = clock;
		this.holder = null;
		this.tracker = null;
		// The refreshes are built after regionProvider and modelHolder, because DeferredRefresh
		// rejects a null target.
		this.visibilityRefresh = new DeferredRefresh(this.regionProvider);
		this.stateRefresh = new DeferredRefresh(this.modelHolder);
		this.speedLimitsEnabled = this.prefs
				.getBoolean(SettingKey.speedLimitsEverShown, false);
	}

	/**
	 * Acts only on a change. With no tracker, the visibility target is refreshed now, or at the
	 * end of a batch that is already open.
	 */
	public final void setActive(boolean active) {
		boolean wasActive = this.active;
		this.active = active;
		if (wasActive != active) {
			if (this.tracker == null) {
				if (this.visibilityRefresh.inBatch) {
					this.visibilityRefresh.needsRefresh = true;
				} else {
					CurvularViews.unbind(this.visibilityRefresh.target);
				}
				return;
			}
			DeferredRefresh refresh = this.stateRefresh;
			if (!refresh.inBatch) {
				refresh.inBatch = true;
				refresh.needsRefresh = false;
				throw new IllegalStateException();
			}
			throw new IllegalStateException();
		}
	}
}
