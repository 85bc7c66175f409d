/*
 * Empty final class with no members, state or behaviour.
 */
package app.people;

public final class Protos {
}
