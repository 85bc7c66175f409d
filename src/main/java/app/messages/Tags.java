/*
 * Declares a final class whose body is empty.
 */
package app.messages;

public final class Tags {
}
