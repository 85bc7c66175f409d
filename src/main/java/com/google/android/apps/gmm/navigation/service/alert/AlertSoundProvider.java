/*
 * Alert factory that can also start producing a message's sound ahead of time at a given priority,
 * optionally telling a listener when finished.
 */
package com.google.android.apps.gmm.navigation.service.alert;

import com.google.android.apps.gmm.navigation.service.alert.model.AlertMessage;
import com.google.android.apps.gmm.voice.synthesis.api.TtsPriority;
import f.meta.Nullable;

public interface AlertSoundProvider extends AlertFactory {

    void requestSound(
            AlertMessage alert, 
            @Nullable AlertDoneListener listener,
            TtsPriority priority);
}
