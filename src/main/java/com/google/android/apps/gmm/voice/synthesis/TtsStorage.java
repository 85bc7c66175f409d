package com.google.android.apps.gmm.voice.synthesis;

import android.app.Application;
import android.os.StatFs;

import javax.inject.Inject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;

/**
 * Checks TTS audio files and the free storage space available for them.
 */
public class TtsStorage {

  /**
   * 65,536 zero bytes; only the first 64 KiB of WAV data is compared against them.
   */
  private static final byte[] silenceBuffer = new byte[32*2*1024];
  private final Application application;

  @Inject
  public TtsStorage(Application application) {
    this.application = application;
  }

  /**
   * @param file an audio file path to check
   * @return false if the file cannot be read, is a WAV file with an invalid data size, or is a
   *         WAV file whose data holds only silence; true otherwise
   */
  public static boolean isSilentWav(File file) {
    FileInputStream fis;
    try {
      fis = new FileInputStream(file);
    } catch (FileNotFoundException fe) {
      return false;
    }
    try {
      // Reads the 44-byte canonical WAV header, with the data size at bytes 40 to 43. A file with
      // extra chunks fails the size check below.
      byte[] header = new byte[44];
      if (fis.read(header) != 44) {
        return false;
      }
      // Check if the char[] contains RIFF followed by the WAVE header.
      if ((header[0] != 'R') || (header[1] != 'I') || (header[2] != 'F') || (header[3] != 'F')
          || (header[8] != 'W') || (header[9] != 'A') || (header[10] != 'V')
          || (header[11] != 'E')) {
        return true;
      }
      // Little-endian, e.g. bytes 10 27 00 00 give 0x2710 = 10000.
      int dataSize =
          ((int) header[40] & 0xff)
          | (((int) header[41] & 0xff) << 8)
          | (((int) header[42] & 0xff) << 16)
          | (((int) header[43] & 0xff) << 24);
      // If size is not positive or doesn't match file size, assume invalid file
      if ((dataSize <= 0) || (dataSize + 44 != file.length())) {
        return false;
      }
      // Data shorter than the buffer leaves zeros at the buffer's end, so that tail always
      // compares equal.
      int dataToCheckSize = Math.min(dataSize, silenceBuffer.length);
      byte[] dataBuffer = new byte[silenceBuffer.length];
      // A single read may return fewer bytes than requested; any short read counts as a bad file.
      if (fis.read(dataBuffer) != dataToCheckSize) {
        return false;
      }
      // True when any checked byte is non-zero.
      return !Arrays.equals(dataBuffer, silenceBuffer);
    } catch (IOException ie) {
      return false;
    } finally {
      try {
        fis.close();
      } catch (IOException ie) {
        // We can do nothing
      }
    }
  }

  /**
   * @return true if the device has reasonably free storage space for us to use; false otherwise
   */
  public boolean hasFreeSpace() {
    try {
      StatFs fs = new StatFs(application.getFilesDir().getAbsolutePath());
      // The cast to long comes before the multiply, so large volumes cannot overflow int.
      long diskFree = (long) fs.getBlockSize() * fs.getAvailableBlocks();
      // Needs strictly more than 512 KiB (524,288 bytes).
      return diskFree > (512 * 1024);
    } catch (IllegalArgumentException e) {
      // StatFs reports an unusable path with IllegalArgumentException, which is treated as no
      // space.
      return false;
    }
  }
}
