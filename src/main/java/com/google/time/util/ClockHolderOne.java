/*
 * Empty class; TimeUtil's static initializer creates one instance of it.
 */
package com.google.time.util;

final class ClockHolderOne {
}
