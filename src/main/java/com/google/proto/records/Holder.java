package com.google.proto.records;

/**
 * Declares an empty final class; it has no fields or methods.
 */
public final class Holder {}
