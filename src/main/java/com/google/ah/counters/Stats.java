/*
 * Declares a final class with no members beyond its implicit constructor.
 */
package com.google.ah.counters;

public final class Stats {

}
