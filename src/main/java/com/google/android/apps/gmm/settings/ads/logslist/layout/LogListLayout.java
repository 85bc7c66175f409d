/*
 * Shows the logs as a full-size list view whose rows are built from the bound LogListViewModel.
 * getLayout binds the list adapter back to this binder. populateLayoutListAdapter then turns
 * getLogs() into row specs: one placeholder row when the list is empty, otherwise one
 * LogItemLayout row per log, in list order.
 */
package com.google.android.apps.gmm.settings.ads.logslist.layout;

import android.content.Context;

import com.google.android.apps.gmm.settings.ads.logslist.viewmodel.LogItemViewModel;
import com.google.android.apps.gmm.settings.ads.logslist.viewmodel.LogListViewModel;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ListBindingContext;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.util.Iterator;
import java.util.List;

public class LogListLayout extends ViewModelBinder {

    public LogListLayout() {}

    @Override
    protected final PropertyNode getLayout() {
        Node[] layoutBindings = new Node[3];
        layoutBindings[0] = LayoutFactory.layoutWidth(-1);
        layoutBindings[1] = LayoutFactory.layoutHeight(-1);
        // LayoutBinding(this, 0) sends row creation to populateLayoutListAdapter on this object,
        // which does not check layoutId.
        layoutBindings[2] = LayoutFactory.listViewBinder(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-1), LayoutFactory.listAdapter(new LayoutBinding(this, 0)));
        return LayoutFactory.frameLayoutBinder(layoutBindings);
    }

    @Override
    protected final void populateLayoutListAdapter(final int layoutId, final ViewModel viewModel, final Context context, final ListBindingContext bc) {
        List<LogItemViewModel> incoming;
        // The cast throws ClassCastException for any other model type, and a null list throws
        // NullPointerException at isEmpty.
        incoming = ((LogListViewModel) viewModel).getLogs();
        if (incoming.isEmpty()) {
             BindingSpec spec = LayoutFactory.viewBinding(new EmptyLogListLayout(), new EmptyViewModel());
             bc.specs.add(spec);
        } else {
            Iterator<LogItemViewModel> it = incoming.iterator();
            while (it.hasNext()) {
                LogItemViewModel viewModel2 =
                        it.next();
                // A new binder per item means rows share no cached view model; for three logs,
                // bc.specs gains three specs.
                LogItemLayout binder = new LogItemLayout();
                // A null item stops the loop with NullPointerException, and specs for the earlier
                // items stay in bc.specs.
                if (viewModel2 == null) {
                    throw new NullPointerException("Null viewModel provided");
                }
                BindingSpec spec = LayoutFactory.viewBinding(binder, viewModel2);
                bc.specs.add(spec);
            }
        }
    }
}
