/*
 * Declares an empty final class that has no fields or methods.
 */
package app.messages;

public final class UnusedMessageOne {
}
