/*
 * Injected holder of three providers, used for the submit task's report submitter, activity and
 * navigator, each checked for null when the factory is built. requireNonNullArg gives a
 * NullPointerException that names the index of the missing argument.
 */
package com.google.android.apps.gmm.reportaproblem.attributes.submit;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.reportaproblem.attributes.service.ReportSubmitter;
import com.google.android.apps.gmm.reportmapissue.model.ReportMapIssueNavigator;

import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

public final class SubmitTaskFactory {
    
    public final Provider<ReportSubmitter> reportSubmitterProvider;
    public final Provider<BaseFragmentActivity> fragmentProvider;
    public final Provider<Lazy<ReportMapIssueNavigator>> reportMapIssueProvider;

    @Inject
    public SubmitTaskFactory(Provider<ReportSubmitter> reportSubmitterProvider, Provider<BaseFragmentActivity> fragmentProvider, Provider<Lazy<ReportMapIssueNavigator>> reportMapIssueProvider) {
        this.reportSubmitterProvider = requireNonNullArg(reportSubmitterProvider, 1);
        this.fragmentProvider = requireNonNullArg(fragmentProvider, 2);
        this.reportMapIssueProvider = requireNonNullArg(reportMapIssueProvider, 3);
    }

    /**
     * Returns t unchanged when it is non-null; i only appears in the message, so a null second
     * provider fails with "...Argument index: 2".
     */
    public static <T> T requireNonNullArg(T t, int i) {
        if (t == null) {
            StringBuilder stringBuilder = new StringBuilder(93);
            stringBuilder.append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ");
            stringBuilder.append(i);
            throw new NullPointerException(stringBuilder.toString());
        } else {
            return t;
        }
    }
}
