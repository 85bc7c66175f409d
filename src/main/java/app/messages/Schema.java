/*
 * Final class left without members, so it carries no state.
 */
package app.messages;

public final class Schema {
}
