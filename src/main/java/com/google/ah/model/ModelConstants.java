/*
 * Empty final class with no members beyond its implicit public constructor.
 */
package com.google.ah.model;

public final class ModelConstants {
}
