/*
 * Android service built on BaseService that, once created, keeps a reference to itself in a public
 * field and builds a ContextHolder bound to itself.
 */
package com.velreza.liveradar.weathermap.widgets.helper;

import holder.ContextHolder;

import service.BaseService;

public class WidgetDataService extends BaseService {

	public WidgetDataService instance;
	public ContextHolder dataManager;

	@Override
	public final void onCreate() {
		super.onCreate();
		instance = this;
		dataManager = new ContextHolder(this);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}
}
