/*
 * Handles the result of the activity started for ALIASING_HOME_OR_WORK_ENABLE_SEARCH_HISTORY. It
 * logs whether search history was enabled. Only on an OK result does it open the next editing
 * screen, built from the state and arguments captured at construction. That screen is an
 * AliasEditFragment2 with a PlaceSuggestProvider when parent parameters and current picker args
 * both exist, and otherwise AliasFragment or PlaceEditorFragment, depending on the picker args and
 * on whether the address is editable.
 */
package com.google.android.apps.gmm.personalplaces;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.gmm.activityresult.request.ActivityRequestType;
import com.google.android.apps.gmm.activityresult.request.ActivityResultHandler;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.personalplaces.aliasflow.AliasEditFragment2;
import com.google.android.apps.gmm.personalplaces.aliasflow.AliasFragment;
import com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditArgs;
import com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditState;
import com.google.android.apps.gmm.personalplaces.aliasflow.PlaceEditorFragment;
import com.google.android.apps.gmm.personalplaces.aliasflow.PlaceSuggestProvider;
import com.google.android.apps.gmm.suggest.parent.ParentFragmentParameters;
import com.google.common.logging.ClientEventType;

public final class AliasingActivityResultHandler implements ActivityResultHandler {

    /**
     * Transient, so default Java serialization of this handler leaves out the clock and logger.
     */
    private final transient ClockProvider clockProvider;

    private final transient EventLogger eventLogger;

    private final PlaceEditState placeEditState;

    private final PlaceEditArgs placeEditArgs;

    /**
     * Optional picker arguments; PlaceEditorFragment is chosen only when these exist.
     */
    @f.a.a_2
    private final PickerArgs pickerArgs;

    @f.a.a_2
    private final ParentFragmentParameters parentFragmentParameters;

    AliasingActivityResultHandler(ClockProvider clockProvider, EventLogger eventLogger, PlaceEditState placeEditState, PlaceEditArgs placeEditArgs, @f.a.a_2 PickerArgs pickerArgs, @f.a.a_2 ParentFragmentParameters parentFragmentParameters) {
        this.clockProvider = clockProvider;
        this.eventLogger = eventLogger;
        this.placeEditState = placeEditState;
        this.placeEditArgs = placeEditArgs;
        this.pickerArgs = pickerArgs;
        this.parentFragmentParameters = null;
    }

    @Override
    public final ActivityRequestType getRequestType() {
        // Ties this handler to results for that request type.
        return ActivityRequestType.ALIASING_HOME_OR_WORK_ENABLE_SEARCH_HISTORY;
    }

    @Override
    public final void onActivityResult(Activity activity, int i2, Intent intent) {
        // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. A cancel logs
        // SEARCH_HISTORY_NOT_ENABLED, and any other code returns without logging.
        if (i2 != -1) {
            if (i2 == 0) {
                this.eventLogger.logEvent(ClientEventType.SEARCH_HISTORY_NOT_ENABLED, null);
                return;
            }
            return;
        }
        this.eventLogger.logEvent(ClientEventType.SEARCH_HISTORY_ENABLED, null);
        BaseFragmentActivity a2 = BaseFragmentActivity.fromActivity(activity);
        // Picker args are read from the edit state at result time, separately from the pickerArgs
        // field checked below.
        PickerArgs currentPickerArgs = this.placeEditState.getPickerArgs();
        ParentFragmentParameters parentParameters = this.parentFragmentParameters;
        // Both must be non-null for the suggest-based editor.
        if (parentParameters != null && currentPickerArgs != null) {
            PlaceSuggestProvider placeSuggestProvider = new PlaceSuggestProvider(this.placeEditState, this.placeEditArgs, currentPickerArgs);
            AliasEditFragment2 aliasEditFragment2 = new AliasEditFragment2();
            Bundle bundle = new Bundle();
            AliasEditFragment2.putArguments(bundle, placeSuggestProvider, parentParameters);
            aliasEditFragment2.f(bundle);
            a2.showFragment(aliasEditFragment2, aliasEditFragment2.getFragmentType());
            return;
        }
        // Without picker args, or when the address may not be edited, the plain AliasFragment is
        // shown; only when both conditions hold is PlaceEditorFragment shown.
        if (this.pickerArgs == null || !this.placeEditState.isAddressEditable()) {
            AliasFragment aliasFragment = AliasFragment.newInstance(this.placeEditState, a2, this.clockProvider);
            a2.showFragment(aliasFragment, aliasFragment.getFragmentType());
            return;
        }
        PlaceEditorFragment placeEditorFragment = PlaceEditorFragment.newInstance(this.placeEditArgs, this.pickerArgs);
        a2.showFragment(placeEditorFragment, placeEditorFragment.getFragmentType());
    }
}
