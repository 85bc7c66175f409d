/*
 * Empty final class declaring no fields, methods or nested types.
 */
package app.messages;

public final class Keys {
}
