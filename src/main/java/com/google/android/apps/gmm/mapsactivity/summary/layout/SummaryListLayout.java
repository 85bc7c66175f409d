/*
 * Binds each SummaryRowModel of a SummaryRowsModel into an ItemAdapter as its own CardLayout,
 * using the same steps as the place list. It converts 8dp spacing to pixels and puts a new adapter
 * in the holder. Then, for each row, it prepares a position, adds a bound pair to the adapter's
 * binding context and increments itemCount. a() itself only returns v.f().
 */
package com.google.android.apps.gmm.mapsactivity.summary.layout;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryRowModel;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryRowsModel;
import com.google.android.apps.gmm.util.adapter.ItemAdapter;
import com.google.android.apps.gmm.util.adapter.ItemHolder;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;

import java.math.RoundingMode;

public class SummaryListLayout extends bs {
    // 8dp, packed as a TypedValue complex dimension
    private static final com.google.android.libraries.curvular.j.a_2 spacing = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8
                    | 0x11 : 2049);
    /**
     * Each binding call replaces this holder's adapter with a new one built on the given binding
     * context.
     */
    private final ItemHolder<SummaryRowModel> listHolder = new ItemHolder<>();
    
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        return v.f();
    }
    
    @Override
    protected final void a(int offset, di viewModel,
            Context context, by bindingContext) {
        SummaryRowsModel model = (SummaryRowsModel) viewModel;
        ItemHolder<SummaryRowModel> listHolder = this.listHolder;
        // On a screen with density 3.0 the 8dp spacing converts to 24 pixels.
        int spacing = TypedValue.complexToDimensionPixelSize(SummaryListLayout.spacing.a,
                context.getResources().getDisplayMetrics());
        
        // Model that renders items as views
        listHolder.adapter = new ItemAdapter(bindingContext, 2, spacing);
        
        ItemAdapter adapter = listHolder.adapter;
        // A fresh CardLayout is made for every row, so no layout instance is shared between rows.
        for (SummaryRowModel item : model.getRows()) {
            
            // Binding items to layout
            CardLayout itemsLayout = new CardLayout();
         
            int index = adapter.itemCount;
            adapter.decoration.prepareItem(index);
            by bindingSpec = adapter.bindingContext;
            
            // A null row ends the loop with a NullPointerException; the rows before it remain in
            // the binding context, and itemCount counts only those rows.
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
