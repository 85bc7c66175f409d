/*
 * Abstract builder type bound to ReportMissingRoadFragment through dagger.a.c_2, with no members
 * of its own.
 */
package com.google.android.apps.gmm.reportmissingroad;

import com.google.android.apps.gmm.reportmissingroad.ui.ReportMissingRoadFragment;

public abstract class ReportMissingRoadSubcomponentBuilder
    extends dagger.a.c_2<ReportMissingRoadFragment> {}
