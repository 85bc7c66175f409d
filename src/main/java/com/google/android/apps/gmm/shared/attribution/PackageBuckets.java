/*
 * Builds, at class initialization, a static map from package names to attribution buckets, which
 * BucketResolver matches against stack frame packages by exact name or longest prefix. Each entry
 * is derived from a class loaded by name: register takes that class's package and drops a given
 * number of trailing components, so one loaded class can stand for a whole package subtree. Any
 * class that cannot be loaded, or that has no Package, makes class initialization fail, and later
 * uses of PackageBuckets then fail as well.
 */
package com.google.android.apps.gmm.shared.attribution;

import com.google.common.a.at;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps packages to buckets.
 */
public class PackageBuckets {
  public PackageBuckets() {}

  /**
   * Filled only by register during static initialization; when two registrations yield the same
   * package name, the later put replaces the earlier bucket.
   */
  public static final Map<String, AttributionBucket> bucketByPackage;

  private static void register(
      Class<?> clazz, AttributionBucket bucket, int exclTrailingPackages) {
    // This RuntimeException is not intercepted by the static block's ClassNotFoundException catch,
    // so it propagates directly out of initialization.
    Package pkg = clazz.getPackage();
    if (pkg == null) {
      throw new RuntimeException(new ClassNotFoundException(String.format("Package for class %s not found", clazz.getName())));
    }
    String pkgName = pkg.getName();
    // Example: the package of com.google.android.apps.gmm.directions.api.ag splits into 7
    // components, and with 1 excluded only the first 6 are kept, dropping api; with 0 the full
    // package name is registered unchanged.
    if (exclTrailingPackages > 0) {
      List<String> components = Arrays.asList(pkgName.split("\\."));
      // If exclTrailingPackages exceeds the component count, subList throws; if it equals the
      // count, no components are kept.
      Iterable<String> filteredComponents =
          components.subList(0, components.size() - exclTrailingPackages);
      pkgName = new at(".").a(new StringBuilder(), filteredComponents.iterator()).toString();
    }
    bucketByPackage.put(pkgName, bucket);
  }

  static {
    Map<String, AttributionBucket> bucketByPackageMap;
    bucketByPackageMap = new HashMap<>();
    // The field is assigned before any register call because register writes through it; otherwise
    // the first put would throw a NullPointerException.
    bucketByPackage = bucketByPackageMap;
    try {
      // Class.forName loads and initializes each named class, so every one must be present at
      // runtime.
      register(
          Class.forName(
              "com.google.android.apps.gmm.directions.api.ag"),
          AttributionBucket.DIRECTIONS, 1);

      register(
          Class.forName(
              "com.google.android.apps.gmm.startpage.a.g"),
          AttributionBucket.START_PAGE, 1);

      register(
          Class.forName(
              "com.google.android.apps.gmm.place.b.r"), AttributionBucket.PLACES, 1);

      register(
          Class.forName(
              "com.google.android.apps.gmm.explore.a.d"), AttributionBucket.EXPLORE, 1);

      register(
          Class.forName(
              "com.google.android.apps.gmm.ab.a.a"),
          AttributionBucket.SMART_MAPS, 1);

      register(
          Class.forName(
              "com.google.android.apps.gmm.home.b.a"),
          AttributionBucket.GOLDFINGER, 1);

      register(
          Class.forName(
              "com.google.android.apps.gmm.passiveassist.a.y"),
          AttributionBucket.PASSIVE_ASSIST, 1);

      // map the shared_infra
      register(
          Class.forName(
              "com.google.android.apps.gmm.base.b.a.a"),
          AttributionBucket.SHARED_INFRA, 1);
      // A bucket may own several prefixes; SHARED_INFRA gets base.b here and base.v below.
      register(
          Class.forName(
              "com.google.android.apps.gmm.base.v.a.a"),
          AttributionBucket.SHARED_INFRA, 1);

      // map the shared_ui
      register(
          Class.forName(
              "com.google.android.apps.gmm.base.layout.a.c"),
          AttributionBucket.SHARED_UI, 1);
      register(
          Class.forName(
              "com.google.android.apps.gmm.base.fragments.a.f"),
          AttributionBucket.SHARED_UI, 1);

      // With 0 excluded, the class's own package base.b.f is registered, a longer prefix than
      // base.b above, so under longest-prefix matching its frames get SHARED_UI rather than
      // SHARED_INFRA.
      register(
          Class.forName(
              "com.google.android.apps.gmm.base.b.f.a"),
          AttributionBucket.SHARED_UI, 0);

      register(
          Class.forName(
              "com.google.android.apps.gmm.base.views.expandingscrollview.ExpandingScrollView"),
          AttributionBucket.SHARED_UI, 1);

      register(
          Class.forName(
              "com.google.android.libraries.curvular.di"), AttributionBucket.SHARED_UI, 0);

      register(
          Class.forName(
              "com.google.android.apps.gmm.place.timeline.a.q"), AttributionBucket.TIMELINE, 1);

      register(
          Class.forName(
              "com.google.android.apps.gmm.location.f.ai"),
          AttributionBucket.LOC_PIPELINE_NAV, 0);

      register(
          Class.forName(
              "com.google.android.apps.gmm.location.g.t"),
          AttributionBucket.LOC_PIPELINE_ORIENT, 0);

      register(
          Class.forName(
              "com.google.android.apps.gmm.location.mapinfo.NetworkLocationEvent"),
          AttributionBucket.LOC_PIPELINE_OTHER, 0);
      register(
          Class.forName(
              "com.google.android.apps.gmm.location.h.e"),
          AttributionBucket.LOC_PIPELINE_OTHER, 0);
      register(
          Class.forName(
              "com.google.android.apps.gmm.location.c.a.e"),
          AttributionBucket.LOC_PIPELINE_OTHER, 1);

      register(
          Class.forName(
              "com.google.android.apps.gmm.location.rawlocationevents.a"),
          AttributionBucket.LOC_PIPELINE_EVENTS, 0);
      register(
          Class.forName(
              "com.google.android.apps.gmm.map.location.rawlocationevents.b"),
          AttributionBucket.LOC_PIPELINE_EVENTS, 0);

      register(
          Class.forName(
              "com.google.android.apps.gmm.mylocation.b.j"),
          AttributionBucket.MY_LOCATION, 1);

      register(
          Class.forName(
              "com.google.android.apps.gmm.ac.o"),
          AttributionBucket.GMM_STORAGE, 0);

      register(
          Class.forName(
              "com.google.android.apps.gmm.shared.net.g"),
          AttributionBucket.NETWORK, 0);

      register(
          Class.forName(
              "com.google.android.apps.gmm.navigation.f.b"),
          AttributionBucket.NAVIGATION, 1);

      // Two trailing components are dropped here, so the voice.e.a package keeps only voice.
      register(
          Class.forName(
              "com.google.android.apps.gmm.voice.e.a.c"),
          AttributionBucket.NAVIGATION, 2);

      register(
          Class.forName(
              "com.google.android.apps.gmm.u.a.a"),
          AttributionBucket.NAVIGATION, 1);

      register(
          Class.forName(
              "com.google.android.apps.gmm.iamhere.a.b"),
          AttributionBucket.I_AM_HERE, 1);

      register(
          Class.forName(
              "com.google.android.apps.gmm.traffic.a.b"),
          AttributionBucket.TRAFFIC, 1);

      register(
          Class.forName(
              "com.google.android.apps.gmm.o.a.a"),
          AttributionBucket.GCORE_HELPER, 0);

      register(
          Class.forName(
              "com.google.android.apps.gmm.ugc.events.a.b"),
          AttributionBucket.UGC, 2);

      register(
          Class.forName(
              "com.google.android.apps.gmm.map.b.m"),
          AttributionBucket.GMM_MAP, 1);

      register(
          Class.forName(
              "com.google.android.apps.gmm.locationsharing.a.ai"),
          AttributionBucket.LOCATION_SHARING, 1);

      register(
          Class.forName(
              "com.google.android.apps.gmm.base.t.a"),
          AttributionBucket.TUTORIAL, 0);

      register(
          Class.forName(
              "com.google.android.apps.gmm.car.api.a"),
          AttributionBucket.CAR, 1);

      register(
          Class.forName(
              "com.google.android.apps.gmm.booking.a.a"),
          AttributionBucket.MADDEN, 1);

      register(
          Class.forName(
              "com.google.android.apps.gmm.streetview.a.a"),
          AttributionBucket.STREET_VIEW, 1);

      // system and framework packages
      register(
          Class.forName(
              "com.google.android.apps.gmm.shared.c.a"), AttributionBucket.SYSTEM, 0);

      register(
          Class.forName(
              "com.google.android.apps.gmm.shared.g.f"), AttributionBucket.SYSTEM, 0);

      register(
          Class.forName(
              "com.google.android.apps.gmm.shared.util.b.an"), AttributionBucket.SYSTEM, 0);

      register(
          Class.forName(
              "com.google.common.util.a.bj"), AttributionBucket.SYSTEM, 0);

      register(
          Class.forName(
              "com.google.common.a.ao"), AttributionBucket.SYSTEM, 0);

      register(
          Class.forName(
              "com.google.android.apps.gmm.shared.j.a"), AttributionBucket.SYSTEM, 0);

      // With 1 excluded, these platform and library classes register very short prefixes
      // (android.app keeps only android, java.util keeps only java, f.b keeps only f), so frames
      // in those trees fall to SYSTEM unless a longer prefix matches.
      register(
          Class.forName(
              "android.app.Activity"), AttributionBucket.SYSTEM, 1);

      register(
          Class.forName(
              "java.util.List"), AttributionBucket.SYSTEM, 1);

      register(
          Class.forName(
              "f.b.a"), AttributionBucket.SYSTEM, 1);

      register(
          Class.forName(
              "dagger.a"), AttributionBucket.SYSTEM, 0);
    }
    catch (ClassNotFoundException cnf) {
      // Static initializers cannot throw checked exceptions, so the failure escapes wrapped in an
      // unchecked one.
      throw new RuntimeException(cnf);
    }
  }
}
