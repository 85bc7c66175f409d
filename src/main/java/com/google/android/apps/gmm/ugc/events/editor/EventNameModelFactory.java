/*
 * Injected holder of the three providers used to build an EventNameModel. Each is checked for null
 * at construction, and a null one throws a NullPointerException naming its one-based index.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.gmm.ugc.events.api.ReportFormView;

import javax.inject.Inject;
import javax.inject.Provider;

public final class EventNameModelFactory {
    public final Provider<TextSpanCleaner> helperProvider;
    public final Provider<FragmentActivity> fragmentProvider;
    public final Provider<ReportFormView> focusControllerProvider;

    @Inject
    public EventNameModelFactory(Provider<TextSpanCleaner> helperProvider,
                          Provider<FragmentActivity> fragmentProvider,
                          Provider<ReportFormView> focusControllerProvider) {
        super();
        // Indexes 1 to 3 follow the parameter order, so a null fragmentProvider reports index 2.
        this.helperProvider = EventNameModelFactory.checkArgumentNotNull(helperProvider, 1);
        this.fragmentProvider = EventNameModelFactory.checkArgumentNotNull(fragmentProvider, 2);
        this.focusControllerProvider = EventNameModelFactory.checkArgumentNotNull(focusControllerProvider, 3);
    }

    /**
     * Returns the argument unchanged when it is non-null.
     */
    static <T> T checkArgumentNotNull(T argument, int index) {
        if(argument == null) {
            StringBuilder message = new StringBuilder(93);
            message.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
            message.append(index);
            throw new NullPointerException(message.toString());
        }

        return argument;
    }
}
