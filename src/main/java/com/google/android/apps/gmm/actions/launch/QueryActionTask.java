package com.google.android.apps.gmm.actions.launch;

/** Runnable that hands a string to the intent handler. */
final class QueryActionTask implements Runnable {

  private final QueryActionFactory factory;
  private final String query;

  QueryActionTask(QueryActionFactory gmmSearchCallback, String query) {
    this.factory = gmmSearchCallback;
    this.query = query;
  }

  @Override
  public void run() {
    // The handler is fetched through Lazy only when the task runs.
    factory.lazyHandler.get().handleUrl(query);
  }
}
