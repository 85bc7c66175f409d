/*
 * Declares an empty final class with no declared members.
 */
package com.google.archive.session.proto;

public final class SessionHolder {}
