/*
 * A final class with nothing in it beyond the default constructor.
 */
package app.messages;

public final class UnusedMessageThree {
}
