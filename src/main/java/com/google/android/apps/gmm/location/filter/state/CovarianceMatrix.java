/*
 * Mutable 2x2 matrix of doubles, laid out row by row as varianceAlong, covarianceAlongAcross,
 * covarianceAcrossAlong, varianceAcross, and used by the hypothesis filter both as the
 * distance/speed covariance and as its inverse. invert and add change the matrix in place, so a
 * caller that needs the original copies it first with copyFrom, as combineHypotheses does.
 */
package com.google.android.apps.gmm.location.filter.state;

import java.util.Arrays;

/**
 * 2D covariance matrix.
 *
 */
public final class CovarianceMatrix {
  public double varianceAlong;
  public double covarianceAlongAcross;
  public double covarianceAcrossAlong;
  public double varianceAcross;

  /**
   * Arguments follow the field order, row 0 then row 1; predict builds its transition [[1, t], [0,
   * dampening]] this way.
   */
  public CovarianceMatrix(double varAWY, double covAWY, double covAYW, double varY) {
    this.varianceAlong = varAWY;
    this.covarianceAlongAcross = covAWY;
    this.covarianceAcrossAlong = covAYW;
    this.varianceAcross = varY;
  }

  public CovarianceMatrix() {
    varianceAlong = 0;
    covarianceAlongAcross = 0;
    covarianceAcrossAlong = 0;
    varianceAcross = 0;
  }

  public final void copyFrom(CovarianceMatrix other) {
    varianceAlong = other.varianceAlong;
    covarianceAlongAcross = other.covarianceAlongAcross;
    covarianceAcrossAlong = other.covarianceAcrossAlong;
    varianceAcross = other.varianceAcross;
  }

  public final void invert() {
    // Closed-form 2x2 inverse: swap the diagonal, negate the off-diagonal and divide everything by
    // the determinant; [[2 1] [1 3]] has det 5 and becomes [[0.6 -0.2] [-0.2 0.4]]. A singular
    // matrix throws IllegalStateException and is left unchanged.
    double det = varianceAlong * varianceAcross - covarianceAcrossAlong * covarianceAlongAcross;
    if (det == 0.0) {
      throw new IllegalStateException();
    }
    // Both new diagonal entries are computed before either is stored, because each needs the
    // other's old value.
    double invVarianceAlongWayY = varianceAcross / det;
    double invVarianceAcross = varianceAlong / det;
    covarianceAlongAcross = -covarianceAlongAcross / det;
    covarianceAcrossAlong = -covarianceAcrossAlong / det;
    varianceAlong = invVarianceAlongWayY;
    varianceAcross = invVarianceAcross;
  }

  public final void add(CovarianceMatrix mat) {
    varianceAlong += mat.varianceAlong;
    covarianceAlongAcross += mat.covarianceAlongAcross;
    covarianceAcrossAlong += mat.covarianceAcrossAlong;
    varianceAcross += mat.varianceAcross;
  }

  @Override
  public final boolean equals(@f.a.a_2 Object obj) {
    if (obj instanceof CovarianceMatrix) {
      CovarianceMatrix other = (CovarianceMatrix) obj;
      return varianceAlong == other.varianceAlong && covarianceAlongAcross == other.covarianceAlongAcross
          && covarianceAcrossAlong == other.covarianceAcrossAlong && varianceAcross == other.varianceAcross;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] { varianceAlong, covarianceAlongAcross, covarianceAcrossAlong, varianceAcross });
  }

  @Override
  public final String toString() {
    return String.format("[[%s %s] [%s %s]]", varianceAlong, covarianceAlongAcross, covarianceAcrossAlong, varianceAcross);
  }
}
