package com.google.android.apps.gmm.feedback;

/**
 * Event raised when user shakes the device enough to trigger the report gesture.
 */
public class FeedbackShakeEvent {
}
