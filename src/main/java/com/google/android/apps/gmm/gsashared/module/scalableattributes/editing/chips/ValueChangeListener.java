/*
 * Carries each chip edit into the presenter's edit state and recomputes whether the host task may
 * submit.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.chips;

import com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.callbacks.AttributeChangeListener;
import com.google.android.apps.gmm.reportaproblem.attributes.submit.SubmitScalableAttributesTask;
import com.google.android.libraries.curvular.ed;
import com.google.maps.proto.RoadRequest;

final class ValueChangeListener implements AttributeChangeListener {
    private final AttributeChipPresenter presenter;
    private final SubmitScalableAttributesTask view;

    ValueChangeListener(AttributeChipPresenter presenter, SubmitScalableAttributesTask view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onAttributeChanged(RoadRequest attribute) {
        // Edits that arrive before setData stores a state are dropped, and the host is left
        // untouched.
        if (this.presenter.data != null) {
            this.presenter.data.applyAttribute(attribute);
            SubmitScalableAttributesTask submitScalableAttributesTask = this.view;
            if (submitScalableAttributesTask != null) {
                // This is the same rule setData uses: submit is enabled only while the proto holds
                // at least one attribute. A null host throws after the edit has already been
                // applied.
                submitScalableAttributesTask.enabled = this.presenter.data.toProto().attributes.size() > 0;
                ed.a(this.view);
                return;
            }
            throw new NullPointerException();
        }
    }
}
