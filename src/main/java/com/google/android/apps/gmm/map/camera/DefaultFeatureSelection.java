/*
 * Null-object FeatureSelection behind FeatureSelection.EMPTY: every void method ignores its
 * arguments, getIds always returns an empty list, and isCancelled always reports false, so holders
 * never need a null check.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.android.apps.gmm.map.geometry.LatLng2;

import java.util.Collection;
import java.util.Collections;

/**
 * A feature selection stub to represent no features at all.
 */
final class DefaultFeatureSelection implements FeatureSelection {
    @Override
    public void addSelectionListener(SelectionListener listener) {
    }

    @Override
    public Collection<String> getIds() {
        // Collections.emptyList is a shared immutable list, so a caller that tries to add ids gets
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    @Override
    public void select(String id) {
    }

    @Override
    public void onScale(float alpha) {
    }

    @Override
    public void onRun(Runnable task) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public void onProgress(float alpha) {
    }

    @Override
    public void onTarget(LatLng2 position) {
    }
}
