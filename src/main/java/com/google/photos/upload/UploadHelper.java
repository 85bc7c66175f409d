/*
 * Declares an empty final class carrying no fields or methods.
 */
package com.google.photos.upload;

public final class UploadHelper {
}
