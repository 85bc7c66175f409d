/*
 * Abstract, empty subclass of dagger.a.c_2 typed to ScheduleDialogFragment.
 */
package com.google.android.apps.gmm.reportmapissue;

import com.google.android.apps.gmm.reportmapissue.ui.ScheduleDialogFragment;

public abstract class MapIssueDetailProvider extends dagger.a.c_2<ScheduleDialogFragment> {}
