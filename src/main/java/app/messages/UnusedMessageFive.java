/*
 * An empty final class with no fields, methods or state.
 */
package app.messages;

public final class UnusedMessageFive {
}
