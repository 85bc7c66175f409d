package com.google.android.libraries.observable.executor;

import java.util.concurrent.Executor;

/**
 * An executor of one shared pool, handed out by ThreadPools' ticker methods (getUiTicker ...)
 * beside the plain and listening forms of the same pool.
 */
public interface ObservableExecutor extends Executor {}
