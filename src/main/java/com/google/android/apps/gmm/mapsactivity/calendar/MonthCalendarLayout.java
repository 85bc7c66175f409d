/*
 * Builds the layout of one pager page by wrapping four nodes in SchematicLayouts.wrapInMonthView.
 * The first is a MonthViewBinderFactory, which paints day sets from the month data. The next two
 * bind the DATE property to getViewState and the UE3_PARAMS property to getLoggingParams. The last
 * is a SwipeableDatePicker factory wired to selectRange. CalendarLayout uses this class as the
 * pager's page layout, one instance for each MonthViewModel.
 */
package com.google.android.apps.gmm.mapsactivity.calendar;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.datepicker.IntTriple;
import com.google.android.apps.gmm.directions.views.SwipeableDatePicker;
import com.google.android.apps.gmm.mapsactivity.views.SchematicLayouts;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class MonthCalendarLayout extends ViewModelBinder<MonthViewModel> {

    @Override
    protected final PropertyNode getLayout() {
        // One slot for each node assigned below, in order.
        Node[] nodes = new Node[4];
        nodes[0] = new MonthViewBinderFactory();
        // Creates the view model proxy from the bound type on first use.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (MonthViewModel) ViewModelFactory.forClass(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        IntTriple viewState = cachedViewModel.getViewState();
        // The no-op listener means nothing is notified when the DATE value is applied.
        nodes[1] = Evaluators.createExpression(
                ViewPropertyKey.DATE, viewState, NoOpBindingListener.noOpListener);
        // The same lazy guard repeats before each later use of cachedViewModel.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (MonthViewModel) ViewModelFactory.forClass(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = cachedViewModel.getLoggingParams();
        nodes[2] = Evaluators.createExpression(
                ViewPropertyKey.UE3_PARAMS, loggingParams, NoOpBindingListener.noOpListener);
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (MonthViewModel) ViewModelFactory.forClass(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The picker factory's three positional arguments, 0, 1 and 2, are passed in that order as
        // selectRange's three Integer parameters.
        nodes[3] = SwipeableDatePicker.newFactory(cachedViewModel.selectRange(
                ViewModelFactory.argument(0),
                ViewModelFactory.argument(1),
                ViewModelFactory.argument(2)));
        return SchematicLayouts.wrapInMonthView(nodes);
    }

}
