/*
 * Empty final class that declares no fields or methods.
 */
package com.google.android.apps.gmm.directions.commute.setup.data;

public final class CommuteSetupDefaults {
}
