package com.google.android.apps.gmm.gsashared.module.busyness.viewmodelimpl;

import android.view.View;

import com.google.android.libraries.aplos.chart.bar.BarRendererLayer;
import com.google.android.libraries.aplos.data.DataPoint;

/** Handles attach/detach events for {@link SubscriberChain}s view. On attach, the initial
 * selection is applied and the pulse animation of the bar layer is (re)started. On
 * detach, the animation stops updating the view. */
final class BarAnimationAttachListener implements View.OnAttachStateChangeListener {
    private final SubscriberChain viewModel;

    BarAnimationAttachListener(SubscriberChain viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // The initial selection is applied again on every attach, not only the first.
        Integer initialSelection = viewModel.initialSelection;
        if (initialSelection != null) {
            viewModel.selectionModel.select(Double.valueOf(initialSelection.doubleValue()));
        }

        BarRendererLayer<DataPoint, Double> barLayer = viewModel.barLayer;
        if (barLayer != null) {
            GradientBarRenderer renderer = viewModel.liveBarRenderer;
            // Ending the animator and clearing its listeners first keeps a reattach from stacking
            // a second PulseUpdateListener on a running animator.
            if (renderer.pulseAnimator.isRunning()) {
                renderer.pulseAnimator.end();
                renderer.pulseAnimator.removeAllUpdateListeners();
            }
            renderer.pulseAnimator.addUpdateListener(new PulseUpdateListener(renderer, barLayer));
            renderer.pulseAnimator.start();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // The animator keeps running with no listeners, and the next attach ends it before
        // restarting.
        if (viewModel.barLayer != null) {
            viewModel.liveBarRenderer.pulseAnimator.removeAllUpdateListeners();
        }
    }
}
