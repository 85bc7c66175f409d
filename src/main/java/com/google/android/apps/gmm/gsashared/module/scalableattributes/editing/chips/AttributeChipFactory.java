/*
 * Holds injected providers for Android resources, a fragment manager and server parameters, and
 * rejects any null provider at construction. checkNotNull is the shared guard, and its message
 * names the 1-based position of the null argument.
 */
package com.google.android.apps.gmm.gsashared.module.scalableattributes.editing.chips;

import android.content.res.Resources;
import android.support.v4.app.s;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AttributeChipFactory {

    public final Provider<Resources> resourcesProvider;

    public final Provider<s> fragmentManagerProvider;

    public final Provider<ServerParameters> serverParametersProvider;

    @Inject
    public AttributeChipFactory(Provider<Resources> provider, Provider<s> provider2, Provider<ServerParameters> provider3) {
        this.resourcesProvider = checkNotNull(provider, 1);
        this.fragmentManagerProvider = checkNotNull(provider2, 2);
        this.serverParametersProvider = checkNotNull(provider3, 3);
    }

    /**
     * For example, a null second provider throws with a message ending in "Argument index: 2". The
     * 93 is only the builder's starting capacity.
     */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(argumentIndex).toString());
        }
        return reference;
    }
}
