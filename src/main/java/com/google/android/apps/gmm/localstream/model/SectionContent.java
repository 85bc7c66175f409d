/*
 * View model for a section's content: its rows as BindingSpecs, plus logging params and an
 * attach-state listener.
 */
package com.google.android.apps.gmm.localstream.model;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

import java.util.List;

public interface SectionContent extends ViewModel {
    List<BindingSpec<?>> getRows();

    /**
     * Either this or getAttachListener may return null, so callers must check both.
     */
    @Nullable
    Ue3LoggingParams getLoggingParams();

    @Nullable
    View.OnAttachStateChangeListener getAttachListener();
}
