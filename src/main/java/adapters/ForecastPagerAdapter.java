/*
 * Supplies the pages of a ViewPager2 for the activity, choosing each page's fragment type from the
 * tag string and its arguments from the parallel keys and tags lists. Callers set tag, tags and
 * keys, then call refreshData, which empties the fragment cache and notifies the pager so
 * createFragment runs again and records each new page by position. refreshFragmentAt later reaches
 * into that cache to reload one page with the numeric id parsed from its key. inflateAddressView
 * separately builds a tab view for one address from its stored weather.
 */
package adapters;


import com.velreza.liveradar.weathermap.R;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.currently.CurrentlyFragment;
import com.velreza.liveradar.weathermap.ui.maps.home.RadarFragment;
import com.velreza.liveradar.weathermap.ui.root.ForecastFragment;
import com.velreza.liveradar.weathermap.ui.root.RootDetailsFragment;
import com.velreza.liveradar.weathermap.ui.settings.SettingsFragment;

import storage.AppDatabaseHolder;

import java.util.ArrayList;

import app.typing.Logger2;

import app.receivers.NavigationClickListener;
import app.receivers.SplashActivityScreen;

import app.dialog2.WeatherHelper;

public final class ForecastPagerAdapter extends FragmentStateAdapter {
   
   public final SplashActivityScreen activity;
   /**
    * Address keys read by page position; keys must hold at least as many entries as tags, since
    * positions range over tags but every page type except radar and settings indexes keys.
    */
   public final ArrayList keys;
   /**
    * Selects the page type and is compared ignoring case; an empty or unrecognised value falls
    * through to the CurrentlyFragment page.
    */
   public String tag;
   /**
    * Address objects whose size sets the page count outside TAG_SETTINGS; radar pages read the
    * formatted address from the entry at their position.
    */
   public final ArrayList tags;
   /**
    * Position to last created fragment; emptied by refreshData, so refreshFragmentAt finds nothing
    * at a position until the pager has created that page again.
    */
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
      // Every occurrence of the prefix is removed, so "first_42" gives 42, "last_7" gives 7 and
      // "15" gives 15; a remainder that is not a number throws NumberFormatException.
      return key.contains("first_")?Long.parseLong(key.replaceAll("first\\_", "")):(key.contains("last_")?Long.parseLong(key.replaceAll("last\\_", "")):Long.parseLong(key));
   }

   @Override
   public final int getItemCount() {
      // Settings always shows exactly one page whatever tags holds; every other tag shows one page
      // per tags entry.
      return this.tag.equalsIgnoreCase("TAG_SETTINGS")?1:this.tags.size();
   }

   /** The pages are built again for the current tag, tags and keys. */
   public final void refreshData() {
      // Cleared before notifying so refreshFragmentAt cannot reach fragments from the previous
      // data set.
      this.fragments.clear();
      notifyDataSetChanged();
   }

   /**
    * The page at position for the current tag: the address's forecast (TAG_CURRENTLY), its daily
    * or hourly details (TAG_DAILY, TAG_HOURLY) or its radar (TAG_RADAR), given the address key;
    * under TAG_SETTINGS the one settings page. Each page is kept in fragments at its position.
    */
   @Override
   public final Fragment createFragment(int position) {
      Fragment fragment;
      Bundle args = new Bundle();
      if(this.tag.equalsIgnoreCase("TAG_SETTINGS")) {
         fragment = new SettingsFragment();
      } else if(this.tag.equalsIgnoreCase("TAG_DAILY")) {
         fragment = new RootDetailsFragment();
         // Daily details pass the key under "KEY_ID_ADDRESS" together with the details kind that
         // refreshFragmentAt later reuses.
         args.putString("KEY_ID_ADDRESS", (String)this.keys.get(position));
         args.putString("KEY_TAG_DETAILS", "KEY_DAILY_DETAILS");
      } else if(this.tag.equalsIgnoreCase("TAG_HOURLY")) {
         fragment = new ForecastFragment();
         args.putString("KEY_ID_ADDRESS", (String)this.keys.get(position));
         args.putString("KEY_TAG_DETAILS", "KEY_HOURLY_DETAILS");
      } else if(this.tag.equalsIgnoreCase("TAG_RADAR")) {
         fragment = new RadarFragment();
         // Radar pages receive the address name from tags rather than a key.
         args.putString("KEY_ADDRESS_NAME", ((Address)this.tags.get(position)).getFormatted_address());
      } else {
         fragment = new CurrentlyFragment();
         // Covers TAG_CURRENTLY and any unknown tag, and uses a differently named argument,
         // "KEY_ADDRESS_ID", from the details pages.
         args.putString("KEY_ADDRESS_ID", (String)this.keys.get(position));
      }
      fragment.setArguments(args);
      // Replaces any fragment stored earlier at this position.
      this.fragments.put(position, fragment);
      return fragment;
   }

   public final View inflateAddressView(Address address, int position) {
      // Weather is looked up by formatted address; with none stored the method returns null, so
      // callers must handle a missing tab view.
      Weather weather = AppDatabaseHolder.getInstance().weatherDatabase.getWeather(address.getFormatted_address());
      View view;
      if(weather == null) {
         view = null;
      } else {
         Activity activity = this.activity;
         view = LayoutInflater.from(activity).inflate(R.layout.tab_address_item, (ViewGroup)null);
         TextView addressText = (TextView)view.findViewById(R.id.tv_tab_address);
         ImageView iconView = (ImageView)view.findViewById(R.id.iv_tab_weather_icon);
         ImageView extraIcon = (ImageView)view.findViewById(R.id.iv_tab_extra);
         ImageView navigationButton = (ImageView)view.findViewById(R.id.iv_tab_navigation);
         byte visibility;
         // 0 and 8 are View.VISIBLE and View.GONE, so only the tab at position 0 shows the
         // navigation button.
         if(position == 0) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         navigationButton.setVisibility(visibility);
         navigationButton.setOnClickListener(new NavigationClickListener(this, 12));
         addressText.setText(weather.getAddressFormatted());
         Integer iconRes = WeatherHelper.getWidgetLightIconRes(weather.getCurrently().getIcon());
         if(activity != null && iconView != null) {
            try {
               RequestBuilder<Drawable> request = Glide.with(activity).as(Drawable.class);
               request = request.load(iconRes);
               RequestBuilder<Drawable> options = request.apply(new RequestOptions().override(100, 100)).placeholder(R.color.icon_placeholder);
               options.fitCenter().into(iconView);
            } catch (OutOfMemoryError error) {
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

   public final void refreshFragmentAt(int position) {
      if(this.tag.equalsIgnoreCase("TAG_CURRENTLY")) {
         // The cast assumes the cached fragment matches the current tag, so changing tag without
         // refreshData and a new createFragment pass throws ClassCastException.
         CurrentlyFragment fragment = (CurrentlyFragment)this.fragments.get(position);
         if(fragment != null) {
            long id = parseKeyId((String)this.keys.get(position));
            try {
               fragment.addressSet = true;
               // firstAddressId is static, so it holds the last id loaded by any CurrentlyFragment.
               CurrentlyFragment.firstAddressId = id;
               Logger2.log(id);
               // Failures while loading are logged here, unlike the daily and hourly branches,
               // where they propagate to the caller.
               fragment.presenter.loadAddress(id);
            } catch (Exception exception) {
               Logger2.log(exception);
            }
         }

      } else if(this.tag.equalsIgnoreCase("TAG_DAILY")) {
         RootDetailsFragment fragment = (RootDetailsFragment)this.fragments.get(position);
         if(fragment != null) {
            long id = parseKeyId((String)this.keys.get(position));
            // Marks the fragment loaded and sets the same details kind createFragment passed
            // before the presenter reloads it; radar and settings pages are never refreshed here.
            fragment.hasLoaded = true;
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
