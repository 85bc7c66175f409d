package com.google.common.logging.directions;

/**
 *<p> This class is final and cannot be subclassed.
 *
 */
public final class PlacesLogging {}
