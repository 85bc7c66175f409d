/*
 * Declares a final class with no members of its own, only a name.
 */
package com.google.contacts.model;

public final class ModelSchema {
}
