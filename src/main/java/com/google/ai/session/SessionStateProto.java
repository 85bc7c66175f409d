/*
 * Empty final class with no members, so it holds no state or behavior.
 */
package com.google.ai.session;

public final class SessionStateProto {
}
