/*
 * Abstract class with no members, extending dagger.a.c_2 for SendTrackConsentDialogFragment.
 */
package com.google.android.apps.gmm.transit.go;

import com.google.android.apps.gmm.transit.go.record.SendTrackConsentDialogFragment;

public abstract class GuidanceRecordingComponent extends dagger.a.c_2<SendTrackConsentDialogFragment> {
}
