/*
 * Wraps a row view as a RecyclerView.ViewHolder, adding no fields or behavior.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Simple view holder. */
final class RouteSelectViewHolder extends RecyclerView.ViewHolder {

    RouteSelectViewHolder(View view) { super(view); }
}
