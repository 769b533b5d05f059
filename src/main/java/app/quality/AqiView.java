/*
 * View callback that receives air quality detail once it has loaded.
 */
package app.quality;

import com.velreza.liveradar.weathermap.data.model.quality.AqiDetail;

import app.base.PresenterCallback;

public interface AqiView extends PresenterCallback {

    void onAqiDetail(AqiDetail aqiDetail);
}
