/*
 * Acts on a freshly loaded web and app activity status after a tap: it logs the tap, then either
 * starts a consent flow or opens the settings screen carried by the status. Status 3, which
 * updateStatusText shows as off, logs a tap with a transit route leg as its visual element and
 * then starts the personal content settings flow. Status 2 logs a tap with a driving route leg.
 * Any other code logs the params without a user action. For every status except 3, the handler
 * then tries the launcher carried in the status.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.IntentSender;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.mapsactivity.timeline.TimelineDependencies;
import com.google.android.apps.gmm.mapsactivity.timeline.UdcConsentResultHandler;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;

final class ConsentResultHandler implements UdcResultCallback {
	private final ActivityControlClickListener clickListener;

	@Override
	public final void onStatusReceived(com.google.android.gms.udc.a.c_2 status) {
		// Log a tap on the settings list item, with visual element data that depends on whether
		// the status is 2 or 3; any other status is logged without a tap.
		int statusCode = status.a.c().a.a; // Get the int for the status.
		// One builder is shared by all three branches, so the leaf visual element set here goes
		// into every logged event.
		ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
		paramsBuilder.clientLeafVe = com.google.common.logging.EventCode.WEB_AND_APP_ACTIVITY;
		switch (statusCode) {
			case 2:
				EventLogger eventLogger = clickListener.controller.userEventLogger;
				UserActionEvent userActionEvent = new UserActionEvent(com.google.common.logging.directions.bw.TAP);
				RouteLegBuilder routeLegBuilder = (RouteLegBuilder) (com.google.ag.bl) RouteLeg.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
				int legModeDriving = com.google.common.logging.directions.LegMode.MODE_DRIVING;
				routeLegBuilder.G();
				RouteLeg routeLeg = (RouteLeg) routeLegBuilder.b_3;
				// The constant is checked for zero before and after the presence bit is set, so a
				// zero constant throws before legMode is written.
				if (legModeDriving == 0) {
					throw new NullPointerException();
				}
				routeLeg.bitField0 |= 1;
				// legMode holds the constant minus one, so a constant of 1 would be stored as 0.
				int legModeNumber = legModeDriving - 1;
				if (legModeDriving == 0) {
					throw null;
				}
				routeLeg.legMode = legModeNumber;

				// L() builds the leg from its builder, and build() then fixes the params that will
				// be logged.
				paramsBuilder.clientVisualElement = (RouteLeg) (com.google.ag.bk) routeLegBuilder.L();
				Ue3LoggingParams builtParams = paramsBuilder.build();
				// This check only writes a warning; the params are logged either way.
				if (com.google.common.a.bf.a(builtParams.serverEi)
						&& com.google.common.a.bf.a(builtParams.serverVed)
						&& builtParams.clientLeafVe == null) {
					Logger.logMessage("Attempted to build invalid UE3 params.");
				}
				eventLogger.logUserAction(userActionEvent, builtParams);
				break;
			case 3:
				EventLogger eventLogger2 = clickListener.controller.userEventLogger;
				UserActionEvent userActionEvent2 = new UserActionEvent(com.google.common.logging.directions.bw.TAP);
				RouteLegBuilder routeLegBuilder2 = (RouteLegBuilder) (com.google.ag.bl) RouteLeg.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
				int legModeTransit = com.google.common.logging.directions.LegMode.MODE_TRANSIT;
				routeLegBuilder2.G();
				RouteLeg routeLeg2 = (RouteLeg) routeLegBuilder2.b_3;
				if (legModeTransit == 0) {
					throw new NullPointerException();
				}
				routeLeg2.bitField0 |= 1;
				int legModeNumber2 = legModeTransit - 1;
				if (legModeTransit == 0) {
					throw null;
				}
				routeLeg2.legMode = legModeNumber2;

				paramsBuilder.clientVisualElement = (RouteLeg) (com.google.ag.bk) routeLegBuilder2.L();
				Ue3LoggingParams builtParams2 = paramsBuilder.build();
				if (com.google.common.a.bf.a(builtParams2.serverEi)
						&& com.google.common.a.bf.a(builtParams2.serverVed)
						&& builtParams2.clientLeafVe == null) {
					Logger.logMessage("Attempted to build invalid UE3 params.");
				}
				eventLogger2.logUserAction(userActionEvent2, builtParams2);
				break;
			default:
				EventLogger eventLogger3 = clickListener.controller.userEventLogger;
				Ue3LoggingParams builtParams3 = paramsBuilder.build();
				if (com.google.common.a.bf.a(builtParams3.serverEi)
						&& com.google.common.a.bf.a(builtParams3.serverVed)
						&& builtParams3.clientLeafVe == null) {
					Logger.logMessage("Attempted to build invalid UE3 params.");
				}
				// With no tap event, only the params are logged.
				eventLogger3.logParams(builtParams3);
				break;
		}

		// For status 3, start the personal content settings flow; otherwise open the Udc
		// settings if they can be shown.
		if (statusCode == 3) {
			WebAndAppActivityPreferenceController controller = clickListener.controller;
			TimelineDependencies dependencies = controller.lifecycleManager;
			WebAndAppActivityLifecycleListener listener = new WebAndAppActivityLifecycleListener(controller);
			// The handler wraps the listener for the navigator's result, so a granted consent sets
			// the title to the on text without waiting for a refresh.
			dependencies.navigator.forResult(new UdcConsentResultHandler(listener)).start("personal_content_settings");
		} else {
			// This cast runs for every status except 3, including 2 and unknown codes.
			com.google.android.gms.udc.h_2 launcher = (com.google.android.gms.udc.h_2) status.a;
			// If b() returns false, a non-3 status opens nothing after logging.
			if (launcher.b()) {
				try {
					int requestCode = ActivityRequestType.UNKNOWN.ordinal();
					// If the send fails, the exception is swallowed and nothing else happens; the
					// request code is the ordinal of UNKNOWN.
					launcher.a(clickListener.controller.activity, requestCode);
				} catch (IntentSender.SendIntentException ignored) {
				}
			}
		}
	}

	ConsentResultHandler(ActivityControlClickListener clickListener) {
		this.clickListener = clickListener;
	}
}
