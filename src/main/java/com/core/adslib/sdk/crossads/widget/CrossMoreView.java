/*
 * Lists cross-promotion entities vertically. The constructor inflates the layout and sets a
 * vertical LinearLayoutManager, and initCrossMore attaches a CrossMoreAdapter over the given
 * entities. The listener object itself is handed to the adapter, so setListenner must come before
 * initCrossMore for the adapter to report anything; a later replacement is not passed on.
 */
package com.core.adslib.sdk.crossads.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.crossads.CrossEntity;
import com.core.adslib.sdk.crossads.CrossMoreAdapter;
import com.core.adslib.sdk.crossads.CrossTrackingListenner;

import app.ads.lib.res.ResourceId;
import app.ads.lib.res.ResourceLayout;

import java.util.ArrayList;

public class CrossMoreView extends FrameLayout {

    public RecyclerView rvCrossIcon;

    public CrossMoreAdapter mMoreAdapter;
    public CrossTrackingListenner mListenner;

    public CrossMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        View v = LayoutInflater.from(getContext()).inflate(ResourceLayout.cross_more_view,this);
        rvCrossIcon = v.findViewById(ResourceId.rvCrossMore);
        rvCrossIcon.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
    }

    public void initCrossMore(ArrayList<CrossEntity> arrayList){
        // A null or empty list does nothing: no adapter is attached and no display event is sent.
        if(arrayList == null || arrayList.size() <= 0) return;
        try {
            mMoreAdapter = new CrossMoreAdapter(getContext(),arrayList);
            if (mListenner != null){
                // Passes the same listener object, not a wrapper, so the adapter keeps it even if
                // mListenner changes later.
                mMoreAdapter.setListenner(mListenner);
            }
            rvCrossIcon.setAdapter(mMoreAdapter);
        }catch (Exception e){
            e.printStackTrace();
        }
        if (mListenner != null){
            try {
                // One display event per call, with no entity id appended.
                String tracking = "CROSS_MORE_DISPLAY_";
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
