/*
 * Implements single-precision quaternion arithmetic for orientation work: products with and
 * without conjugates, normalization, power-style interpolation, and conversion to and from
 * axis-angle, rotation-vector and 3x3 row-major matrix forms. Most operations overwrite the
 * receiver and return it, so calls chain. The binary products read their operands into locals
 * before writing, so the receiver may also be an operand.
 */
package com.google.android.apps.gmm.location.compass;

import java.util.Locale;

public class Quaternion {
	public float x = 0;
	public float y = 0;
	public float z = 0;
	public float w = 1;
	
	public Quaternion() {
	}
	
	public Quaternion(float x, float z) {
		this.x = x;
		this.y = 0;
		this.z = z;
		this.w = 0;
	}
	
	public final Quaternion set(Quaternion q) {
		this.x = q.x;
		this.y = q.y;
		this.z = q.z;
		this.w = q.w;
		return this;
	}
	
	/**
	 * Stores the Hamilton product q * r; this may be q or r, because every input is copied to a
	 * local first.
	 */
	public final Quaternion multiply(Quaternion q, Quaternion r) {
		float qw = q.w;
		float qx = q.x;
		float qy = q.y;
		float qz = q.z;
		float rw = r.w;
		float rx = r.x;
		float ry = r.y;
		float rz = r.z;
		
		this.x = qw * rx + qx * rw + qy * rz - qz * ry;
		this.y = qw * ry - qx * rz + qy * rw + qz * rx;
		this.z = qw * rz + qx * ry - qy * rx + qz * rw;
		this.w = qw * rw - rx * qx - qy * ry - qz * rz;
		return this;
	}
	
	/**
	 * Stores q times the conjugate of r by negating r's vector part before the same product
	 * formula; the resulting w equals q.dot(r).
	 */
	public final Quaternion multiplyByConjugate(Quaternion q, Quaternion r) {
		float qw = q.w;
		float qx = q.x;
		float qy = q.y;
		float qz = q.z;
		float rw = r.w;
		float rx = -r.x;
		float ry = -r.y;
		float rz = -r.z;
		
		this.x = qw * rx + qx * rw + qy * rz - qz * ry;
		this.y = qw * ry - qx * rz + qy * rw + qz * rx;
		this.z = qw * rz + qx * ry - qy * rx + qz * rw;
		this.w = qw * rw - rx * qx - qy * ry - qz * rz;
		return this;
	}
	
	public final Quaternion conjugateAndMultiply(Quaternion q, Quaternion r) {
		float qw = q.w;
		float qx = q.x;
		float qy = q.y;
		float qz = q.z;
		float rw = r.w;
		float rx = r.x;
		float ry = r.y;
		float rz = r.z;
		
		this.x = qw * rx - qx * rw - qy * rz + qz * ry;
		this.y = qw * ry + qx * rz - qy * rw - qz * rx;
		this.z = qw * rz - qx * ry + qy * rx - qz * rw;
		this.w = qw * rw + rx * qx + qy * ry + qz * rz;
		return this;
	}
	
	public final Quaternion normalize() {
		float n = this.dot(this);
		// Near unit length a cheap approximation of the square root is used
		float magnitude = (Math.abs(1 - n) < 2e-4f) ? (n + 1) / 2 : (float) Math.sqrt(n);
		
		// A zero-length quaternion cannot be scaled, so it becomes the identity; e.g. n = 1.0002
		// gives magnitude 1.0001 by the approximation, then each part is multiplied by its
		// reciprocal.
		if (magnitude != 0) {
			magnitude = 1 / magnitude;
			this.x *= magnitude;
			this.y *= magnitude;
			this.z *= magnitude;
			this.w *= magnitude;
		} else {
			this.x = 0;
			this.y = 0;
			this.z = 0;
			this.w = 1;
		}
		return this;
	}
	
	public final float dot(Quaternion q) {
		return this.x * q.x + this.y * q.y + this.z * q.z + this.w * q.w;
	}
	
	/**
	 * Ignores the receiver's old value and writes v to the power t, with angle = acos(w) as the
	 * half rotation angle; e.g. 90 degrees about z (w = 0.7071, angle = pi/4) with t = 0.5 gives w
	 * = 0.924, m2 = 0.541, z = 0.383, i.e. 45 degrees. A w of exactly 1 or outside [-1, 1] yields
	 * the identity.
	 */
	public final Quaternion slerp(Quaternion v, float t) {
		// Scales the rotation angle of v by t, keeping its axis
		float angle = (v.w > 1) ? 0 : ((v.w < -1) ? 0 : (float) Math.acos(v.w));
		float sinAngle = (float) Math.sin(angle);
		if (sinAngle != 0) {
			float m2 = (float) Math.sin(angle * t) / sinAngle;
			this.x = v.x * m2;
			this.y = v.y * m2;
			this.z = v.z * m2;
			this.w = (float) Math.cos(angle * t);
		} else {
			this.x = 0;
			this.y = 0;
			this.z = 0;
			this.w = 1;
		}
		return this;
	}
	
	public final Quaternion scale(float scalar) {
		this.x *= scalar;
		this.y *= scalar;
		this.z *= scalar;
		this.w *= scalar;
		return this;
	}
	
	public final Quaternion add(Quaternion q, Quaternion r) {
		this.x = q.x + r.x;
		this.y = q.y + r.y;
		this.z = q.z + r.z;
		this.w = 0;
		return this;
	}
	
	public final float distance(Quaternion r) {
		float dx = this.x - r.x;
		float dy = this.y - r.y;
		float dz = this.z - r.z;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
	
	/**
	 * Wraps angle into (-pi, pi] first, e.g. 3pi/2 becomes -pi/2; the result is unit length only
	 * for a unit axis.
	 */
	public final Quaternion setAxisAngle(float x, float y, float z, float angle) {
		float pi2 = (float) (Math.PI * 2);
		while (angle > Math.PI) {
			angle -= pi2;
		}
		while (angle <= -Math.PI) {
			angle += pi2;
		}
		
		float halfAngle = angle / 2;
		float sin = (float) Math.sin(halfAngle);
		this.x = x * sin;
		this.y = y * sin;
		this.z = z * sin;
		this.w = (float) Math.cos(halfAngle);
		return this;
	}
	
	/**
	 * Writes the unit axis with w = 0 and returns 2 * atan2(|vector|, w), which lies in [0, 2pi];
	 * a zero vector part leaves a zero axis.
	 */
	public final float toAxisAngle(Quaternion q) {
		float n = (float) Math.sqrt(q.x * q.x + q.y * q.y + q.z * q.z);
		float inverse = (n != 0) ? 1 / n : 0;
		this.x = q.x * inverse;
		this.y = q.y * inverse;
		this.z = q.z * inverse;
		
		float angle = (float) Math.atan2(n, q.w);
		this.w = 0;
		return 2 * angle;
	}
	
	/**
	 * Builds the shortest-arc rotation taking direction q onto direction r: vector part q x r and
	 * w = q.r + |q||r|, because the dot product taken after w is set includes that w, giving
	 * sqrt(|q x r|^2 + (q.r)^2). Opposite directions make every part zero, so the identity is
	 * returned.
	 */
	public final Quaternion setCrossAndDot(Quaternion q, Quaternion r) {
		this.cross(q, r);
		this.w = q.x * r.x + q.y * r.y + q.z * r.z;
		this.w += (float) Math.sqrt(this.dot(this));
		
		float m2 = this.dot(this);
		m2 = (Math.abs(1 - m2) < 2e-4f) ? (m2 + 1) / 2 : (float) Math.sqrt(m2);
		
		if (m2 != 0) {
			m2 = 1 / m2;
			this.x *= m2;
			this.y *= m2;
			this.z *= m2;
			this.w *= m2;
		} else {
			this.x = 0;
			this.y = 0;
			this.z = 0;
			this.w = 1;
		}
		return this;
	}
	
	public final Quaternion cross(Quaternion q, Quaternion r) {
		float qx = q.x;
		float qy = q.y;
		float qz = q.z;
		float rx = r.x;
		float ry = r.y;
		float rz = r.z;
		this.x = qy * rz - qz * ry;
		this.y = qz * rx - qx * rz;
		this.z = qx * ry - qy * rx;
		this.w = 0;
		return this;
	}
	
	/**
	 * Rotates by angle |v| * offset about v / |v|; e.g. v = (0, 0, 2), offset 0.5 gives z =
	 * sin(0.5) = 0.479, w = cos(0.5) = 0.878.
	 */
	public final Quaternion setRotationVector(float[] v, float offset) {
		float magnitude = (float) Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
		float angle = magnitude * offset;
		float m2 = 0;
		// Below this magnitude the axis is undefined, so the vector part stays zero.
		if (magnitude > 1e-10) {
			m2 = (float) Math.sin(angle / 2) / magnitude;
		}
		
		this.x = v[0] * m2;
		this.y = v[1] * m2;
		this.z = v[2] * m2;
		this.w = (float) Math.cos(angle / 2);
		return this;
	}
	
	/**
	 * Reads a row-major matrix in the layout toMatrix writes. It picks the positive trace or else
	 * the largest diagonal element so the divisor stays well above zero. Identity gives trace 4
	 * after scaling, so w = 1; diag(1, -1, -1) takes the m[0] branch, giving x = 1, w = 0.
	 */
	public final Quaternion setFromMatrix(float[] m) {
		float trace = m[0] + m[4] + m[8];
		if (trace > 1e-6f) {
			trace = 2 * (float) Math.sqrt(1 + trace);
			this.w = 0.25f * trace;
			this.x = (m[7] - m[5]) / trace;
			this.y = (m[2] - m[6]) / trace;
			this.z = (m[3] - m[1]) / trace;
		} else if (m[0] > m[4] && m[0] > m[8]) {
			trace = 2 * (float) Math.sqrt(1 + m[0] - m[4] - m[8]);
			this.w = (m[7] - m[5]) / trace;
			this.x = 0.25f * trace;
			this.y = (m[3] + m[1]) / trace;
			this.z = (m[2] + m[6]) / trace;
		} else if (m[4] > m[8]) {
			trace = 2 * (float) Math.sqrt(1 + m[4] - m[0] - m[8]);
			this.w = (m[2] - m[6]) / trace;
			this.x = (m[3] + m[1]) / trace;
			this.y = 0.25f * trace;
			this.z = (m[7] + m[5]) / trace;
		} else {
			trace = 2 * (float) Math.sqrt(1 + m[8] - m[0] - m[4]);
			this.w = (m[3] - m[1]) / trace;
			this.x = (m[2] + m[6]) / trace;
			this.y = (m[7] + m[5]) / trace;
			this.z = 0.25f * trace;
		}
		return this;
	}
	
	/**
	 * The 1 - (...) diagonal terms assume a unit quaternion.
	 */
	public final void toMatrix(float[] m) {
		float x2 = 2 * this.x;
		float y2 = 2 * this.y;
		float z2 = 2 * this.z;
		float w2 = 2 * this.w;
		float wx = w2 * this.x;
		float wy = w2 * this.y;
		float wz = w2 * this.z;
		float xx = x2 * this.x;
		float xy = y2 * this.x;
		float xz = z2 * this.x;
		float yy = y2 * this.y;
		float yz = z2 * this.y;
		float zz = z2 * this.z;
		
		m[0] = 1 - (yy + zz);
		m[1] = xy - wz;
		m[2] = xz + wy;
		
		m[3] = xy + wz;
		m[4] = 1 - (xx + zz);
		m[5] = yz - wx;
		
		m[6] = xz - wy;
		m[7] = yz + wx;
		m[8] = 1 - (xx + yy);
	}
	
	@Override
	public final String toString() {
		// Locale.US keeps the decimal separator a dot whatever the default locale.
		return String.format(Locale.US, "[%f, %f, %f, %f]", this.x, this.y, this.z, this.w);
	}
}
