/*
 * Holds five injected providers (activity, executor, personal places store, people read RPC and
 * people write RPC) as public fields for other code to read. The constructor rejects any null
 * provider through checkNotNull before any field is assigned.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.net.v2.rpc.PeopleGetRpc;
import com.google.android.apps.gmm.shared.net.v2.rpc.PeopleWriteSpec;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

import f.provide.Inject;
import f.provide.Provider;

public final class AliasDialogFactory {

    public final Provider<android.support.v4.app.s> activityProvider;

    public final Provider<ExecutorProvider> executorProvider;

    public final Provider<PersonalPlacesStore2> personalPlacesProvider;

    public final Provider<PeopleGetRpc> getRpcProvider;

    public final Provider<PeopleWriteSpec> writeRpcProvider;

    /**
     * Each provider is checked against its 1-based parameter position. A null fourth argument
     * fails with a message ending in "Argument index: 4", and no factory is created.
     */
    @Inject
    public AliasDialogFactory(Provider<android.support.v4.app.s> provider, Provider<ExecutorProvider> provider2, Provider<PersonalPlacesStore2> provider3, Provider<PeopleGetRpc> provider4, Provider<PeopleWriteSpec> provider5) {
        this.activityProvider = checkNotNull(provider, 1);
        this.executorProvider = checkNotNull(provider2, 2);
        this.personalPlacesProvider = checkNotNull(provider3, 3);
        this.getRpcProvider = checkNotNull(provider4, 4);
        this.writeRpcProvider = checkNotNull(provider5, 5);
    }

    /** Rejects a null argument, naming its 1-based index in the message. */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            // 93 is only the StringBuilder's starting capacity; the message still grows past it if
            // needed.
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(argumentIndex).toString());
        }
        return reference;
    }
}
