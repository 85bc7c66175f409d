/*
 * Holds an empty final class, with no members and no behavior.
 */
package com.google.photos.response.detail;

public final class DetailHelper {

}
