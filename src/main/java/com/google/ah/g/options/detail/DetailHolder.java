/*
 * Declares an empty public final class with no declared members.
 */
package com.google.ah.g.options.detail;

public final class DetailHolder {
}
