package com.google.android.apps.gmm.shared.attribution;

import java.util.HashSet;
import java.util.Set;

/**
 * Maps stack traces to resource attribution buckets.
 */
public final class BucketResolver {

  /**
   * Returns a set of buckets for the stack trace.
   */
  public static Set<AttributionBucket> resolveBuckets(StackTraceElement[] stackTrace) {
    // Each package counts once however many frames it has, and the result has no order. An empty
    // or one-frame trace yields an empty set, so nothing is counted or timed for it.
    Set<AttributionBucket> buckets = new HashSet<>();
    // Find packages for all stack frames.
    // The first frame is skipped.
    Set<String> packages = new HashSet<>();
    for (int i = 1; i < stackTrace.length; ++i) {
      StackTraceElement element = stackTrace[i];
      String className = element.getClassName();
      // Classes with no dot, in the default package, contribute no package.
      if (className.contains(".")) {
        packages.add(className.substring(0, className.lastIndexOf('.')));
      }
    }

    // Map the packages to buckets.
    for (String pkg : packages) {
      AttributionBucket bucket;
      // Try to find the package in the bucketByPackage map.
      if (PackageBuckets.bucketByPackage.containsKey(pkg)) {
        bucket = PackageBuckets.bucketByPackage.get(pkg);
      } else {
        // This code attempts to find an ancestor package with a bucket mapping.
        int longestPrefix = 0;
        String longestPrefixPkg = null;
        for (String knownPkg : PackageBuckets.bucketByPackage.keySet()) {
          if (pkg.startsWith(knownPkg)) {
            int knownPkgLength = knownPkg.length();
            if (knownPkgLength > longestPrefix) {
              longestPrefix = knownPkgLength;
              longestPrefixPkg = knownPkg;
            }
          }
        }
        // If there is no ancestor, use the fallback bucket.
        bucket =
            longestPrefixPkg != null
                ? PackageBuckets.bucketByPackage.get(longestPrefixPkg)
                : AttributionBucket.UNKNOWN_RESOURCE_ATTRIBUTION_BUCKET;
      }
      buckets.add(bucket);
    }
    return buckets;
  }
}
