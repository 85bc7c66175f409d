/*
 * An empty final class that carries no state and no behavior.
 */
package app.messages;

public final class UnusedMessageTwo {
}
