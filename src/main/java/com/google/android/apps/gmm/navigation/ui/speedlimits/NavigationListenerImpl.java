/*
 * Applies the user's enabled setting to SpeedLimitController. A changed value updates enabled and
 * recomputes visibility. It then refreshes the bound view models inside nested batches, so each
 * one is unbound once.
 */
package com.google.android.apps.gmm.navigation.ui.speedlimits;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;

final class NavigationListenerImpl implements SettingsChangeCallback {
	private final SpeedLimitController controller;

	NavigationListenerImpl(SpeedLimitController controller) {
		this.controller = controller;
	}

	 @Override
	  public final void onEnabledChanged(boolean newValue) {
	    SpeedLimitHolder holder = this.controller.holder;
	    if (holder != null) {
	      SpeedLimitsQueueHolder queueHolder = holder.eventQueue;
	      ThreadType.UI_THREAD.checkThread(true);
	      queueHolder.pendingStates.offer(newValue);
	      throw new NoSuchMethodError();
	    }
	    SpeedLimitController controller = this.controller;
	    // An unchanged value does nothing, so repeated delivery of the same setting causes no
	    // redraw.
	    if (controller.enabled != newValue) {
	      controller.enabled = newValue;
	      // Opens the visibility batch; every mark below then ends in a single unbind of
	      // regionProvider at endBatch.
	      DeferredRefresh refresh = controller.visibilityRefresh;
	      if (refresh.inBatch) { throw new IllegalStateException(); }
	      refresh.inBatch = true;
	      refresh.needsRefresh = false;
	      // Shown only for a known limit that is enabled both in settings and by the server.
	      boolean shouldBeVisible = controller.currentLimit >= 0
	          && controller.enabled
	          && controller.navigationParameters.getNavigationParameters().features.showSpeedLimits;
	      // For example, enabling with currentLimit 50 and showSpeedLimits true turns visible from
	      // false to true. With currentLimit -1, visible stays false and only the visibility
	      // target is refreshed.
	      if (shouldBeVisible != controller.visible) {
	        controller.visible = shouldBeVisible;
	        controller.dirty = true;
	        // stateRefresh targets the RegionAdapter, and its batch is opened and closed within
	        // this block.
	        DeferredRefresh refresh2 = controller.stateRefresh;
	        if (refresh2.inBatch) { throw new IllegalStateException(); }
	        refresh2.inBatch = true;
	        refresh2.needsRefresh = false;
	        if (controller.visible) {
	          // The first time the indicator shows, the flag is set in memory and, if the key is
	          // syncable, in preferences; the constructor reads it back from there.
	          if (!controller.speedLimitsEnabled) {
	            controller.speedLimitsEnabled = true;
	            PreferenceStore prefs = controller.prefs;
	            SettingKey speedLimitsEverShown = SettingKey.speedLimitsEverShown;
	            if (speedLimitsEverShown.isSyncable()) {
	              prefs.sharedPreferences
	                  .edit()
	                  .putBoolean(speedLimitsEverShown.toString(), true)
	                  .apply();
	            }
	          }
	          if (controller.tracker != null) { throw new IllegalStateException(); }
	        }
	        if (controller.stateRefresh.inBatch) {
	          controller.stateRefresh.needsRefresh = true;
	        } else {
	          CurvularViews.unbind(controller.stateRefresh.target);
	        }
	        // Closing the state batch here refreshes the RegionAdapter before the regionProvider
	        // refresh at the final endBatch.
	        controller.stateRefresh.endBatch();
	        if (controller.visibilityRefresh.inBatch) {
	          controller.visibilityRefresh.needsRefresh = true;
	        } else {
	          CurvularViews.unbind(controller.visibilityRefresh.target);
	        }
	      }
	      if (controller.visibilityRefresh.inBatch) {
	        controller.visibilityRefresh.needsRefresh = true;
	      } else {
	        CurvularViews.unbind(controller.visibilityRefresh.target);
	      }
	      controller.visibilityRefresh.endBatch();
	    }
	  }
}
