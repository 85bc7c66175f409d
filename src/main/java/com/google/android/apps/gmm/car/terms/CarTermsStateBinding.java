/*
 * Reacts to CarRestrictions events for the terms screen. The target is the view model's holder.
 * When the event's configRestricted flag differs from the stored restricted value, it stores the
 * new value, switches the title view's temporary mode and notifies the view model's listener.
 */
package com.google.android.apps.gmm.car.terms;

import com.google.android.apps.gmm.car.api.CarRestrictions;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.ed;

public final class CarTermsStateBinding<T> extends TypedEvent<T> {
    private final int variant;

    public CarTermsStateBinding(Class<?> cls, T target, ThreadType threadType) {
        super(cls, target, threadType);
        variant = 0;
    }

    @Override
    public final void onEvent(Object event) {
        TermsViewModelHolder holder = (TermsViewModelHolder) this.target;
        boolean restricted = ((CarRestrictions) event).configRestricted;
        CarTermsViewModel2 viewModel = holder.viewModel;
        // An event that repeats the current flag triggers nothing.
        if (viewModel.restricted != restricted) {
            viewModel.restricted = restricted;
            viewModel.titleView.setTemporaryMode(viewModel.restricted);
            holder.viewModel.listener.onStateChanged();
            ed.a(holder.viewModel);
        }
    }
}
