/*
 * Holds a set's forward and reverse binding arrays; EMPTY_SET uses the shared Binding.EMPTY as its
 * forward array and null for reverse bindings.
 */
package com.google.android.libraries.curvular;

public final class BindingSet<V extends ViewModel> {
    public static final BindingSet<ViewModel> EMPTY_SET = new BindingSet<>(Binding.EMPTY, null);
    public final Binding<V>[] bindings;
    public final Binding<V>[] reverseBindings;

    public BindingSet(Binding<V>[] bindings, Binding<V>[] reverseBindings) {
        this.bindings = bindings;
        this.reverseBindings = reverseBindings;
    }
}
