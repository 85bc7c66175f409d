/*
 * A checked exception with no fields or constructors of its own.
 */
package com.google.android.apps.gmm.personalplaces.alias;

public final class PersonalPlacesException extends Exception {
}
