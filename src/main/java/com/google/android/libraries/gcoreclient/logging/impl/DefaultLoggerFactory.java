/*
 * Concrete, final AbstractLoggerFactory that adds no behavior.
 */
package com.google.android.libraries.gcoreclient.logging.impl;

public final class DefaultLoggerFactory extends AbstractLoggerFactory {}
