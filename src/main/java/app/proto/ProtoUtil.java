/*
 * Holds no fields or methods; being final, it cannot be subclassed.
 */
package app.proto;

public final class ProtoUtil {
}
