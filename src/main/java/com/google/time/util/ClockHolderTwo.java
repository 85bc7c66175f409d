/*
 * No members; TimeUtil's static block constructs it one time.
 */
package com.google.time.util;

final class ClockHolderTwo {
}
