/*
 * Holds seven providers for the services a VisitCard needs, each checked non-null at construction
 * with indices 1 to 7. It has no create method of its own: VisitCardPage reads each provider
 * through a, checks the result again with the same index, and passes the values to the VisitCard
 * constructor together with the card data, region and logging params as indices 8 to 10.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;
import com.google.android.apps.gmm.localstream.header.DialogHandlerFactory;
import com.google.android.apps.gmm.localstream.header.LocalStreamDeps;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.libraries.curvular.DefaultBase;

public final class VisitCardFactory {
    public final f.b.b_2<DefaultBase> curvularContext;

    public final f.b.b_2<BaseFragmentActivity> fragment;

    public final f.b.b_2<dagger.b_2<TimelineState>> mapsActivities;

    public final f.b.b_2<LocalStreamFactory> localstreamManager;

    public final f.b.b_2<AccountManager2> loginManager;

    public final f.b.b_2<DialogHandlerFactory> visitsController;

    public final f.b.b_2<LocalStreamDeps> visitsManager;

    @f.b.a_2
    public VisitCardFactory(
            f.b.b_2<DefaultBase> curvularContext,
            f.b.b_2<BaseFragmentActivity> fragment,
            f.b.b_2<dagger.b_2<TimelineState>> mapsActivities,
            f.b.b_2<LocalStreamFactory> localstreamManager, f.b.b_2<AccountManager2> loginManager,
            f.b.b_2<DialogHandlerFactory> visitsController, f.b.b_2<LocalStreamDeps> visitsManager) {
        this.curvularContext = checkNotNull(curvularContext, 1);
        this.fragment = checkNotNull(fragment,  2);
        this.mapsActivities = checkNotNull(mapsActivities, 3);
        this.localstreamManager = checkNotNull(localstreamManager, 4);
        this.loginManager = checkNotNull(loginManager, 5);
        this.visitsController = checkNotNull(visitsController, 6);
        this.visitsManager = checkNotNull(visitsManager, 7);
    }

    /**
     * Package-private so that VisitCardPage can reuse it. It returns the reference as given or
     * throws NullPointerException whose message ends with the index; for example, a null login
     * manager provider gives "Argument index: 5".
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
