/*
 * An empty final class that declares no fields, constructors or methods.
 */
package com.google.android.apps.gmm.ads.settings;

public final class AdsHolder {}
