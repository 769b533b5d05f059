/*
 * Row holder for the horizontal daily wind list. The constructor keeps its ZenbeNoAdapter and
 * binds the row's views with ButterKnife. bindItem fills one day from adapter.items using the
 * Context, timezone, offset and screen width that WindActivity.showWeather stored on the adapter,
 * and bindData does nothing.
 */
package com.velreza.liveradar.weathermap.ui.details.wind;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velreza.liveradar.weathermap.data.model.weather.DataDay;

import app.base.BaseViewHolder;
import app.dialog2.WeatherHelper;
import app.zenbeno.ZenbeNoAdapter;

import utils.DateFormatter;

public class ZenbeNoAdapter$ZenbeNoHolder extends BaseViewHolder {
        @BindView(R.id.tvDirectionAdapter)
        TextView tvDirectionAdapter;
        @BindView(R.id.ivDirectionAdapter)
        ImageView ivDirectionAdapter;
        @BindView(R.id.tvDayWindAdapter)
        TextView tvDayWindAdapter;
        @BindView(R.id.tvDateWindAdapter)
        TextView tvDateWindAdapter;
        @BindView(R.id.btnItemWindAdapter)
        LinearLayout btnItemWindAdapter;
        /**
         * Shared adapter whose items and settings bindItem reads; they must be populated before
         * rows are bound.
         */
        public final ZenbeNoAdapter adapter;

        public ZenbeNoAdapter$ZenbeNoHolder(ZenbeNoAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // ButterKnife.bind runs after the adapter is stored and fills the five @BindView
            // fields through ZenbeNoAdapter$ZenbeNoHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Also sets the row width to directionMode / 7, so seven days span the screen width; a
         * 1080-pixel screen gives 154-pixel items.
         */
        @Override
        public final void bindItem(int position) {
            // The cast assumes adapter.items holds DataDay objects, which is what
            // WindActivity.showWeather adds.
            final DataDay weatherItem = (DataDay) adapter.items.get(position);

            String windDirectionString = WeatherHelper.getCompassPoint(weatherItem.getWindBearing(), adapter.context);
            tvDirectionAdapter.setText(WeatherHelper.getWindDirectionCode(adapter.context, windDirectionString));
            ivDirectionAdapter.setRotation((float) weatherItem.getWindBearing());

            // windUnit carries the timezone used to name the weekday.
            String weekDay = DateFormatter.formatDay(weatherItem.getTime(), adapter.context, adapter.windUnit);
            tvDayWindAdapter.setText(weekDay);
            // getTime is treated as seconds; multiplying by the long 1000L gives milliseconds as a
            // long, so large values do not overflow int arithmetic, and speedUnitIndex supplies
            // the offset in milliseconds.
            String customDate = DateFormatter.formatDate(adapter.speedUnitIndex, weatherItem.getTime() * 1000L, "MM/dd");
            tvDateWindAdapter.setText(customDate);
            ((RelativeLayout.LayoutParams) btnItemWindAdapter.getLayoutParams()).width = adapter.directionMode / 7;
        }

        @Override
        public final void bindData(int position) {

        }
    }
