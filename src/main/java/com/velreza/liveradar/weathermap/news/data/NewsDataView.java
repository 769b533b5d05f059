package com.velreza.liveradar.weathermap.news.data;

/** Told by the news data job which place's news to show. */
public interface NewsDataView {
    void showNewsForAddress(String addressName);
}
