package com.google.ah.items;

/**
 * Declares an empty public final class with no fields or methods.
 */
public final class ItemsPackageInfo {}
