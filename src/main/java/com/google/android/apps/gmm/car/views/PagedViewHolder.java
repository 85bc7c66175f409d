/*
 * Plain holder that wraps an item view created by PagedLayoutAdapter.
 */
package com.google.android.apps.gmm.car.views;

import android.support.v7.widget.fg;
import android.view.View;

final class PagedViewHolder extends fg {
    PagedViewHolder(View view) {
        super(view);
    }
}
