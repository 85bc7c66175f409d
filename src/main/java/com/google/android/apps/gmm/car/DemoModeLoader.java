package com.google.android.apps.gmm.car;

import android.os.Environment;

import com.google.android.apps.gmm.car.settings.DemoModeReader;
import com.google.android.apps.gmm.car.settings.KeyValuePair;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

import java.io.File;
import java.util.List;

/**
 * Runnable that looks for demomode.ini in external storage. When the file can be read, it parses
 * it into key-value pairs and hands a CarLoadTask carrying them to the controller.
 */
final class DemoModeLoader implements Runnable {
  private final CarMainController controller;

  DemoModeLoader(CarMainController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    CarMainController localController = controller;
    File file = new File(Environment.getExternalStorageDirectory(), "demomode.ini");
    file.getPath();
    file.exists();
    // When the file is missing or unreadable, run ends without posting anything.
    if (file.canRead()) {
      List<KeyValuePair> keyValuePairList =
          DemoModeReader.parseDemoModeLines(DemoModeReader.openDemoModeFile());
      CarLoadTask carLoadTask = new CarLoadTask(localController, keyValuePairList);
      // The parsed pairs are applied on the UI thread through the controller's executor, whatever
      // thread run itself is on.
      localController.executorProvider.execute(carLoadTask, ThreadType.UI_THREAD);
    }
  }
}
