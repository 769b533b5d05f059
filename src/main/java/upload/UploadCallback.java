package upload;

import java.util.Map;

/** Told how an upload ended: status, error, response body and headers. */
public interface UploadCallback {
    void onUploadComplete(String appId, int status, Throwable uploadException, byte[] response, Map<Object, Object> headers);
}
