/*
 * Empty final class, the type of LoggingClassNames' static holder field.
 */
package com.google.android.libraries.gcoreclient.logging.impl;

public final class ClearcutHolder {}
