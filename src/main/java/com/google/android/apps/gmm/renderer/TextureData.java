/*
 * Holds the pixels for one GL texture, or a source that yields them at upload time, and uploads
 * them. Constructors cover a lazy Bitmap source, a lazy compressed source, a ready Bitmap, raw
 * pixel bytes and an empty placeholder. The Bitmap and byte forms pad to power-of-two sizes when
 * the device caps flag for the chosen exactSize mode is false. upload uses the bitmap if one is
 * present; otherwise, with no bytes, it loads compressed data or only allocates storage; otherwise
 * it uploads the raw bytes.
 */
package com.google.android.apps.gmm.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.opengl.ETC1Util;
import android.opengl.GLUtils;

import com.google.android.apps.gmm.shared.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class TextureData {
    private final byte[] data;
    @f.a.a_2
    private Bitmap bitmap;
    public final boolean exactSize;
    /**
     * width and height are the usable image size; textureWidth and textureHeight are the
     * allocated, possibly padded, size.
     */
    public final int height;
    @f.a.a_2
    public final BitmapSource bitmapSource;
    @f.a.a_2
    public final TextureSource textureSource;
    public final int textureHeight;
    /**
     * Bytes per pixel of data; upload maps 1 to 4 onto a GL format.
     */
    private final int channels;
    @f.a.a_2
    private CompressedTexture compressed;
    public final int textureWidth;
    public final int width;

    /**
     * Holds no pixels; the bitmap comes from src at upload. The first size pair becomes width and
     * height and the offsetX/offsetY pair becomes textureWidth and textureHeight, with no padding.
     */
    public TextureData(BitmapSource src, int textureWidth, int textureHeight, int offsetX, int offsetY, boolean exactSize) {
        this.bitmap = null;
        this.data = null;
        this.compressed = null;
        this.bitmapSource = src;
        this.textureSource = null;
        this.channels = 0;
        this.width = textureWidth;
        this.height = textureHeight;
        this.textureWidth = offsetX;
        this.textureHeight = offsetY;
        this.exactSize = exactSize;
    }

    /**
     * Compressed data comes from src at upload, and the usable and texture sizes are equal.
     */
    public TextureData(TextureSource src, int width, int height) {
        this.bitmap = null;
        this.data = null;
        this.compressed = null;
        this.bitmapSource = null;
        this.textureSource = src;
        this.channels = 0;
        this.width = width;
        this.height = height;
        this.textureWidth = width;
        this.textureHeight = height;
        this.exactSize = false;
    }

    /**
     * A 100x30 bitmap padded to 128x32 keeps width 100 and height 30 without exactSize; with
     * exactSize it is stretched to fill, and all four sizes become 128x32.
     */
    public TextureData(Bitmap srcBitmap, boolean exactSize) {
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();
        DeviceCaps caps = GlCaps.get().deviceCaps;
        int paddedHeight;
        int paddedWidth;
        // Padding happens when the caps flag for the mode is false: supportsNpot without
        // exactSize, supportsNpotExact with it.
        if (!exactSize ? !caps.supportsNpot : !caps.supportsNpotExact) {
            srcBitmap = padToPowerOfTwo(srcBitmap, srcBitmap.getConfig(), exactSize);
            paddedWidth = srcBitmap.getWidth();
            paddedHeight = srcBitmap.getHeight();
            if (exactSize) {
                width = paddedWidth;
                height = paddedHeight;
            }
        } else {
            paddedHeight = height;
            paddedWidth = width;
        }
        this.bitmap = srcBitmap;
        this.data = null;
        this.compressed = null;
        this.bitmapSource = null;
        this.textureSource = null;
        this.channels = 0;
        this.width = width;
        this.height = height;
        this.textureWidth = paddedWidth;
        this.textureHeight = paddedHeight;
        this.exactSize = exactSize;
    }

    /**
     * format is bytes per pixel and is stored as the channel count; padding follows the same caps
     * rule as the Bitmap constructor.
     */
    public TextureData(byte[] bytes, int format, int width, int height, boolean exactSize) {
        int originalWidth = width;
        int originalHeight = height;
        DeviceCaps caps = GlCaps.get().deviceCaps;
        if (!(!exactSize ? caps.supportsNpot : caps.supportsNpotExact)) {
            int newWidth = 1;
            while (newWidth < originalWidth) {
                newWidth += newWidth;
            }
            int newHeight = 1;
            while (newHeight < originalHeight) {
                newHeight += newHeight;
            }
            if (originalWidth == 0 || (originalWidth - 1 & originalWidth) != 0 || originalHeight == 0 || (originalHeight - 1 & originalHeight) != 0) {
                // Copy each row into a buffer padded to power-of-two dimensions.
                byte[] newData = new byte[format * newWidth * newHeight];
                // With 3 bytes per pixel, 5x3 becomes 8x4: row r moves from byte r*15 to r*24, 15
                // bytes each, and the padding stays zero.
                for (int row = 0; row < originalHeight; row++) {
                    System.arraycopy(bytes, row * originalWidth * format, newData, row * newWidth * format, originalWidth * format);
                }
                bytes = newData;
            }
            width = newWidth;
            height = newHeight;
            // Here exactSize only relabels the padded size as usable; the bytes are not stretched.
            if (exactSize) {
                originalWidth = newWidth;
                originalHeight = newHeight;
            }
        }
        this.bitmap = null;
        this.data = bytes;
        this.compressed = null;
        this.bitmapSource = null;
        this.textureSource = null;
        this.channels = format;
        this.width = originalWidth;
        this.height = originalHeight;
        this.textureWidth = width;
        this.textureHeight = height;
        this.exactSize = exactSize;
    }

    /**
     * Zero-sized and with no source, so upload only allocates a 0x0 texture.
     */
    public TextureData() {
        this.bitmap = null;
        this.data = null;
        this.compressed = null;
        this.bitmapSource = null;
        this.textureSource = null;
        this.channels = 0;
        this.width = 0;
        this.height = 0;
        this.textureWidth = 0;
        this.textureHeight = 0;
        this.exactSize = false;
    }

    /**
     * Returns the input unchanged when both sides are already powers of two, with zero not
     * counting as one. Otherwise it allocates a bitmap with each side rounded up, throws
     * OutOfMemoryError if creation returns null, and copies the image in.
     */
    public static Bitmap padToPowerOfTwo(Bitmap bitmap, Bitmap.Config config, boolean exactSize) {
        int srcWidth = bitmap.getWidth();
        if (srcWidth != 0 && (srcWidth & srcWidth - 1) == 0) {
            int srcHeight = bitmap.getHeight();
            if (srcHeight != 0 && (srcHeight & srcHeight - 1) == 0) {
                return bitmap;
            }
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth = 1;
        while (newWidth < width) {
            newWidth += newWidth;
        }
        int newHeight = 1;
        while (newHeight < height) {
            newHeight += newHeight;
        }
        Bitmap newBitmap = Bitmap.createBitmap(newWidth, newHeight, config);
        if (newBitmap == null) {
            StringBuilder sb = new StringBuilder(63);
            sb.append("Could not allocate new bitmap of size ");
            sb.append(newWidth);
            sb.append(" * ");
            sb.append(newHeight);
            throw new OutOfMemoryError(sb.toString());
        }
        newBitmap.setDensity(bitmap.getDensity());
        // Clearing to 0 leaves the unused padding transparent.
        newBitmap.eraseColor(0);
        Canvas canvas = new Canvas(newBitmap);
        Paint paint = new Paint();
        // With exactSize, the whole image is scaled over the full padded bitmap.
        if (exactSize) {
            Rect srcRect = new Rect(0, 0, width, height);
            canvas.drawBitmap(bitmap, srcRect, new Rect(0, 0, newWidth, newHeight), paint);
        } else {
            // Repeat the last column and row into the padding to avoid sampling seams.
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            // For 100x30 padded to 128x32, column 99 is copied to column 100, row 29 to row 30 and
            // pixel (99,29) to (100,30); the rest stays clear.
            if (newWidth > width) {
                canvas.drawBitmap(bitmap, new Rect(width - 1, 0, width, height), new Rect(width, 0, width + 1, height), paint);
            }
            if (newHeight > height) {
                canvas.drawBitmap(bitmap, new Rect(0, height - 1, width, height), new Rect(0, height, width, height + 1), paint);
            }
            if (newWidth > width && newHeight > height) {
                canvas.drawBitmap(bitmap, new Rect(width - 1, height - 1, width, height), new Rect(width, height, width + 1, height + 1), paint);
            }
        }
        return newBitmap;
    }

    /**
     * Fetches pending sources first, then uploads into texObj by one path. The bitmap and
     * compressed paths bind texObj to slot 0 themselves and record texObj.sizeInBytes.
     */
    public final void upload(GlState glState, GlBuffer texObj, int pixelFormat, int pixelType) {
        if (this.bitmapSource != null) {
            this.bitmap = this.bitmapSource.getBitmap();
        } else if (this.textureSource != null) {
            this.compressed = this.textureSource.getTexture();
        }
        Bitmap decoded = this.bitmap;
        if (decoded != null) {
            // The texture previously in slot 0 is rebound afterwards, so the caller's binding is
            // unchanged.
            GlBuffer previous = glState.boundTextures[0];
            glState.bindTexture(TextureSlot.PRIMARY, texObj);
            GLUtils.texImage2D(3553, 0, decoded, 0);
            GlState.applyTextureParameters(pixelFormat, pixelType);
            glState.bindTexture(TextureSlot.PRIMARY, previous);
            // Counted at 4 bytes per pixel, so 128x32 gives 16384.
            texObj.sizeInBytes = (decoded.getWidth() * decoded.getHeight()) << 2;
            // A bitmap from bitmapSource is released and fetched again on the next upload; a
            // bitmap given to the constructor is kept.
            if (this.bitmapSource != null) {
                this.bitmapSource.releaseBitmap();
                this.bitmap = null;
            }
        } else if (this.data == null) {
            CompressedTexture compressedTx = this.compressed;
            if (compressedTx != null) {
                byte[] texData = compressedTx.data;
                GlBuffer previous = glState.boundTextures[0];
                glState.bindTexture(TextureSlot.PRIMARY, texObj);
                try {
                    // ETC1Util uses the fallback format and type when the device cannot take ETC1
                    // directly; a read failure is only logged, and the parameters are still
                    // applied.
                    ETC1Util.loadTexture(3553, 0, 0, 6408, 33635, new ByteArrayInputStream(texData));
                } catch (IOException ioException) {
                    Logger.logException(ioException);
                }
                GlState.applyTextureParameters(pixelFormat, pixelType);
                glState.bindTexture(TextureSlot.PRIMARY, previous);
                texObj.sizeInBytes = texData.length;
                this.compressed = null;
                if (this.textureSource != null) {
                    this.compressed = null;
                }
            } else {
                // With no pixels at all, storage is allocated at the usable width x height.
                glState.allocateTexture(texObj, this.width, this.height, pixelFormat, pixelType);
            }
        } else {
            int format;
            switch (this.channels) {
                case 1:
                    format = 6409;
                    break;
                case 2:
                    format = 6410;
                    break;
                case 3:
                    format = 6407;
                    break;
                case 4:
                    format = 6408;
                    break;
                default:
                    // A channel count outside 1 to 4 fails only here at upload, not at
                    // construction.
                    throw new IllegalArgumentException("Bad number of channels in ImageData buffer");
            }
            byte[] data2 = this.data;
            int length = data2.length;
            // The bytes are copied into a buffer from glState and then rewound to position 0, so
            // the upload reads from the first byte.
            ByteBuffer buffer = glState.allocateBuffer(length);
            buffer.put(data2, 0, length);
            ((Buffer) buffer).rewind();
            // Uploads at the padded textureWidth x textureHeight, which matches the padded byte
            // array.
            glState.uploadTexture(texObj, format, this.textureWidth, this.textureHeight, pixelFormat, pixelType, buffer);
        }
    }
}
