/*
 * Handles NavigationTarget events whose payload is a FragmentHolder2, on the thread type given at
 * construction. When an event has neither reroutePlan nor rerouteInfo, it closes the holder's
 * bottom sheet; any event carrying either field is ignored.
 */
package com.google.android.apps.gmm.navigation.ui.search;

import android.support.v4.app.ad;

import com.google.android.apps.gmm.navigation.service.model.NavigationTarget;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Closes the fragment's sheet when an event arrives with neither value set.
 */
public final class SearchStoppedEventHandler<T> extends TypedEvent<T> {
	
	private final int kind;

    SearchStoppedEventHandler(Class<?> eventClass, T payload, ThreadType threadType) {
        super(eventClass, payload, threadType);
        kind = 0;
    }

    @Override
    public final void onEvent(Object event) {
        FragmentHolder2 holder = (FragmentHolder2) payload;
        // Example: an event with rerouteInfo set and reroutePlan null returns here and leaves the
        // sheet untouched.
        if ((((NavigationTarget) event).reroutePlan != null || ((NavigationTarget) event).rerouteInfo != null) ? true : false) {
            return;
        }
        ad sheet = holder.fragment.bottomSheet;
        // A fragment without a bottom sheet throws NullPointerException instead of closing
        // anything.
        if (sheet == null) {
            throw new NullPointerException();
        }
        android.support.v4.app.z sheetImpl = (android.support.v4.app.z)sheet;
        sheetImpl.c();
    }
}
