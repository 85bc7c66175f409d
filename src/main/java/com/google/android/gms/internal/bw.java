/*
 * Handles the messages posted by bv. Each code from 0 through 7 calls one listener method on every
 * registered listener, in set order, while the bv's lock is held. Code 7 also empties the listener
 * set afterwards, and any other code does nothing. The bv is held only weakly, so messages that
 * arrive after it has been collected are dropped. Every message is reported as handled.
 */
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.car.ad;
import com.google.android.gms.car.s;

import java.lang.ref.WeakReference;
import java.util.Iterator;

final class bw implements Handler.Callback {
    /**
     * Queued messages reference the Handler, which references this callback. Holding bv weakly
     * lets it be collected even while messages are still pending.
     */
    private final WeakReference<bv> a;

    bw(bv car) {
        this.a = new WeakReference<>(car);
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (ad.a) {
            StringBuilder stringBuilder = new StringBuilder(69);
            stringBuilder.append("CarBluetoothClientHandlerCallback.handleMessage: msg code=");
            stringBuilder.append(msg.what);
        }
        // get() returns null once the bv has been collected; the message is then ignored but still
        // reported as handled.
        bv car = a.get();
        if (car != null) {
            int code = msg.what;
            // Holding car.a blocks other code that synchronizes on a until every listener has been
            // called. A listener that changes b from inside its callback would make the iterator
            // throw ConcurrentModificationException.
            synchronized (car.a) {
                Iterator<s> iterator;
                switch (code) {
                    // Code 0, posted by bv.a(), calls a() on each listener; the log text calls
                    // this onEnabled.
                    case 0:
                        iterator = car.b.iterator();
                        while (iterator.hasNext()) {
                            s listener = iterator.next();
                            if (ad.a) {
                                String valueOf = String.valueOf(listener);
                                // 31 is the length of the fixed prefix, so for a listener text of
                                // 20 characters the builder starts at 51 and never has to grow.
                                StringBuilder stringBuilder = new StringBuilder(31 + valueOf.length());
                                stringBuilder.append("Calling onEnabled for listener ");
                                stringBuilder.append(valueOf);
                            }
                            // A listener that throws ends the loop, so later listeners miss this
                            // event and the exception propagates out of handleMessage.
                            listener.a();
                        }
                        break;
                    // Code 1, posted by bv.b(), calls b() on each listener.
                    case 1:
                        iterator = car.b.iterator();
                        while (iterator.hasNext()) {
                            s listener = iterator.next();
                            if (ad.a) {
                                String valueOf = String.valueOf(listener);
                                StringBuilder stringBuilder = new StringBuilder(32 + valueOf.length());
                                stringBuilder.append("Calling onDisabled for listener ");
                                stringBuilder.append(valueOf);
                            }
                            listener.b();
                        }
                        break;
                    // Code 2, posted by bv.c(), calls c() on each listener.
                    case 2:
                        iterator = car.b.iterator();
                        while (iterator.hasNext()) {
                            s listener = iterator.next();
                            if (ad.a) {
                                String valueOf = String.valueOf(listener);
                                StringBuilder stringBuilder = new StringBuilder(41 + valueOf.length());
                                stringBuilder.append("Calling onCarDelayedPairing for listener ");
                                stringBuilder.append(valueOf);
                            }
                            listener.c();
                        }
                        break;
                    // Code 3, posted by bv.d(), calls d() on each listener.
                    case 3:
                        iterator = car.b.iterator();
                        while (iterator.hasNext()) {
                            s listener = iterator.next();
                            if (ad.a) {
                                String valueOf = String.valueOf(listener);
                                StringBuilder stringBuilder = new StringBuilder(30 + valueOf.length());
                                stringBuilder.append("Calling onPaired for listener ");
                                stringBuilder.append(valueOf);
                            }
                            listener.d();
                        }
                        break;
                    // Code 4, posted by bv.e(), calls e() on each listener.
                    case 4:
                        iterator = car.b.iterator();
                        while (iterator.hasNext()) {
                            s listener = iterator.next();
                            if (ad.a) {
                                String valueOf = String.valueOf(listener);
                                StringBuilder stringBuilder = new StringBuilder(32 + valueOf.length());
                                stringBuilder.append("Calling onUnpaired for listener ");
                                stringBuilder.append(valueOf);
                            }
                            listener.e();
                        }
                        break;
                    // Code 5, posted by bv.f(), calls f() on each listener.
                    case 5:
                        iterator = car.b.iterator();
                        while (iterator.hasNext()) {
                            s listener = iterator.next();
                            if (ad.a) {
                                String valueOf = String.valueOf(listener);
                                StringBuilder stringBuilder = new StringBuilder(36 + valueOf.length());
                                stringBuilder.append("Calling onHfpConnected for listener ");
                                stringBuilder.append(valueOf);
                            }
                            listener.f();
                        }
                        break;
                    // Code 6, posted by bv.g(), calls g() on each listener.
                    case 6:
                        iterator = car.b.iterator();
                        while (iterator.hasNext()) {
                            s listener = iterator.next();
                            if (ad.a) {
                                String valueOf = String.valueOf(listener);
                                StringBuilder stringBuilder = new StringBuilder(39 + valueOf.length());
                                stringBuilder.append("Calling onHfpDisconnected for listener ");
                                stringBuilder.append(valueOf);
                            }
                            listener.g();
                        }
                        break;
                    // None of bv's own methods posts code 7. It calls h() on each listener, and if
                    // any listener throws, the set is not cleared.
                    case 7:
                        iterator = car.b.iterator();
                        while (iterator.hasNext()) {
                            s listener = iterator.next();
                            if (ad.a) {
                                String valueOf = String.valueOf(listener);
                                StringBuilder stringBuilder = new StringBuilder(39 + valueOf.length());
                                stringBuilder.append("Calling onCarDisconnected for listener ");
                                stringBuilder.append(valueOf);
                            }
                            listener.h();
                        }
                        // Clearing after the loop avoids changing the set during iteration. Later
                        // codes then reach no listeners until new ones are added.
                        car.b.clear();
                        break;
                    default:
                        break;
                }
            }
        }
        // Returning true tells the Handler that the message was consumed, so the Handler's own
        // handleMessage is not called.
        return true;
    }
}
