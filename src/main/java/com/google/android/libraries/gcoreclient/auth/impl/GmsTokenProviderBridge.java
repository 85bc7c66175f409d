/*
 * Public subclass that exposes the package-private GmsTokenProvider without adding behavior.
 */
package com.google.android.libraries.gcoreclient.auth.impl;

public final class GmsTokenProviderBridge extends GmsTokenProvider {}
