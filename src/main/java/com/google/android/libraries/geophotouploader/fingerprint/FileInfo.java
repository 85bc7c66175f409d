package com.google.android.libraries.geophotouploader.fingerprint;

/**
 * Encapsulates metadata about a file.
 */
public abstract class FileInfo {

    /** The MIME type of the file. */
    public abstract String getMimeType();

    /** The size of the file in bytes. */
    public abstract int getByteSize();

    /** The image width if available. */
    public abstract int getPixelWidth();

    /** The image height if available. */
    public abstract int getPixelHeight();
}
