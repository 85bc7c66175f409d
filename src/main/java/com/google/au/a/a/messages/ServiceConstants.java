/*
 * A final class with no members: it holds no constants, state or methods.
 */
package com.google.au.a.a.messages;

public final class ServiceConstants {
}
