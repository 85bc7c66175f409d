/*
 * Abstract builder type bound to MissingRoadFragment through dagger.a.c_2, with no members of its
 * own.
 */
package com.google.android.apps.gmm.reportmissingroad;

import com.google.android.apps.gmm.reportmissingroad.ui.MissingRoadFragment;

public abstract class ReportMissingRoadSecondaryBuilder
    extends dagger.a.c_2<MissingRoadFragment> {}
