/*
 * Builds HoursCardPresenter instances from injected providers plus per-call arguments, and rejects
 * null for every argument except problemData. The providers are read again on each create call, so
 * each presenter gets whatever the providers return at that moment.
 */
package com.google.android.apps.gmm.reportaproblem.hours.presenter;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.views.controller.ViewController;
import com.google.android.apps.gmm.reportaproblem.common.address.PhotoTakenModule;
import com.google.android.apps.gmm.reportaproblem.common.address.ReportState;
import com.google.android.apps.gmm.reportaproblem.hours.model.SeriesPoint;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class HoursCardPresenterFactory {
    private final Provider<Lazy<ReportMapIssueNavigator>> launcherProvider;
    private final Provider<ViewController> fragmentProvider;

    @Inject
    public HoursCardPresenterFactory(Provider<Lazy<ReportMapIssueNavigator>> launcherProvider, Provider<ViewController> fragmentProvider) {
        super();
        this.launcherProvider = checkNotNull(launcherProvider, 1);
        this.fragmentProvider = checkNotNull(fragmentProvider, 2);
    }

    public final HoursCardPresenter create(BaseFragment fragment, SeriesPoint hoursModel, ReportState problemState, @Nullable PhotoTakenModule problemData) {
        // The index in the error message identifies the null value: 1 and 2 are the navigator and
        // view controller read from the providers, and 3 to 5 are fragment, hoursModel and
        // problemState.
        return new HoursCardPresenter(checkNotNull(this.launcherProvider.get(), 1), checkNotNull(this.fragmentProvider.get(), 2), checkNotNull(fragment, 3), checkNotNull(hoursModel, 4), checkNotNull(problemState, 5), problemData);
    }

    private static <T> T checkNotNull(T reference, int index) {
        if (reference == null) {
            // 93 is only the initial StringBuilder capacity; the message grows past it if needed.
            throw new NullPointerException((new StringBuilder(93)).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(index).toString());
        } else {
            return reference;
        }
    }
}
