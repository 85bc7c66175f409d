/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.google.au.proto2;

public final class ConstantsHolder {}
