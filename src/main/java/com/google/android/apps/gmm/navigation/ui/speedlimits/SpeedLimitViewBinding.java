/*
 * Writes model updates into SpeedLimitController fields and decides which bound view models to
 * unbind. Region and units changes refresh the visibility target. Limit changes also recompute
 * visible, and a flip of visible refreshes the state target and may record that the indicator has
 * been shown. A method skips everything when the value is unchanged.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits;

import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.proto.geo.travel.TravelMode;

final class SpeedLimitViewBinding implements SpeedLimitView {
	private final SpeedLimitController controller;

	SpeedLimitViewBinding(SpeedLimitController controller) {
		this.controller = controller;
	}

	@Override
	public final void setRegion(SpeedLimitRegion region) {
		SpeedLimitController controller = this.controller;
		SpeedLimitRegion original = controller.region;
		if (!original.equals(region)) {
			controller.region = region;
			// Unbinds now unless a batch is open, in which case endBatch does it.
			if (controller.visibilityRefresh.inBatch) {
				controller.visibilityRefresh.needsRefresh = true;
			} else {
				CurvularViews.unbind(controller.visibilityRefresh.target);
			}
		}
	}

	@Override
	public final void setUnits(DistanceUnit units) {
		SpeedLimitController controller = this.controller;
		// A null unit is ignored, as is one equal to the current units.
		if ((units != null) && (!controller.units.equals(units))) {
			controller.units = units;
			if (controller.visibilityRefresh.inBatch) {
				controller.visibilityRefresh.needsRefresh = true;
			} else {
				CurvularViews.unbind(controller.visibilityRefresh.target);
			}
		}
	}

	@Override
	public final void clear() {
		SpeedLimitController controller = this.controller;
		// Only a limit other than -1 is cleared, so repeated clears do nothing.
		if (controller.currentLimit != -1) {
			controller.currentLimit = -1;
			// Shown only for a known limit that is enabled both in settings and by the server.
			boolean shouldBeVisible = (controller.currentLimit >= 0)
					&& (controller.enabled)
					&& (controller.navigationParameters
							.getNavigationParameters().features.showSpeedLimits);
			// With currentLimit now -1 the test is false, so this block only hides an indicator
			// that was visible.
			if (shouldBeVisible != controller.visible) {
				controller.visible = shouldBeVisible;
				controller.dirty = true;

				// Throws if a state batch is already open, since one target's batch cannot be
				// opened twice.
				DeferredRefresh refresh = controller.stateRefresh;
				if (refresh.inBatch) {
					throw new IllegalStateException();
				}
				refresh.inBatch = true;
				refresh.needsRefresh = false;
				if (controller.visible) {
					if (!controller.speedLimitsEnabled) {
						controller.speedLimitsEnabled = true;
						PreferenceStore prefs = controller.prefs;
						SettingKey speedLimitsEverShown = SettingKey.speedLimitsEverShown;
						if (speedLimitsEverShown.isSyncable()) {
							prefs.sharedPreferences
									.edit()
									.putBoolean(
											speedLimitsEverShown.toString(),
											true).apply();
						}
					}
					if (controller.tracker != null) {
						throw new IllegalStateException();
					}
				}
				if (controller.stateRefresh.inBatch) {
					controller.stateRefresh.needsRefresh = true;
				} else {
					CurvularViews.unbind(controller.stateRefresh.target);
				}
				// The state batch closes before the visibility target is touched, so the
				// RegionAdapter refreshes first.
				controller.stateRefresh.endBatch();
				// clear opens no visibility batch of its own, so this unbinds at once unless a
				// caller already has one open.
				if (controller.visibilityRefresh.inBatch) {
					controller.visibilityRefresh.needsRefresh = true;
				} else {
					CurvularViews.unbind(controller.visibilityRefresh.target);
				}
			}
		}
	}

	@Override
	public final void setRoadType(TravelMode mode) {
	}

	@Override
	public final void setSpeedLimit(int newLimit) {
		SpeedLimitController controller = this.controller;
		// For example, 50 after -1, with the setting and the server flag on, makes visible true
		// and refreshes both targets; a second 50 does nothing.
		if (controller.currentLimit != newLimit) {
			controller.currentLimit = newLimit;

			// The visibility batch spans the whole update, so the up to two marks below give one
			// unbind at endBatch.
			DeferredRefresh refresh = controller.visibilityRefresh;
			if (refresh.inBatch) {
				throw new IllegalStateException();
			}
			refresh.inBatch = true;
			refresh.needsRefresh = false;

			// Shown only for a known limit that is enabled both in settings and by the server.
			boolean shouldBeVisible = (controller.currentLimit >= 0)
					&& (controller.enabled)
					&& (controller.navigationParameters
							.getNavigationParameters().features.showSpeedLimits);
			if (shouldBeVisible != controller.visible) {
				controller.visible = shouldBeVisible;
				controller.dirty = true;

				DeferredRefresh refresh2 = controller.stateRefresh;
				if (refresh2.inBatch) {
					throw new IllegalStateException();
				}
				refresh2.inBatch = true;
				refresh2.needsRefresh = false;
				if (controller.visible) {
					// On the first showing, speedLimitsEnabled is set and, for a syncable key,
					// stored, so the next controller starts with it true.
					if (!controller.speedLimitsEnabled) {
						controller.speedLimitsEnabled = true;
						PreferenceStore prefs = controller.prefs;
						SettingKey speedLimitsEverShown = SettingKey.speedLimitsEverShown;
						if (speedLimitsEverShown.isSyncable()) {
							prefs.sharedPreferences
									.edit()
									.putBoolean(
											speedLimitsEverShown.toString(),
											true).apply();
						}
					}
					if (controller.tracker != null) {
						throw new IllegalStateException();
					}
				}
				if (controller.stateRefresh.inBatch) {
					controller.stateRefresh.needsRefresh = true;
				} else {
					CurvularViews.unbind(controller.stateRefresh.target);
				}
				controller.stateRefresh.endBatch();
				if (controller.visibilityRefresh.inBatch) {
					controller.visibilityRefresh.needsRefresh = true;
				} else {
					CurvularViews.unbind(controller.visibilityRefresh.target);
				}
			}
			// Marked even when visible is unchanged, so a new limit always ends in a visibility
			// unbind.
			if (controller.visibilityRefresh.inBatch) {
				controller.visibilityRefresh.needsRefresh = true;
			} else {
				CurvularViews.unbind(controller.visibilityRefresh.target);
			}
			controller.visibilityRefresh.endBatch();
		}
	}
}
