/*
 * Runs the bindings of a BindingSet in array order, in one of two passes: applyBindings calls
 * applyLayout on each, and applyBindingsToViewModel calls bind with a view model. The integer
 * mode, using the values of BindingModes, decides which handler is passed, which bindings run and
 * whether setup is flagged. Only the forward bindings array is read here.
 */
package com.google.android.libraries.curvular;

import com.google.android.libraries.curvular.exception.WrappedCurvularException;

public class PropertyBinder {
    private static final String LOGTAG = PropertyBinder.class.getSimpleName();
    /**
     * Passed unchanged as the useAnim argument of every applyLayout call; it is false with the
     * no-argument constructor.
     */
    private final boolean batchViewChanges;

    public PropertyBinder() {
        this(false);
    }

    public PropertyBinder(boolean batchViewChanges) {
        this.batchViewChanges = batchViewChanges;
    }

    final void applyBindings(BindingSet<?> bindings, EventHandler eventhandler, int mode) {
        // Only MODE_REBIND (4) passes the handler on; any other mode, for example MODE_UPDATE (2),
        // gives each applyLayout a null handler.
        if (mode != 4) {
            eventhandler = null;
        }
        int i = 0;
        while (true) {
            Binding<?>[] bindingArr = bindings.bindings;
            if (i < bindingArr.length) {
                bindingArr[i].applyLayout(eventhandler, this.batchViewChanges);
                i++;
            } else {
                return;
            }
        }
    }

    static <V extends ViewModel> void applyBindingsToViewModel(BindingSet<V> bindings, EventHandler eventhandler, V viewModel, int mode) {
        int i = 0;
        while (true) {
            Binding<V>[] bindingArr = bindings.bindings;
            if (i < bindingArr.length) {
                Binding<V> binding = bindingArr[i];
                // In MODE_REMOVE (3), inactive bindings are skipped; every other mode binds all of
                // them.
                if (mode != 3 || binding.isActive()) {
                    boolean isSetup = true;
                    // isSetup is true only for mode 1, which is MODE_SETUP or its alias REWRITE.
                    if (mode != 1) {
                        isSetup = false;
                    }
                    try {
                        binding.bind(eventhandler, viewModel, isSetup);
                    } catch (Exception ex) {
                        for (Throwable cause = ex; cause != null; cause = cause.getCause()) {
                        }
                        // The message is built from the binding's simple class name, plus the
                        // binding and the view model under the labels property and viewModel. The
                        // thrown exception keeps the original as its cause and copies its stack
                        // trace. The throw also ends the loop, so later bindings are not bound in
                        // this call.
                        com.google.common.a.ay property = new com.google.common.a.ay(binding.getClass().getSimpleName());
                        com.google.common.a.az propertyHolder = new com.google.common.a.az();
                        property.a.b = propertyHolder;
                        property.a = propertyHolder;
                        propertyHolder.c = binding;
                        propertyHolder.a = "property";
                        com.google.common.a.az viewModelHolder = new com.google.common.a.az();
                        property.a.b = viewModelHolder;
                        property.a = viewModelHolder;
                        viewModelHolder.c = viewModel;
                        viewModelHolder.a = "viewModel";
                        String helperToString = property.toString();
                        WrappedCurvularException wrappedCurvularException = new WrappedCurvularException(helperToString, ex);
                        wrappedCurvularException.setStackTrace(ex.getStackTrace());
                        throw wrappedCurvularException;
                    }
                }
                i++;
            } else {
                return;
            }
        }
    }
}
