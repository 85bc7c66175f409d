/*
 * Empty marker interface that declares no methods for implementations to provide.
 */
package com.google.android.libraries.gcoreclient.core;

public interface CoreClient {}
