/*
 * Runnable that t posts to the main looper for each call event that u receives; it keeps the
 * manager, the event code and the data object, and walks the manager's list c when run.
 */
package com.google.android.gms.car;

final class dh implements Runnable {
  private final t c;
  private final int a;
  private final Object b;

  dh(t manager, int eventType, Object data, int detail1, int detail2, CarCall call) {
    this.c = manager;
    this.a = eventType;
    this.b = data;
  }

  @Override
  public final void run() {
    // c is a CopyOnWriteArrayList, so this loop walks a snapshot, and listeners added or removed
    // meanwhile don't disturb it.
    for (Object listener : c.c) {
      int eventType = this.a;
      switch (eventType) {
        case 0:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
          continue;
        case 1:
          ((Boolean) b).booleanValue();
          continue;
        default:
          new StringBuilder(19).append("Unknown ").append(eventType);
          continue;
      }
    }
  }
}
