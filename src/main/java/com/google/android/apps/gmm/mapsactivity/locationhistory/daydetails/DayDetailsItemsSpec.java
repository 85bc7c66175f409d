/*
 * Builds the layout and the item bindings for a day's summary list. getLayout puts two things in a
 * frame: a segment schematic bound to the summary, which it reads from a view-model proxy created
 * on first use, and a vertical list. bindItems uses the item count and the expanded state to
 * decide whether to add a header binding. It also picks a binder for each segment or card item and
 * appends the bindings to the collector in item order.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.content.Context;

import com.google.android.libraries.curvular.BindingCollector;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;

public class DayDetailsItemsSpec extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        // The frame holds four children in order: width, height, a segment schematic bound to the
        // summary, and a vertical list whose adapter refers back to this binder through
        // LayoutBinding(this, 0).
        Node[] nodes = new Node[4];
        Integer matchParent = -1;
        nodes[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        nodes[1] = LayoutFactory.layoutHeight(wrapContent);
        SegmentSchematicBinder segmentSchematicBinder = new SegmentSchematicBinder();
        // The proxy is built once per binder from the resolved view-model type, using the raw
        // class when the type is parameterized; it must be castable to DayDetailsSummaryViewModel
        // for the getSummary call below.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[2] = LayoutFactory.bindingWithSource(segmentSchematicBinder,
                ((DayDetailsSummaryViewModel) cachedViewModel).getSummary(), new Node[0]);
        nodes[3] = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight(wrapContent), LayoutFactory.orientation(Integer.valueOf(1)),
                LayoutFactory.listAdapter(new LayoutBinding(this, 0)));
        return LayoutFactory.frameLayoutBinder(nodes);
    }

    @Override
    protected final void bindItems(int position, ViewModel viewModel, Context context, BindingCollector collector) {
        DayDetailsSummaryViewModel summaryViewModel = (DayDetailsSummaryViewModel) viewModel;
        int size = summaryViewModel.getItems().size();
        // A header binding is added only when there are two or more items; for example, 3 items
        // put one DayDetailsLayoutBinder entry ahead of any item rows.
        if (size > 1) {
            DayDetailsLayoutBinder layoutBinder = new DayDetailsLayoutBinder();
            if (summaryViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec binding = LayoutFactory.binding(layoutBinder, summaryViewModel);
            collector.bindings.add(binding);
        }
        // Items are listed when the summary is expanded, and always when there are zero or one
        // items, so a single item is never hidden behind a header; 3 items collapsed yield only
        // the header, 3 expanded yield the header plus 3 rows, and 0 items yield nothing.
        if (summaryViewModel.isExpanded() || size <= 1) {
            Iterator iterator = summaryViewModel.getItems().iterator();
            while (iterator.hasNext()) {
                ViewModel item = (ViewModel) iterator.next();
                // Segments use DayDetailsViewBinder and cards use DayDetailsBinder; an item of any
                // other type is skipped and gets no binding.
                if (item instanceof DayDetailsSegmentModel) {
                    DayDetailsSegmentModel segmentModel = (DayDetailsSegmentModel) item;
                    DayDetailsViewBinder viewBinder = new DayDetailsViewBinder();
                    if (segmentModel == null) {
                        throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    }
                    BindingSpec binding = LayoutFactory.binding(viewBinder, segmentModel);
                    collector.bindings.add(binding);
                    continue;
                }
                if (item instanceof DayDetailsCardViewModel) {
                    DayDetailsCardViewModel cardViewModel = (DayDetailsCardViewModel) item;
                    DayDetailsBinder cardBinder = new DayDetailsBinder();
                    if (cardViewModel == null) {
                        throw new NullPointerException(String.valueOf("Null viewModel provided"));
                    }
                    BindingSpec binding = LayoutFactory.binding(cardBinder, cardViewModel);
                    collector.bindings.add(binding);
                }
            }
        }
    }
}
