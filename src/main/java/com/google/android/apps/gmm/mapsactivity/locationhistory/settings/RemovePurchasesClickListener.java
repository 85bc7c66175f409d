/*
 * Handles a tap on the remove purchases preference. It logs the tap, then shows a confirmation
 * dialog whose action is a new RemovePurchasesRequester. The dialog gets REMOVE_PURCHASES_DIALOG
 * params as its visual element and REMOVE_PURCHASES_CONFIRM as its logging event.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.support.v7.preference.Preference;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.common.logging.EventCode;

final class RemovePurchasesClickListener implements android.support.v7.preference.u {
	private final RemovePurchasesPreferenceController controller;

	RemovePurchasesClickListener(RemovePurchasesPreferenceController controller) {
		this.controller = controller;
	}

	@Override
	public final boolean a(Preference preference) {
		// If m is set, it is cleared and the preference is updated through a(d_()) and c_(). The
		// block after the dialog sets m back, so m is true whenever the handler returns.
		if (preference.m) {
			preference.m = false;
			preference.a(preference.d_());
			preference.c_();
		}

		// Log a tap on the "Remove purchases" preference.
		EventLogger eventLogger = controller.eventLogger;
		EventCode clickEventCode = com.google.common.logging.EventCode.REMOVE_PURCHASES;

		ParamsBuilder2 builder = Ue3LoggingParams.builder();
		builder.clientLeafVe = clickEventCode;
		Ue3LoggingParams builtParams = builder.build();
		if (com.google.common.a.bf.a(builtParams.serverEi)
				&& com.google.common.a.bf.a(builtParams.serverVed)
				&& builtParams.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}
		eventLogger.logParams(builtParams);

		// Show the confirmation dialog for removing purchases.
		SettingsDialogLauncher dialogLauncher = controller.purchaseSettings;
		// Strings are read from the controller's context at click time, and the builder only gets
		// its visual element after the dialog params below are built.
		SettingsDialogOptionsBuilder optionsBuilder = SettingsDialogOptions.newBuilder()
				.setTitle(controller.context.getString(R.string.MAPS_ACTIVITY_REMOVE_PURCHASES))
				.setMessage(controller.context.getString(R.string.MAPS_ACTIVITY_REMOVE_PURCHASES_CONFIRMATION))
				.setActionLabel(controller.context.getString(R.string.MAPS_ACTIVITY_REMOVE))
				.setAction(new RemovePurchasesRequester())
				.setOptionalMessage(controller.context.getString(R.string.MAPS_ACTIVITY_REMOVE_PURCHASES_CONFIRMATION_CHECKBOX))
				.setLoggingEvent(com.google.common.logging.EventCode.REMOVE_PURCHASES_CONFIRM);

		// Attach the UE3 params for the confirmation dialog.
		EventCode confirmEventCode = com.google.common.logging.EventCode.REMOVE_PURCHASES_DIALOG;

		ParamsBuilder2 confirmBuilder = Ue3LoggingParams.builder();
		confirmBuilder.clientLeafVe = confirmEventCode;
		Ue3LoggingParams builtConfirmParams = confirmBuilder.build();
		// As above, this check only warns, and the dialog is still shown.
		if (com.google.common.a.bf.a(builtConfirmParams.serverEi)
				&& com.google.common.a.bf.a(builtConfirmParams.serverVed)
				&& builtConfirmParams.clientLeafVe == null) {
			Logger.logMessage("Attempted to build invalid UE3 params.");
		}

		dialogLauncher.showDialog(optionsBuilder.setVisualElement(builtConfirmParams).build());

		if (!preference.m) {
			preference.m = true;
			preference.a(preference.d_());
			preference.c_();
		}

		return true;
	}
}
