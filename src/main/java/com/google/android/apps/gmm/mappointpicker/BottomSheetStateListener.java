/*
 * Logs a UE3 user action each time the picker's bottom sheet is seen expanded in a state different
 * from the last one logged. onVisibilityChanged reads the current state from the fragment's
 * bottomSheetView. It builds an ExpansionChangeEvent holding the previous and current states, puts
 * it into action details tagged MAP_POINT_PICKER_BOTTOM_SHEET, and sends it through the fragment's
 * ueLogger as a DRAG action. The last logged state stays in a field between callbacks, so repeated
 * reports of the same state produce no second event.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.UserActionEvent;
import com.google.android.apps.gmm.home.panel.HomePanelListener;
import com.google.android.apps.gmm.home.views.SheetPositionUtil;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.bw;
import com.google.common.logging.ue3.proto.ExpansionChangeEvent;
import com.google.common.logging.ue3.proto.ExpansionChangeEventBuilder;
import com.google.common.logging.ue3.proto.ExpansionState;
import com.google.common.logging.ue3.proto.Ue3ActionDetails;
import com.google.common.logging.ue3.proto.Ue3ActionDetailsBuilder;

final class BottomSheetStateListener implements HomePanelListener {
	private final MapPointPickerFragment2 fragment;
	/**
	 * The last state that was logged. It starts as UNKNOWN_EXPANSION, so the first expanded
	 * callback that reports any other state is logged.
	 */
	private ExpansionState expansionState;

	BottomSheetStateListener(MapPointPickerFragment2 fragment) {
		this.fragment = fragment;
		expansionState = ExpansionState.UNKNOWN_EXPANSION;
	}
	@Override
	public final void onVisibilityChanged(boolean expanded) {
		ExpansionState newState = SheetPositionUtil.getExpansionState(this.fragment.bottomSheetView);
		// Only expanded callbacks with a changed state log anything. Collapsed callbacks leave the
		// stored state as it is, so a later expansion is compared against the last logged state,
		// not the last seen one.
		if (expanded && expansionState != newState) {
			ExpansionChangeEventBuilder changeEvent = (ExpansionChangeEventBuilder) ((bl) ExpansionChangeEvent.DEFAULT_INSTANCE.a(br.e, null));
			ExpansionState oldState = expansionState;
			changeEvent.G();
			ExpansionChangeEvent tmp = (ExpansionChangeEvent) changeEvent.b_3;
			if (oldState == null) {
				throw new NullPointerException();
			} else {
				// Sets the presence bit for previousExpansion_. Bit 1, set further down, does the
				// same for currentExpansion_, so the built event carries both states.
				tmp.bitField0_ |= 2;
				tmp.previousExpansion_ = oldState.value;
				changeEvent.G();
				tmp = (ExpansionChangeEvent) changeEvent.b_3;
					if (newState == null) {
						throw new NullPointerException();
					} else {
						tmp.bitField0_ |= 1;
						tmp.currentExpansion_ = newState.value;
						ExpansionChangeEvent expansionChangeEvent = (ExpansionChangeEvent) ((bk) changeEvent.L());
						ParamsBuilder2 logEvent = Ue3LoggingParams.builder();
						logEvent.clientLeafVe = EventCode.MAP_POINT_PICKER_BOTTOM_SHEET;
						Ue3ActionDetailsBuilder ue3Details = logEvent.actionDetails;
						ue3Details.G();
						Ue3ActionDetails tmp2 = (Ue3ActionDetails) ue3Details.b_3;
							if (expansionChangeEvent == null) {
								throw new NullPointerException();
							} else {
								tmp2.expansionChange_ = expansionChangeEvent;
								// Bit 0x80 marks expansionChange_ as set in the action details.
								tmp2.bitField0_ = tmp2.bitField0_ | 0x80;
								EventLogger ueLogger = this.fragment.ueLogger;
								UserActionEvent userAction = new UserActionEvent(bw.DRAG);
								Ue3LoggingParams params = logEvent.build();
								// When the params carry neither server identifier nor a client
								// leaf VE, an error is reported but the action is still logged.
								if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
									LogUtil.error("Attempted to build invalid UE3 params.");
								}
								ueLogger.logUserAction(userAction, params);
								// Updated only after a successful log, so the field always holds
								// the state carried by the last event sent.
								expansionState = newState;
							}
					}
			}
		}
	}
	/**
	 * Size changes are ignored; only expansion changes are logged.
	 */
	@Override
	public final void onSizeChanged(int i) {
		return;
	}
}
