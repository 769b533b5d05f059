/*
 * Shows a fixed three-page intro in a classic ViewPager, inflating each page fresh with an image
 * from the widget info list and an action button. instantiateItem adds the page to the container
 * and returns the view itself as the page key, which isViewFromObject compares by identity and
 * destroyItem removes from the pager.
 */
package adapters;


import com.velreza.liveradar.weathermap.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.datepicker.v_2;

import intro.IntroPageListener;

import java.util.ArrayList;

import app.widget.info.WidgetInfoEntry;
import app.widget.info.WidgetInfoRegistry;

public final class IntroPagerAdapter extends PagerAdapter {
   
   /**
    * Built once per adapter; entries 0 to 2 are read by position, so the list must hold at least
    * three.
    */
   public final ArrayList icons = WidgetInfoRegistry.createWidgetInfoList();
   public final Context context;
   public final IntroPageListener actionListener;

   public IntroPagerAdapter(Context context, IntroPageListener actionListener) {
      this.context = context;
      this.actionListener = actionListener;
   }

   public final void destroyItem(ViewGroup container, int position, Object object) {
      ((ViewPager)container).removeView((View)object);
   }

   public final int getCount() {
      // Fixed at three regardless of how many entries icons holds.
      return 3;
   }

   public final Object instantiateItem(ViewGroup container, int position) {
      // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
      LayoutInflater inflater = (LayoutInflater)this.context.getSystemService("layout_inflater");
      View page = inflater.inflate(R.layout.item_intro_page, (ViewGroup)null);
      ImageView image = (ImageView)page.findViewById(R.id.iv_intro_image);
      View button = page.findViewById(R.id.btn_intro_action);
      ArrayList icons = this.icons;
      // Positions outside 0 to 2 leave the image unset.
      if(position != 0) {
         if(position != 1) {
            if(position == 2) {
               image.setImageResource(((WidgetInfoEntry)icons.get(2)).labelResId);
            }
         } else {
            image.setImageResource(((WidgetInfoEntry)icons.get(1)).labelResId);
         }
      } else {
         image.setImageResource(((WidgetInfoEntry)icons.get(0)).labelResId);
      }

      // The button's handler is given the page position and this adapter.
      button.setOnClickListener(new v_2(position, 2, this));
      container.addView(page);
      return page;
   }

   public final boolean isViewFromObject(View view, Object object) {
      boolean result;
      if(view == (View)object) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
