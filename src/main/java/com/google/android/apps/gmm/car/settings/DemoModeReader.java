package com.google.android.apps.gmm.car.settings;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.annotation.Nullable;

/**
 * Reads demomode.ini from external storage.
 *
 * The file can contain lines of the form key=value; a line ending in " \" continues on the next
 * non-empty line.
 */
public final class DemoModeReader {
  /**
   * Read a DemoModeFile.
   *
   * @param input BufferedReader that gets supplied the contents.
   * @return result List of KeyValuePairs corresponding to the contents.
   */
  public static List<KeyValuePair> parseDemoModeLines(@Nullable BufferedReader input) {
    // One entry is added per logical line. Lines without a key give NO_PAIR, so blank and comment
    // lines still count.
    final List<KeyValuePair> result;
    if (input != null) {
      result = new ArrayList<>();
      try {
        while (true) {
          KeyValuePair pair;
          String thisLine = input.readLine();
          if (thisLine == null) {
            break;
          }
          // Joined pieces are separated by "<next_element>", the same separator ListPrefSetter
          // splits on. Empty lines are skipped while still continuing.
          while (thisLine.endsWith(" \\")) {
            String nextLine = input.readLine();
            // At end of input the marker is removed and the loop ends, because no further text is
            // appended.
            if (nextLine == null) {
              // End of input; drop the dangling continuation marker.
              thisLine = thisLine.substring(0, thisLine.length() - 2);
            } else if (!TextUtils.isEmpty(nextLine)) {
              String firstPart = thisLine.substring(0, thisLine.length() - 2);
              thisLine = firstPart + "<next_element>" + nextLine;
            }
          }

          if (thisLine != null) {
            String keyValueString = thisLine.replaceFirst("#.*$", "") // trim off anything after comments
                    .replaceFirst("\\s*$", "") // trim trailing spaces
                    .replaceFirst("^\\s*", "") // trim leading spaces
                    .replaceAll("\\s*=\\s*", "="); // trim spaces near equals sign

            // The key may be empty, as in "=value". The value keeps everything after the first
            // "=".
            Matcher m = Pattern.compile("^(\\w*)=(.*)$").matcher(keyValueString);
            if (m.matches()) {
              pair = new KeyValuePair(m.group(1), m.group(2));
            } else {
              // Line holds no key-value pair
              pair = CarSettingsStore.NO_PAIR;
            }
          } else {
            pair = null;
          }

          result.add(pair);
        }
        // On a read error the reader is not closed, and the pairs read so far are still returned.
        input.close();
      } catch (IOException e) {
        // Swallow.
      }
    } else {
      result = Collections.emptyList();
    }
    return result;
  }


  /**
   * Opens the demo mode file for use.
   *
   * @return a reader for the file, or null if it cannot be read.
   */
  @Nullable
  public static BufferedReader openDemoModeFile() {
    File externalStorageDirectory = Environment.getExternalStorageDirectory();
    File file = new File(externalStorageDirectory, "demomode.ini");
    file.getPath();
    file.exists();
    BufferedReader result;
    // A file that cannot be read, or fails to open, gives null rather than an exception.
    if (file.canRead()) {
      result = null;
      try {
        File storageDirectory = Environment.getExternalStorageDirectory();
        File demoFile = new File(storageDirectory, "demomode.ini");
        demoFile.getPath();
        demoFile.exists();
        FileReader fileReader = new FileReader(demoFile);
        result = new BufferedReader(fileReader);
      } catch (IOException e) {
        // Swallow.
      }
    } else {
      result = null;
    }
    return result;
  }
}
