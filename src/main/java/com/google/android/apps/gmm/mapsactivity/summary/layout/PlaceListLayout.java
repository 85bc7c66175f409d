/*
 * Binds the items of a PlaceItemsModel into an ItemAdapter, wrapping each item in its own
 * SeparatorLayout. a() only returns v.f(); the binding overload does the work. It converts 8dp
 * spacing to pixels and replaces the holder's adapter. Then, for each item, it prepares the item's
 * position, adds the bound pair to the adapter's binding context and advances itemCount.
 */
package com.google.android.apps.gmm.mapsactivity.summary.layout;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.PlaceItemModel;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.PlaceItemsModel;
import com.google.android.apps.gmm.util.adapter.ItemAdapter;
import com.google.android.apps.gmm.util.adapter.ItemHolder;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

public class PlaceListLayout extends bs {
    // 8dp, packed as a TypedValue complex dimension
    private static final com.google.android.libraries.curvular.j.a_2 spacing = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                    | 0x11 : 2049);
    /**
     * Owned by this layout instance; each binding call overwrites its adapter.
     */
    private final ItemHolder<PlaceItemModel> listHolder = new ItemHolder<>();
    
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        return v.f();
    }
    
    @Override
    protected final void a(int offset, di viewModel,
            Context context, by bindingContext) {
        PlaceItemsModel model = (PlaceItemsModel) viewModel;
        ItemHolder<PlaceItemModel> listHolder = this.listHolder;
        // Spacing is converted with the current display metrics, so on a screen with density 2.0
        // the 8dp spacing becomes 16 pixels.
        int spacing = TypedValue.complexToDimensionPixelSize(PlaceListLayout.spacing.a,
                context.getResources().getDisplayMetrics());
        
        // Model to render items as view
        listHolder.adapter = new ItemAdapter(bindingContext, 2, spacing);
        
        ItemAdapter adapter = listHolder.adapter;
        for (PlaceItemModel item : model.getItems()) {
            
            // Binding item to layout
            SeparatorLayout itemsLayout = new SeparatorLayout();
            
            // position is read before the increment below; if itemCount starts at 0, three items
            // get positions 0, 1 and 2.
            int position = adapter.itemCount;
            adapter.decoration.prepareItem(position);
            by bindingSpec = adapter.bindingContext;
           
            // A null item throws after prepareItem has already run for its position, and the items
            // added before it stay in the binding context.
            if (item == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            
            ca bindedItem = v.a(itemsLayout, item);
            
            // Adding view into binding context
            bindingSpec.b.add(bindedItem);
            
            // Increase index
            ++adapter.itemCount;
        }
    }
}
