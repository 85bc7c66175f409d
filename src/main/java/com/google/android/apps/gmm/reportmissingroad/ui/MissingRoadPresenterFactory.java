/*
 * Holds eight constructor-injected values, each wrapped in f.b.b_2, in public final fields, and
 * does nothing else with them. The constructor runs every argument through checkArgumentNotNull,
 * so a successfully built instance has no null field, and a null argument is reported by its
 * one-based position.
 */
package com.google.android.apps.gmm.reportmissingroad.ui;

import com.google.android.apps.gmm.base.views.dialog.DialogManager;
import com.google.android.apps.gmm.reportaproblem.common.api.ProblemReporter;
import com.google.android.apps.gmm.reportmapissue.api.MapIssueReporter;
import com.google.android.apps.gmm.reportmissingroad.submit.MissingRoadReportSubmitterFactory;
import com.google.android.libraries.curvular.az;

public final class MissingRoadPresenterFactory {

    public final f.b.b_2<MapIssueReporter> mapIssueReporter;

    public final f.b.b_2<MissingRoadReportSubmitterFactory> missingRoadModel;

    public final f.b.b_2<ProblemReporter> problemReporter;

    public final f.b.b_2<android.support.v4.app.s> fragmentManager;

    public final f.b.b_2<DialogManager> dialogManager;

    public final f.b.b_2<az> viewBinder;

    public final f.b.b_2<android.support.v4.app.k_2> context;

    public final f.b.b_2<UgcSettings> listener;

    @f.b.a_2
    public MissingRoadPresenterFactory(f.b.b_2<MapIssueReporter> mapIssueManagerProvider,
               f.b.b_2<MissingRoadReportSubmitterFactory> problemReporterProvider,
               f.b.b_2<ProblemReporter> fragmentManagerProvider,
               f.b.b_2<android.support.v4.app.s> dialogManagerProvider,
               f.b.b_2<DialogManager> context,
               f.b.b_2<az> fragment,
               f.b.b_2<android.support.v4.app.k_2> fragmentManager,
               f.b.b_2<UgcSettings> clearButtonListener) {
        // Fields are filled by argument position and type, not by parameter name: the first
        // argument, an f.b.b_2 of MapIssueReporter, goes to mapIssueReporter, and so on in order
        // up to listener at index 8.
        this.mapIssueReporter = checkArgumentNotNull(mapIssueManagerProvider, 1);
        this.missingRoadModel = checkArgumentNotNull(problemReporterProvider, 2);
        this.problemReporter = checkArgumentNotNull(fragmentManagerProvider, 3);
        this.fragmentManager = checkArgumentNotNull(dialogManagerProvider, 4);
        this.dialogManager = checkArgumentNotNull(context, 5);
        this.viewBinder = checkArgumentNotNull(fragment, 6);
        this.context = checkArgumentNotNull(fragmentManager, 7);
        this.listener = checkArgumentNotNull(clearButtonListener, 8);
    }

    /**
     * Returns its argument unchanged so it can wrap each assignment; on null it throws
     * NullPointerException naming the index, e.g. a null fifth argument (the DialogManager one)
     * gives a message ending "Argument index: 5".
     */
    static <T> T checkArgumentNotNull(
            T argument, int argumentPosition) {
        if (argument == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentPosition);
        }
        return argument;
    }
}
