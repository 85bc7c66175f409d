/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby.proto;

public final class NearbyTasksProtos {}
