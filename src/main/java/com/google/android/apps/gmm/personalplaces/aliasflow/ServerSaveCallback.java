/*
 * Takes the result of resolving the Place to save and, on success, has the AliasSaver save the
 * alias. A failure is counted, the search box returns to the suggestions state and the fragment's
 * handleSaveFailure runs. A success, only while the fragment is active, resets the search box the
 * same way. It then calls saveAlias with the alias type, the fragment's saving indicator and
 * completion callback, and the confirmation flag and text from the session's AliasState.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.base.defaults.SearchBoxStates;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.personalplaces.api.AliasSaver;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCallback;
import com.google.android.apps.gmm.personalplaces.api.SavingProgressListener;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.IntConstantsOne;
import com.google.android.apps.gmm.util.logging.StatsKeys;
import com.google.android.gms.clearcut.i_2;
import com.google.common.logging.EventCode;
import com.google.common.util.concurrent.FutureCallback;
import com.google.maps.proto.OptionTypes;

import javax.annotation.Nullable;

final class ServerSaveCallback implements FutureCallback<Place> {
    private final AliasFragment fragment;

    ServerSaveCallback(AliasFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs whether or not the fragment is active; the counter bump is skipped when the clearcut
     * counter is null.
     */
    @Override
    public final void onFailure(Throwable exception) {
        ClearcutCounter clearcutCounter = (ClearcutCounter) fragment.eventCounters.get(StatsKeys.clearcutCounterKey);
        int i = IntConstantsOne.toZeroBasedIndex(IntConstantsOne.valueOne);
        i_2 clearCounter = clearcutCounter.counter;
        if (clearCounter != null) {
            clearCounter.a(i, 1L);
        }
        AliasFragment.setSearchBoxState(fragment, SearchBoxStates.STATE_SUGGESTIONS);
        fragment.handleSaveFailure();
    }

    @Override
    public final void onSuccess(@Nullable Place placemark) {
        AliasFragment fragment = this.fragment;
        if (fragment.active) {
            if (placemark == null) {
                throw new NullPointerException();
            }
            AliasFragment.setSearchBoxState(fragment, SearchBoxStates.STATE_SUGGESTIONS);
            AliasFragment fragment0 = this.fragment;
            AliasState aliasState = (AliasState) fragment0.session.state;
            // The saver is taken from the provider at save time, not held by this callback.
            AliasSaver fragment1 = fragment0.aliasSaverProvider.get();
            OptionTypes optionTypes1 = fragment.getAliasType();
            AliasFragment fragment2 = this.fragment;
            SavingProgressListener progressListener = fragment2.savingIndicator;
            PersonalPlaceCallback callback = fragment2.completionCallback;
            // A missing session state falls back to defaults: with session.state null, confirmed
            // becomes false and the alias text null, and saveAlias is still called.
            boolean confirmed = aliasState != null ? aliasState.confirmed : false;
            EventCode eventCode = (EventCode) fragment2.getVisualElementType();
            AliasState state = (AliasState) fragment.session.state;
            String alias = state != null ? state.text : null;
            fragment1.saveAlias(optionTypes1, progressListener, callback, confirmed, null, null, eventCode, alias, placemark);
        }
    }
}
