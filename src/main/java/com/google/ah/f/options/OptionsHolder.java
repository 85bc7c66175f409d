/*
 * Declares an empty public final class with no declared members.
 */
package com.google.ah.f.options;

public final class OptionsHolder {}
