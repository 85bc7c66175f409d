/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.apps.gmm.ugc.ataplace.trigger;

public final class TriggerPolicies {
}
