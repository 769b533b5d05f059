/*
 * A RecyclerView adapter that binds a list of cross-promotion entries as icon rows, each showing
 * an app name and a rounded icon loaded from iconUrlFull. A tap on the icon image opens the
 * entry's destination through PlayStoreUtil. It then reports CROSS_ICON_CLICK_ plus the entry id
 * to the listener, if one is set.
 */
package com.core.adslib.sdk.crossads;

import com.velreza.liveradar.weathermap.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CrossIconAdapter extends RecyclerView.Adapter<CrossIconAdapter.CrossIconHolder> {
    public List<CrossEntity> icons;
    public Context context;
    public int selected = 0;

    public CrossIconAdapter(Context c, List<CrossEntity> icons) {
        this.icons = icons;
        context = c;
    }

    public CrossTrackingListenner mListenner;

    public void setListenner(CrossTrackingListenner mListenner) {
        this.mListenner = mListenner;
    }

    @Override
    public CrossIconHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Child views are looked up once per holder here, so binding only sets data.
        View v = layoutInflater.inflate(R.layout.cross_icon_view_child, viewGroup, false);
        final CrossIconHolder holder = new CrossIconHolder(v);
        holder.iconUrl = v.findViewById(R.id.ivPromotion);
        holder.appName = v.findViewById(R.id.tvCrossIconTitle);
        holder.progressBar = v.findViewById(R.id.prLoadingAds);
        holder.viewRoot = v.findViewById(R.id.rlDetailCustom);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CrossIconHolder holder, final int position) {
        final CrossEntity crossIcon = icons.get(position);
        // The loading indicator is hidden on every bind, and CrossUtils.loadImageGlideRound
        // handles the image load.
        holder.progressBar.setVisibility(View.GONE);
        holder.appName.setText(crossIcon.appName);
        CrossUtils.loadImageGlideRound(context, crossIcon.iconUrlFull, holder.iconUrl);

        // Only the icon image takes clicks, not the whole row, and the click handler captures the
        // entry for this position.
        holder.iconUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClickAction(crossIcon);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return icons == null ? 0 : icons.size();
    }

    public class CrossIconHolder extends RecyclerView.ViewHolder {
        public TextView appName;
        public ProgressBar progressBar;
        public View viewRoot;
        public ImageView iconUrl;

        public CrossIconHolder(View itemView) {
            super(itemView);
        }
    }

    private void setClickAction(CrossEntity tmp) {
        if (tmp == null) return;
        // A link of at least three characters takes priority. Otherwise an appId shorter than
        // three characters falls back to appUrl, and a longer one goes to
        // PlayStoreUtil.openPlayApp. For example, link "" with appId "com.example.app" calls
        // openPlayApp with that id.
        if (tmp.link.length() >= 3) {
            PlayStoreUtil.openUrl(context, tmp.link);
        } else {
            if (tmp.appId.length() < 3) {
                PlayStoreUtil.openUrl(context, tmp.appUrl);
            } else {
                PlayStoreUtil.openPlayApp(context, tmp.appId);
            }
        }

        // The click is reported after the destination is opened, and any exception from the
        // listener is caught so it cannot interrupt the click.
        if (mListenner != null) {
            try {
                String actionV = "CROSS_ICON_CLICK_" + tmp.id;
                mListenner.onClickView(actionV);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
