package com.google.android.apps.gmm.car.navigation.guidednav.routeselect;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.adapters.ViewAdapter;

/**
 * The RecyclerView.Adapter that binds its items through a {@link ViewAdapter}.
 */
public final class RouteSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements com.google.android.apps.auto.sdk.ui.n {

    public final int spanCount;

    /**
     * The ViewAdapter that this RecyclerView.Adapter is backed by.
     */
    public final ViewAdapter viewAdapter;

    /**
     * spanCount is always 4; the items and view types all come from the backing ViewAdapter.
     */
    public RouteSelectAdapter(Binder2 binder) {
        spanCount = 4;
        viewAdapter = new ViewAdapter(binder);
    }

    @Override
    public final int getItemCount() {
        return viewAdapter.items.size();
    }

    /**
     * Returns the view type of the item at position {@code position}, as reported by the
     * backing {@link ViewAdapter}.
     *
     * @param position Position to query
     * @return integer value identifying the type of the view needed to represent the item at position
     */
    @Override
    public final int getItemViewType(int position) {
        return viewAdapter.getViewType(position);
    }

    /**
     * Creates a new {@code RecyclerView.ViewHolder}, reusing a cached view for the layout when one
     * is available and inflating a new one otherwise.
     *
     * @param parent The RecyclerView hosting the new view
     * @param viewType The view type of the new view
     * @return The newly instantiated ViewHolder.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewAdapter adapter = viewAdapter;
        Binder2 binder = adapter.binder;
        ViewModelBinder viewModelBinder = adapter.getBinderForViewType(viewType);
        // A cached view for this binder is attached to the parent and reused; otherwise a new view
        // is inflated and linked to a new holder.
        ViewModelHolder cachedView = binder.viewCache.get(viewModelBinder);
        if (cachedView != null) {
            binder.viewAttacher.attach(parent, cachedView.viewProperties.rootView, false);
        }
        if (cachedView == null) {
            ViewProperties properties = binder.layoutInflater.inflate(viewModelBinder, parent, false, true, null);
            cachedView = new ViewModelHolder<>(properties);
            properties.setHolder(cachedView);
        }
        View view = cachedView.viewProperties.rootView;
        return new RouteSelectViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding goes by position in the ViewAdapter's items, so positions must match that list.
        viewAdapter.bindView(holder.itemView, position);
    }

    @Override
    public final void b() {

    }
}
