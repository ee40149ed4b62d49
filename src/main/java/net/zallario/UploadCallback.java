/*
 * Receives an upload's outcome; as LogUploader reports it, onFailure gets code 0 or 1.
 */
package net.zallario;

public interface UploadCallback {

    void onSuccess();

    void onFailure(int code);

}
