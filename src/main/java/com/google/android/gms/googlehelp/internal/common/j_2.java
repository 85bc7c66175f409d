/*
 * Service interface for help requests: each method takes a GoogleHelp and an h_2 callbacks object
 * to report through, plus feedback options, extras, a bitmap or a start time in nanoseconds.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.googlehelp.GoogleHelp;

public interface j_2 extends IInterface {
    void a(FeedbackOptions feedbackOptions, Bundle bundle, long startTimeNanos, GoogleHelp googleHelp, h_2 googleHelpCallbacks) throws RemoteException;

    /**
     * Unlike the other methods, this one declares no RemoteException.
     */
    void a(GoogleHelp googleHelp, Bitmap bitmap, h_2 googleHelpCallbacks);

    void a(Bundle bundle, long startTimeNanos, GoogleHelp googleHelp, h_2 googleHelpCallbacks) throws RemoteException;

    void b(Bundle bundle, long startTimeNanos, GoogleHelp googleHelp, h_2 googleHelpCallbacks) throws RemoteException;
}
