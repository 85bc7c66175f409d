/*
 * A final class with no members, so it holds no state.
 */
package app.messages;

public final class UnusedMessageFour {
}
