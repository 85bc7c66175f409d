package com.google.android.libraries.gcoreclient.phenotype;

/** Commits the flag configurations fetched for a package, so reads see them. */
public interface FlagCommitter {
  /** Commits for the package the committer was created for. */
  void commit();

  /** Commits for the given package. */
  void commitForPackage(String packageName);
}
