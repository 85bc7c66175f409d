/*
 * Injectable holder of the four providers needed to build a LocalStreamHelpSection. They are
 * exposed as public fields and null-checked once at construction, and no provider is resolved
 * here.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.util.help.HelpContext;

import javax.inject.Inject;
import javax.inject.Provider;

public final class LocalStreamHelpSectionFactory {
    public final Provider<PlaceListFactory> sectionProvider;
    public final Provider<SheetFactory> entryPointProvider;
    public final Provider<StreamItemListFactory> viewModelProvider;
    public final Provider<HelpContext> configProvider;

    @Inject
    public LocalStreamHelpSectionFactory(Provider<PlaceListFactory> sectionProvider, Provider<SheetFactory> entryPointProvider, Provider<StreamItemListFactory> viewModelProvider, Provider<HelpContext> configProvider) {
        this.sectionProvider = checkNotNull(sectionProvider, 1);
        this.entryPointProvider = checkNotNull(entryPointProvider, 2);
        this.viewModelProvider = checkNotNull(viewModelProvider, 3);
        this.configProvider = checkNotNull(configProvider, 4);
    }

    /**
     * Throws NullPointerException naming the 1-based argument index, for example 3 for a null
     * viewModelProvider. Otherwise it returns the argument, so each assignment stays one line.
     */
    static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(argumentIndex).toString());
        }
        return reference;
    }
}
