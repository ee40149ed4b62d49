/*
 * Checked exception that carries a numeric error code alongside its message.
 */
package app.downgrade;

/**
 * 降级异常
 */
public class DowngradeException extends Exception {
    public int errorCode;

    public DowngradeException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
