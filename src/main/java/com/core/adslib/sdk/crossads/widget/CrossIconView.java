/*
 * Shows a horizontal strip of cross-promotion icons with a title and a see-all button. The
 * constructor inflates the layout, sets a horizontal LinearLayoutManager and wires the see-all
 * button to report a sponsored-all click. initCrossIcon builds a CrossIconAdapter over the given
 * list and attaches it. Item events reach the outer listener through a wrapper handed to the
 * adapter, so setListenner has to run before initCrossIcon if those events are to be forwarded.
 */
package com.core.adslib.sdk.crossads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.crossads.CrossEntity;
import com.core.adslib.sdk.crossads.CrossIconAdapter;
import com.core.adslib.sdk.crossads.CrossTrackingListenner;

import app.ads.lib.res.ResourceId;
import app.ads.lib.res.ResourceLayout;

import java.util.ArrayList;

public class CrossIconView extends FrameLayout {

    public Context mContext;

    public TextView tvCrossIconTitle;
    public ImageView tvCrossIconSeeAll;
    public RecyclerView rvCrossIcon;

    public CrossIconAdapter mIconAdapter;
    public CrossTrackingListenner mListenner;

    public CrossIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        View v = LayoutInflater.from(getContext()).inflate(ResourceLayout.cross_icon_view,this);
        tvCrossIconTitle = v.findViewById(ResourceId.tvCrossIconTitle);
        tvCrossIconSeeAll = v.findViewById(ResourceId.tvCrossIconSeeAll);
        rvCrossIcon = v.findViewById(ResourceId.rvCrossIcon);
        rvCrossIcon.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        // Reads mListenner at tap time, so a listener set after construction is still used; with
        // none set, the tap does nothing.
        tvCrossIconSeeAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListenner != null){
                    mListenner.onSponsoredAllClick("HOME_CLICK_SPONSORED");
                }
            }
        });
    }

    public void initCrossIcon(ArrayList<CrossEntity> arrayList){
        // A null or empty list leaves the strip without an adapter and sends no display event.
        if(arrayList == null || arrayList.size() <= 0) return;
        try {
            mIconAdapter = new CrossIconAdapter(getContext(),arrayList);
            // The wrapper is installed only if a listener exists at this moment. It forwards all
            // four callbacks and re-checks mListenner on each call, so a later setListenner
            // changes the target. If no listener existed here, this view gives the adapter none.
            if (mListenner != null){
                mIconAdapter.setListenner(new CrossTrackingListenner() {
                    @Override
                    public void onDisplayView(String name) {
                        if (mListenner != null){
                            mListenner.onDisplayView(name);
                        }
                    }

                    @Override
                    public void onClickView(String name) {
                        if (mListenner != null){
                            mListenner.onClickView(name);
                        }
                    }

                    @Override
                    public void onCloseView(String name) {
                        if (mListenner != null){
                            mListenner.onCloseView(name);
                        }
                    }

                    @Override
                    public void onSponsoredAllClick(String name) {
                        if (mListenner != null){
                            mListenner.onSponsoredAllClick(name);
                        }
                    }
                });
            }
            // Creating and attaching the adapter share one try block; an exception is printed and
            // the display event below is still sent.
            rvCrossIcon.setAdapter(mIconAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }
        if (mListenner != null){
            try {
                // The strip-level display event carries no entity id, and each call of
                // initCrossIcon sends one.
                String tracking = "CROSS_ICON_DISPLAY_";
                mListenner.onDisplayView(tracking);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void setListenner(CrossTrackingListenner listenner) {
        mListenner = listenner;
    }
}
