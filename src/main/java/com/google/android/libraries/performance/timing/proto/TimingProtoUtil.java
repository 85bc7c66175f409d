/*
 * Declares an empty final class that has no members.
 */
package com.google.android.libraries.performance.timing.proto;

public final class TimingProtoUtil {}
