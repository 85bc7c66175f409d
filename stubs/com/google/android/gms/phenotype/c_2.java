// Stand-in for the Play services client library class of this name; a plain stand-in, as no Play services app is on the device, with the members its callers use.
package com.google.android.gms.phenotype;

/** The Phenotype API: registers an app's flag package with the Phenotype service. */
public class c_2 {
  public c_2() {}

  /** The last registration: package name, version, log sources and experiment ids. */
  public String packageName;
  public int version;
  public String[] logSources;
  public int[] experimentIds;

  /**
   * Registers the package with the service that the client connects to. With no Phenotype
   * service on the device, the registration is only kept here.
   */
  public synchronized void a(com.google.android.gms.common.api.p client, String packageName,
      int version, String[] logSources, int[] experimentIds) {
    this.packageName = packageName;
    this.version = version;
    this.logSources = logSources;
    this.experimentIds = experimentIds;
  }
}
