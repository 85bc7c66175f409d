/*
 * Injectable holder of ten f.b.b_2-typed dependencies, exposed as public final fields. Their types
 * match, in order, the arguments TravelModePageModel's constructor takes before its ScheduleData.
 * The constructor rejects a null argument with a NullPointerException naming its 1-based position.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import android.app.Application;

import com.google.android.apps.gmm.directions.commute.account.CommuteAccount;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupControls;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupDismissable;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.DefaultBase;

public final class ViewModelFactory {

    public final f.b.b_2<Application> application;

    public final f.b.b_2<CommuteAccount> commuteAccount;

    /**
     * Holds the RouteSelector type despite the field name.
     */
    public final f.b.b_2<RouteSelector> routeStates;

    public final f.b.b_2<SetupControls> setupStore;

    public final f.b.b_2<DefaultBase> viewContext;

    public final f.b.b_2<PageFactory> pageFactory;

    public final f.b.b_2<SetupViewModelFactory> pageStateFactory;

    /**
     * Holds the SetupDismissable type, which TravelModePageModel names experiment.
     */
    public final f.b.b_2<SetupDismissable> modeStore;

    public final f.b.b_2<ServerParameters> networkClient;

    public final f.b.b_2<CommuteFlags> commuteFlags;

    /**
     * Returns arg unchanged when it is non-null and otherwise throws with its index, e.g.
     * "Argument index: 8" for a null modeStore; the message matches SetupItemFactory's, but this
     * copy is public.
     */
    public static <T> T requireArg(
        T arg, int index) {
        if (arg != null) {
            return arg;
        } else {
            throw new NullPointerException(
                new StringBuilder(93)
                    .append(
                        "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(index)
                    .toString());
        }
    }

    @f.b.a_2
    public ViewModelFactory(
        f.b.b_2<Application> application,
        f.b.b_2<CommuteAccount> commuteAccount,
        f.b.b_2<RouteSelector> routeStates,
        f.b.b_2<SetupControls> setupStore,
        f.b.b_2<DefaultBase> viewContext,
        f.b.b_2<PageFactory> pageFactory,
        f.b.b_2<SetupViewModelFactory> pageStateFactory,
        f.b.b_2<SetupDismissable> modeStore,
        f.b.b_2<ServerParameters> networkClient,
        f.b.b_2<CommuteFlags> commuteFlags) {
        // Indexes follow parameter order, 1 for application through 10 for commuteFlags.
        this.application = requireArg(application, 1);
        this.commuteAccount = requireArg(commuteAccount, 2);
        this.routeStates = requireArg(routeStates, 3);
        this.setupStore = requireArg(setupStore, 4);
        this.viewContext = requireArg(viewContext, 5);
        this.pageFactory = requireArg(pageFactory, 6);
        this.pageStateFactory = requireArg(pageStateFactory, 7);
        this.modeStore = requireArg(modeStore, 8);
        this.networkClient = requireArg(networkClient, 9);
        this.commuteFlags = requireArg(commuteFlags, 10);
    }
}
