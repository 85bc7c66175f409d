/*
 * Single-method callback; ReportViewModelImpl.onSubmit calls it before logging the interaction.
 */
package com.google.android.apps.gmm.ugc.common.viewmodel;

public interface ClickListener {
    void onClick();
}
