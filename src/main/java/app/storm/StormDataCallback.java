/*
 * Callback that receives one string result from a storm data load.
 */
package app.storm;

public interface StormDataCallback {
    void onResponse(String feature);
}
