/*
 * Declares an empty final class that has no fields or methods.
 */
package com.google.photos.response;

public final class ResponseHelper {
}
