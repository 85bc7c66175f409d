/*
 * Declares an empty public final class with no declared members.
 */
package com.google.ah.i.options.detail;

public final class RequestHolder {
}
