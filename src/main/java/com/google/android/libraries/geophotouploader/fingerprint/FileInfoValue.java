/*
 * Immutable value implementation of FileInfo that holds a MIME type, a byte size and pixel
 * dimensions, with value-based equals, hashCode and toString. The constructor rejects a null MIME
 * type, and toString, equals and hashCode all rely on that when they dereference it.
 */
package com.google.android.libraries.geophotouploader.fingerprint;

public final class FileInfoValue extends FileInfo {
    private final String mimeType;
    private final int byteSize;
    private final int pixelWidth;
    private final int pixelHeight;

    /**
     * The MIME type must be non-null. The three ints are stored as given, with no range check, so
     * zero or negative sizes pass through unchanged.
     */
    public FileInfoValue(String mimeType, int byteSize, int pixelWidth, int pixelHeight) {
        if (mimeType == null) {
            throw new NullPointerException("Null mimeType");
        } else {
            this.mimeType = mimeType;
            this.byteSize = byteSize;
            this.pixelWidth = pixelWidth;
            this.pixelHeight = pixelHeight;
        }
    }

    @Override
    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public final int getByteSize() {
        return this.byteSize;
    }

    @Override
    public final int getPixelWidth() {
        return this.pixelWidth;
    }

    @Override
    public final int getPixelHeight() {
        return this.pixelHeight;
    }

    @Override
    public final String toString() {
        String mimeType = this.mimeType;
        int byteSize = this.byteSize;
        int pixelWidth = this.pixelWidth;
        int pixelHeight = this.pixelHeight;
        int length = mimeType.length();
        // The builder is presized to the fixed text plus the MIME type length, and it grows if the
        // numbers need more room.
        return new StringBuilder(90 + length).append("FileInfo{mimeType=").append(mimeType).append(", byteSize=").append(byteSize).append(", pixelWidth=").append(pixelWidth).append(", pixelHeight=").append(pixelHeight).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof FileInfo) {
                FileInfo that = (FileInfo) o;
                // Any FileInfo can compare equal, since the other side is read only through its
                // getters. Equal MIME type strings and equal values for all three ints make two
                // instances equal.
                if (this.mimeType.equals(that.getMimeType())
                    && this.byteSize == that.getByteSize()
                    && this.pixelWidth == that.getPixelWidth()
                    && this.pixelHeight == that.getPixelHeight()) {
                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in turn by XOR followed by multiplication by 1000003. Instances
        // that are equal under equals share all four inputs, so they give the same hash.
        return (((this.mimeType.hashCode() ^ 1000003) * 1000003 ^ this.byteSize) * 1000003
            ^ this.pixelWidth) * 1000003 ^ this.pixelHeight;
    }
}
