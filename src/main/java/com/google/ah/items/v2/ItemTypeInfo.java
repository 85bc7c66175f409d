/*
 * Declares an empty public final class with no fields or methods.
 */
package com.google.ah.items.v2;

public final class ItemTypeInfo {}
