/*
 * An empty final class with no members, fields or state.
 */
package com.google.ah.query.result;

public final class ResultHolder {
}
