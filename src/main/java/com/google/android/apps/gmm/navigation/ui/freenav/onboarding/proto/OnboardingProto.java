/*
 * Empty final class with no members; it declares nothing beyond its name.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.onboarding.proto;

public final class OnboardingProto {
}
