/*
 * Checks that both constructor arguments are non-null and throws NullPointerException naming the
 * position of the first null one. Neither argument is stored.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.gmm.shared.prefs.PreferenceStore;
import com.google.android.libraries.view.toast.ToastManager;

public final class EventFactory {

    @f.b.a_2
    public EventFactory(f.b.b_2<ToastManager> toastManager, f.b.b_2<PreferenceStore> preferenceStore) {
        checkNotNull(toastManager, 1);
        checkNotNull(preferenceStore, 2);
    }

    /**
     * Returns reference unchanged if it is non-null. A null reference throws with argumentIndex
     * appended to the message: 1 for toastManager, 2 for preferenceStore.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(argumentIndex).toString());
        }
        return reference;
    }
}
