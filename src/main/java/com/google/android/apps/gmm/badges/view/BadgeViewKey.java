/*
 * Empty final class with no members, taken as the only constructor argument of
 * ProgressCircleBinder.
 */
package com.google.android.apps.gmm.badges.view;

public final class BadgeViewKey {
}
