package com.google.android.apps.gmm.localstream.library.ui;

/** Pairs a stream item layout with its view model. */
public final class LayoutModelPair<V extends PaddingModel> {

    public final StreamItemLayout<V> layout;
    public final V viewModel;

    /**
     * Null fields are accepted here; layoutItems throws NullPointerException on them.
     */
    public LayoutModelPair(StreamItemLayout<V> layout, V viewModel) {
        this.layout = layout;
        this.viewModel = viewModel;
    }
}
