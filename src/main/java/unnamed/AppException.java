/*
 * Thrown when a value falls outside every known case (an unknown font or intro).
 */
package unnamed;

public final class AppException extends RuntimeException {
    public AppException() {
    }
}
