/*
 * Reports how an event edit ended: the new mid on success, or a dismissal.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import javax.annotation.Nullable;

public interface EventSubmitCallback {
    void onSubmitted(@Nullable String str);

    void onDismissed();
}
