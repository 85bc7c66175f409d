/*
 * Injection component that exposes attachTo for an EventEditFragment.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.shared.injection.api.ComponentInjector;

public interface EventsUgcComponent extends ComponentInjector {
    void attachTo(EventEditFragment eventEditFragment);
}
