/*
 * Starts the assistive tab sources for the presenter when it has pending entries. It creates the
 * tab manager on first use and builds the active source list only while that list is empty. Major
 * events is added if the home config enables it, saved routes and parking are always added, and
 * local stream is added when it is enabled and its config enables tabs. It then starts every
 * passive source, then every active source, and sets the manager's paused flag to true, which the
 * guard reads so later runs skip all of this.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.qm;

import java.util.Iterator;

final class RefreshTabTask implements Runnable {

  private final TabStripPresenter owner;

  @Override
  public void run() {
    TabStripPresenter tabStripPresenter = owner;
    // With no pending entries nothing is created or started.
    if (!tabStripPresenter.pending.isEmpty()) {
      // The manager is created lazily, with the presenter passed to the factory.
      if (tabStripPresenter.tabManager == null) {
        tabStripPresenter.tabManager = tabStripPresenter.tabManagerFactory.create(tabStripPresenter);
      }
      AssistiveTabManager assistiveTabManager = tabStripPresenter.tabManager;
      // Once paused is set below, later runs neither rebuild nor restart sources.
      if (!assistiveTabManager.paused) {
        // An existing source list is reused instead of rebuilt.
        if (assistiveTabManager.activeSources.isEmpty()) {
          eh builder = en.g();
          // checkProvided throws a NullPointerException naming the argument index if any provider
          // yields null.
          if (assistiveTabManager.homeConfig.get().majorEventsTabEnabled) {
            builder.b(
                new MajorEventsTabSource(
                    MajorEventsTabSourceFactory.checkProvided(
                        assistiveTabManager.aggregator.passiveAssistProvider.get(), 1),
                    MajorEventsTabSourceFactory.checkProvided(assistiveTabManager, 2)));
          }
          builder.b(
              new SavedRoutesAttentionModule(
                  SavedRoutesAttentionModuleFactory.checkProvided(
                      assistiveTabManager.scheduler.directionsManagerProvider.get(), 1),
                  SavedRoutesAttentionModuleFactory.checkProvided(
                      assistiveTabManager.scheduler.applicationProvider.get(), 2),
                  SavedRoutesAttentionModuleFactory.checkProvided(
                      assistiveTabManager.scheduler.eventBusProvider.get(), 3),
                  SavedRoutesAttentionModuleFactory.checkProvided(assistiveTabManager, 4)));
          builder.b(
              new ParkingAttentionModule(
                  ParkingAttentionModuleFactory.checkProvided(
                      assistiveTabManager.tabState.parkingManagerProvider.get(), 1),
                  ParkingAttentionModuleFactory.checkProvided(
                      assistiveTabManager.tabState.executorProvider.get(), 2),
                  ParkingAttentionModuleFactory.checkProvided(assistiveTabManager, 3)));
          if (assistiveTabManager.localStream.isEnabled()
              && assistiveTabManager.localStream.configProvider.get().tabEnabled) {
            builder.b(
                new LocalStreamTabSource(
                    TabSourceFactory.checkProvided(
                        assistiveTabManager.sourceProvider.localStreamProvider.get(), 1),
                    TabSourceFactory.checkProvided(
                        assistiveTabManager.sourceProvider.executorProvider.get(), 2),
                    TabSourceFactory.checkProvided(assistiveTabManager, 3)));
          }
          assistiveTabManager.activeSources = (en) builder.a();
        }
        // Passive sources are started before active ones.
        Iterator<PassiveTabSource> passiveTabSourceIterator = (qm) assistiveTabManager.passiveSources.iterator();
        while (passiveTabSourceIterator.hasNext()) {
          PassiveTabSource passiveTabSource = (PassiveTabSource) passiveTabSourceIterator.next();
          passiveTabSource.start();
        }
        Iterator<TabSource> tabSourceIterator = (qm) assistiveTabManager.activeSources.iterator();
        while (tabSourceIterator.hasNext()) {
          TabSource tabSource = (TabSource) tabSourceIterator.next();
          tabSource.start();
        }
        assistiveTabManager.paused = true;
      }
    }
  }

  RefreshTabTask(TabStripPresenter owner) {
    this.owner = owner;
  }
}
