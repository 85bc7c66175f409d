/*
 * Adapts a capped list of view-model items into paged rows. Each item is kept as a BindingSpec in
 * the ViewTypeRegistry, and the registry also maps each distinct layout to a view-type number.
 * setItems rebuilds that list and may append one trailing item. The item count and view-type
 * lookups read the registry. Row creation reuses a pooled layout or builds a new one, and binding
 * hands the position back to the registry, so the registry is the shared state that every adapter
 * call depends on.
 */
package com.google.android.apps.gmm.car.views;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ea;
import android.support.v7.widget.fg;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.BindingSpecs;
import com.google.android.libraries.curvular.LayoutHolder;
import com.google.android.libraries.curvular.LayoutInstance;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.adapter.ViewTypeRegistry;
import com.google.common.a.ct;
import com.google.common.c.bb;

import java.util.Collection;

public final class PagedLayoutAdapter extends ea<fg> implements com.google.android.apps.auto.sdk.ui.n {
    private final int itemsPerPage;
    private final int maxItemCount;
    public final ViewTypeRegistry viewTypeRegistry;

    /**
     * The binder must be non-null and maxItemCount must be positive. An itemsPerPage of 0 turns
     * off the height split.
     */
    public PagedLayoutAdapter(Binder2 binder, int maxItemCount, int itemsPerPage) {
        if (binder == null) {
            throw new NullPointerException();
        } else if (maxItemCount <= 0) {
            throw new IllegalArgumentException(ct.a("maxItemCount was %s, expected positive", new Object[]{Integer.valueOf(maxItemCount)}));
        } else {
            this.maxItemCount = maxItemCount;
            if (itemsPerPage < 0) {
                throw new IllegalArgumentException(ct.a("itemsPerPage was %s, expected nonnegative", new Object[]{Integer.valueOf(itemsPerPage)}));
            }
            this.itemsPerPage = itemsPerPage;
            ViewTypeRegistry registry = new ViewTypeRegistry(binder);
            this.viewTypeRegistry = registry;
        }
    }

    @Override
    public final int a() {
        // Item count is the registry's current item list size, so it reflects only the most recent
        // setItems call.
        return this.viewTypeRegistry.items.size();
    }

    @Override
    public final int b(int i) {
        return this.viewTypeRegistry.getViewType(i);
    }

    @Override
    public final void b() {
    }

    @Override
    public final fg a(ViewGroup viewGroup, int i) {
        ViewTypeRegistry registry = this.viewTypeRegistry;
        Binder2 binder = registry.binder;
        ViewModelBinder layout = registry.getLayout(i);
        // A pooled layout is reattached to the parent before reuse. Only when the pool has none is
        // a new LayoutInstance created and linked to a fresh holder.
        LayoutHolder holder = binder.viewPool.obtain(layout);
        if (holder != null) {
            binder.viewAttacher.attach(viewGroup, holder.layout.view, false);
        }
        if (holder == null) {
            LayoutInstance instance = binder.layoutFactory.create(layout, viewGroup, false, true, null);
            holder = new LayoutHolder<>(instance);
            instance.setHolder(holder);
        }
        View view = holder.layout.view;
        // Height uses integer division of the parent's height at creation time. For example, a
        // height of 601 with 4 items per page gives 150 px per row, and the remainder is dropped.
        if (this.itemsPerPage != 0) {
            // Each item takes an equal share of the parent's height.
            view.setLayoutParams(new RecyclerView.LayoutParams(-1, viewGroup.getHeight() / this.itemsPerPage));
        }
        return new PagedViewHolder(view);
    }

    @Override
    public final void a(fg viewHolder, int i) {
        // Binding of position i is delegated to the registry, which holds the BindingSpec for that
        // position.
        this.viewTypeRegistry.bind(viewHolder.c, i);
    }

    public final <S extends ViewModel, T extends ViewModel> void setItems(ViewModelBinder<S> binder, Collection<S> collection, @f.a.a_2 ViewModelBinder<T> binder2, @f.a.a_2 T t) {
        ViewTypeRegistry registry = this.viewTypeRegistry;
        // Earlier items are cleared first, so each call replaces the list rather than appending to
        // it.
        registry.items.clear();
        int min = Math.min(collection.size(), this.maxItemCount);
        if (t != null) {
            // Keep room for the trailing item and avoid leaving it alone on a new page.
            min = Math.min(collection.size(), this.maxItemCount - 1);
            // Worked example: maxItemCount 10, itemsPerPage 3, 20 items, trailing item given. min
            // becomes min(20, 9) = 9, and 9 % 3 == 0 lowers it to 8. The trailer then shares the
            // third page with two regular items instead of starting a fourth page alone.
            if (min > 0 && this.itemsPerPage > 1 && min % this.itemsPerPage == 0) {
                min--;
            }
        }
        for (S item : collection) {
            if (registry.items.size() >= min) {
                break;
            }
            BindingSpec spec = BindingSpecs.of(binder, item);
            registry.items.add(spec);
            ViewModelBinder layout = spec.getLayout();
            // Once the registry's viewTypeCount is set, any layout whose type number is at or past
            // that count is rejected, so the number of view types cannot grow afterwards.
            if (registry.viewTypeCount != 0 && registry.viewTypes.get(layout).intValue() >= registry.viewTypeCount) {
                throw new IllegalArgumentException(String.valueOf("Cannot add a new layout type once viewTypeCount is evaluated!"));
            }
            if (!registry.viewTypes.containsKey(layout)) {
                bb viewTypes = registry.viewTypes;
                // A new layout gets the next number, equal to the current map size, so types are
                // numbered 0, 1, 2 in the order first seen.
                viewTypes.put(layout, viewTypes.keySet().size());
            }
        }
        if (!(binder2 == null || t == null)) {
            // The trailing item is added after the capped items, and only when both its binder and
            // its model are non-null.
            BindingSpec spec = BindingSpecs.of(binder2, t);
            registry.items.add(spec);
            ViewModelBinder layout = spec.getLayout();
            if (registry.viewTypeCount != 0 && registry.viewTypes.get(layout).intValue() >= registry.viewTypeCount) {
                throw new IllegalArgumentException(String.valueOf("Cannot add a new layout type once viewTypeCount is evaluated!"));
            }
            if (!registry.viewTypes.containsKey(layout)) {
                bb viewTypes = registry.viewTypes;
                viewTypes.put(layout, viewTypes.keySet().size());
            }
        }
        e.b();
    }
}
