package adapters;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.adapter.e_2;

import bitmap.Downsampling;
import bitmap.FitCenterTransform;

import com.bumptech.glide.c_2;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.currently.CurrentlyFragment;
import com.velreza.liveradar.weathermap.ui.root.ForecastFragment;
import com.velreza.liveradar.weathermap.ui.root.RootDetailsFragment;

import database.AppDatabaseHolder;

import app.glide.GlideRequest;
import app.glide.GlideRequests;

import java.util.ArrayList;

import app.typing.Logger2;

import request.BaseImageOptions;
import request.ImageOptions;

import app.receivers.NavigationClickListener;
import app.receivers.SplashActivityScreen;

import app.dialog2.WeatherHelper;

public final class ForecastPagerAdapter extends e_2 {
   
   public final SplashActivityScreen activity;
   public final ArrayList keys;
   public String tag;
   public final ArrayList tags;
   public final SparseArray fragments;

   public ForecastPagerAdapter(SplashActivityScreen activity) {
      super(activity);
      this.tags = new ArrayList();
      this.tag = "";
      this.keys = new ArrayList();
      this.fragments = new SparseArray();
      this.activity = activity;
      this.fragments.clear();
   }

   // Keys may carry a "first_" or "last_" prefix in front of the numeric id.
   public static long parseKeyId(String key) {
      // Examples: "first_42" gives 42, "last_7" gives 7 and "15" gives 15. Every occurrence of the
      // prefix is removed, and any other non-numeric text throws NumberFormatException.
      return key.contains("first_")?Long.parseLong(key.replaceAll("first\\_", "")):(key.contains("last_")?Long.parseLong(key.replaceAll("last\\_", "")):Long.parseLong(key));
   }

   public final int a() {
      // Under TAG_SETTINGS the pager always has exactly one page; otherwise it has one page per
      // entry in tags.
      return this.tag.equalsIgnoreCase("TAG_SETTINGS")?1:this.tags.size();
   }

   /**
    * Returns null when no weather is stored for the address's formatted address, so callers must
    * handle a null view.
    */
   public final View inflateAddressView(Address address, int position) {
      Weather weather = AppDatabaseHolder.getInstance().weatherDao.getWeather(address.getFormatted_address());
      View view;
      if(weather == null) {
         view = null;
      } else {
         Activity activity = this.activity;
         view = LayoutInflater.from(activity).inflate(2131492943, (ViewGroup)null);
         TextView addressText = (TextView)view.findViewById(2131297441);
         ImageView iconView = (ImageView)view.findViewById(2131296876);
         ImageView extraIcon = (ImageView)view.findViewById(2131296808);
         ImageView navigationButton = (ImageView)view.findViewById(2131296772);
         byte visibility;
         // The navigation button is VISIBLE (0) only at position 0 and GONE (8) elsewhere.
         if(position == 0) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         navigationButton.setVisibility(visibility);
         navigationButton.setOnClickListener(new NavigationClickListener(this, 12));
         addressText.setText(weather.getAddressFormatted());
         Integer iconRes = WeatherHelper.getWidgetLightIconRes(weather.getCurrently().getIcon());
         // The icon is loaded only when both the activity and the icon view are present.
         if(activity != null && iconView != null) {
            try {
               GlideRequest request = (GlideRequest)((GlideRequests)c_2.e(activity)).as(Drawable.class);
               request.load(iconRes);
               // The icon is sized to 100 by 100 and shows a placeholder until it loads.
               BaseImageOptions options = request.apply(new ImageOptions().overrideSize(100, 100)).placeholder(2131034163);
               ((GlideRequest)options.scaleTransform(Downsampling.FIT_CENTER, new FitCenterTransform())).into(iconView);
            } catch (OutOfMemoryError error) {
               // Running out of memory requests a collection, logs the error and finishes the
               // activity. Other load failures are only printed, and the view is still returned.
               System.gc();
               Logger2.log(error);
               activity.finish();
            } catch (Exception exception) {
               exception.printStackTrace();
            }
         }
      }

      return view;
   }

   /**
    * Reloads the page at position for the current tag. keys and fragments must share indexes, and
    * a position with no stored fragment is skipped.
    */
   public final void refreshFragmentAt(int position) {
      if(this.tag.equalsIgnoreCase("TAG_CURRENTLY")) {
         CurrentlyFragment fragment = (CurrentlyFragment)this.fragments.get(position);
         if(fragment != null) {
            long id = parseKeyId((String)this.keys.get(position));
            // Only this branch catches load errors; the daily and hourly branches let them
            // propagate.
            try {
               fragment.hasLoaded = true;
               // selectedId is static, so it holds the last id loaded by any CurrentlyFragment.
               CurrentlyFragment.selectedId = id;
               Logger2.log(id);
               fragment.presenter.loadWeather(id);
            } catch (Exception exception) {
               Logger2.log(exception);
            }
         }

      } else if(this.tag.equalsIgnoreCase("TAG_DAILY")) {
         RootDetailsFragment fragment = (RootDetailsFragment)this.fragments.get(position);
         if(fragment != null) {
            long id = parseKeyId((String)this.keys.get(position));
            fragment.hasLoaded = true;
            // The fragment tag and the loadDetails key are always the same string.
            fragment.tag = "KEY_DAILY_DETAILS";
            fragment.presenter.loadDetails(id, "KEY_DAILY_DETAILS");
         }

      } else if(this.tag.equalsIgnoreCase("TAG_HOURLY")) {
         ForecastFragment fragment = (ForecastFragment)this.fragments.get(position);
         if(fragment != null) {
            long id = parseKeyId((String)this.keys.get(position));
            fragment.hasLoaded = true;
            fragment.tag = "KEY_HOURLY_DETAILS";
            fragment.presenter.loadDetails(id, "KEY_HOURLY_DETAILS");
         }

      }
   }
}
