/*
 * Final class with no members; it declares nothing to call.
 */
package app.messages;

public final class Defaults {
}
