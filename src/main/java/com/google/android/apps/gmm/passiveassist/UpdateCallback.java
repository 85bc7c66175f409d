/*
 * Delivers a finished cache view to each listener with metadata from the owning controller, then
 * clears the per-delivery flags. When the loading check passes, it starts the owner's waiting
 * request and restarts the owner's timer. Here the owner's currentCallback and pendingCallback
 * fields are changed only while holding the owner's lock.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.passiveassist.api.CacheSnapshot;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.IsLoadingPredicate;
import com.google.android.apps.gmm.passiveassist.api.PassiveAssistListener;
import com.google.common.a.ca;
import com.google.common.c.gb;
import com.google.common.c.hd;

import java.util.List;

final class UpdateCallback implements ca {
    public final CacheSnapshot options;
    private final List<PassiveAssistListener> listeners;
    private final PassiveAssistController2 owner;

    UpdateCallback(PassiveAssistController2 passiveAssistController2, List list, CacheSnapshot requestOptions) {
        this.owner = passiveAssistController2;
        this.listeners = list;
        this.options = requestOptions;
    }

    @Override
    public final void a(Object result) {
        // The result is cast to CacheView, so a result of any other type throws ClassCastException
        // before any listener runs.
        CacheView cacheView = (CacheView) result;
        for (PassiveAssistListener passiveAssistListener : this.listeners) {
            passiveAssistListener.onResult(cacheView, this.owner.updateMetadataBuilder.build());
        }
        // The flags are reset only after every listener has built its metadata, so each listener
        // sees the same flags and the next delivery starts from false.
        this.owner.updateMetadataBuilder.setForceDestructiveUpdate(false);
        this.owner.updateMetadataBuilder.setContextChange(false);
        Iterable allTypes = gb.a(DataType.ALL_TYPES.toArray(new DataType[0]));
        IsLoadingPredicate isLoadingPredicate = new IsLoadingPredicate(cacheView);
        // Only once no content type is still loading: start the pending request and restart the timer.
        if (hd.b(allTypes.iterator(), isLoadingPredicate) == -1) {
            // Clearing currentCallback and promoting pendingCallback under one lock means other
            // code that locks the owner never sees the current request cleared while the pending
            // one is still unstarted.
            synchronized (this.owner) {
                this.owner.currentCallback = null;
                UpdateCallback updateCallback = this.owner.pendingCallback;
                if (updateCallback != null) {
                    this.owner.startRequest(updateCallback);
                    this.owner.pendingCallback = null;
                }
            }
            PassiveAssistTimer timer = this.owner.timerProvider.a();
            timer.cancel();
            timer.schedule();
        }
    }
}
