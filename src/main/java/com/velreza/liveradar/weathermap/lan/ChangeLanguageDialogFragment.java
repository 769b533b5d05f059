/*
 * Shows a dialog listing app languages and applies the one the user confirms. initViews fills the
 * adapter with a first entry from R.string.language, followed by each code in
 * ChannelHelper.LANGUAGE_CODES shown as its own title-cased display name, and marks the position
 * saved under KEY_SELECTED_LANGUAGE_POSITION. On OK, a changed position is mapped back to a
 * language code, stored through MultiRoleHelper and applied with ChannelHelper.setAppLanguage. The
 * dialog is then dismissed and a task is posted one second later. initViews must run before any
 * click, since it sets the context and adapter that onViewClicked reads.
 */
package com.velreza.liveradar.weathermap.lan;

import app.typing.Logger2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.messaging.f0_2;
import com.velreza.liveradar.weathermap.BaseApplication;
import com.velreza.liveradar.weathermap.R;

import app.base.BaseDialogFragment;

import app.util.MultiRoleHelper;

import helpers.ChannelHelper;

import prefs.PreferenceUtils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class ChangeLanguageDialogFragment extends BaseDialogFragment {

    /**
     * Passed as the style to setStyle; 0 is the value of DialogFragment.STYLE_NORMAL, so only the
     * theme changes the look.
     */
    public static final int DEFAULT_STYLE = 0;
    @BindView(R.id.rv_change_language)
    RecyclerView rvChangeLanguage;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Holds the list shown and the user's current pick; it is created in initViews and read by
     * onViewClicked and getLanguage.
     */
    public ChangeLanguageAdapter adapter;
    /**
     * Set from getContext() in initViews and null before that; onViewClicked uses it for
     * preference reads and writes.
     */
    public Context context;

    public ChangeLanguageDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set the dialog style and theme
        setStyle(DEFAULT_STYLE, R.style.AppTheme_NewDialog);
    }

    @Override
    public void setupListeners() {

    }

    @OnClick({R.id.tv_ok, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // Positions index the list built by getLanguages, so 0 is the R.string.language
                // entry and position n is LANGUAGE_CODES[n - 1].
                int posSelected = adapter.selectedPosition;
                int posSave = PreferenceUtils.getPreferences(context).getInt("KEY_SELECTED_LANGUAGE_POSITION", 0);
                // An unchanged pick skips every write and just closes the dialog.
                if (posSelected != posSave) {
                    int selectedPosition = adapter.selectedPosition;
                    String languageName = getLanguage(adapter);
                    Logger2.log(selectedPosition);
                    Logger2.log(languageName);

                    MultiRoleHelper.getInstance().putBoolean(context, "IS_REALTIME_DATA_PURCHASE", true);
                    String languageCode = ChannelHelper.resolveLanguageCode(context, languageName);
                    MultiRoleHelper.getInstance().putString(context, "KEY_LANGUAGE_ACCURATE", languageCode);
                    // This helper takes the value before the key; initViews reads the same key
                    // back to preselect the row.
                    MultiRoleHelper.getInstance().putInt(context, selectedPosition, "KEY_SELECTED_LANGUAGE_POSITION");
                    String lan = "";
                    // Any entry other than the first names a specific language, so its code is
                    // found by rebuilding each code's display name and comparing.
                    if (!BaseApplication.getAppContext().getString(R.string.language).equalsIgnoreCase(languageName)) {
                        for (String s : ChannelHelper.LANGUAGE_CODES) {
                            Locale locale;
                            String[] partsLocale = s.split("-");
                            if (partsLocale.length > 1) {
                                locale = new Locale(partsLocale[0], partsLocale[1]);
                            } else {
                                locale = new Locale(s);
                            }
                            // The list entries were title-cased by getLanguages, so the comparison
                            // below ignores case: a raw name 'english (united states)' still
                            // matches the listed 'English (united States)'.
                            String countryName = locale.getDisplayName(locale);
                            if (languageName.equalsIgnoreCase(countryName)) {
                                lan = s;
                                break;
                            }
                            // Runs for each code that fails to match, so when nothing matches lan
                            // ends as DEFAULT_LANGUAGE; a match breaks out before this overwrite,
                            // and with no codes at all lan stays empty.
                            lan = ChannelHelper.DEFAULT_LANGUAGE;
                        }
                    } else {
                        // The first entry follows the device: Resources.getSystem() gives the
                        // system configuration rather than the app's, so an app-level language
                        // override is not picked up here.
                        lan = Resources.getSystem().getConfiguration().locale.getLanguage();
                    }
                    FragmentActivity act = getActivity();
                    MultiRoleHelper.getInstance().putString(act, "com.velreza.liveradar.weathermapLANGUAGE_SELECTED", lan);

                    ChannelHelper.setAppLanguage(act, lan);
                    // The activity is taken before dismiss() because getActivity() returns null
                    // once the fragment is detached, and the delayed task still needs it.
                    FragmentActivity activityContext = getActivity();
                    dismiss();
                    // The Handler is bound to the click's thread looper and runs the task one
                    // second after the dialog closes.
                    new Handler().postDelayed(new f0_2(activityContext, 5), 1000);
                } else {
                    dismiss();
                    return;
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Both calls clear the window background so only the layout's own background shows;
        // requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        return dialog;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_dialog_change_language;
    }

    @Override
    public void initViews() {
        context = getContext();
        adapter = new ChangeLanguageAdapter();
        // Defaults to 0, the first entry, when no position has been saved.
        adapter.selectedPosition = PreferenceUtils.getPreferences(context).getInt("KEY_SELECTED_LANGUAGE_POSITION", 0);
        adapter.countries = getLanguages();
        // refresh the list
        adapter.notifyDataSetChanged();
        rvChangeLanguage.setAdapter(adapter);
        rvChangeLanguage.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Builds one name per LANGUAGE_CODES entry, written in that language, then inserts the
     * R.string.language entry at index 0, shifting all the others by one.
     */
    private ArrayList<String> getLanguages() {
        String countryName;
        ArrayList<String> languageNames = new ArrayList<>();
        for (String s : ChannelHelper.LANGUAGE_CODES) {
            Locale locale;
            // A code like 'xx-YY' becomes language plus country; a code without '-' is language
            // only, and any parts past the second are ignored.
            String[] parts = s.split("-");
            if (parts.length > 1) {
                locale = new Locale(parts[0], parts[1]);
            } else {
                locale = new Locale(s);
            }
            countryName = locale.getDisplayName(locale);
            // A char is uppercased only when it starts the string or follows a space, apostrophe,
            // hyphen or slash, and every other char is lowercased; '(' is not a delimiter, so
            // 'english (united states)' becomes 'English (united States)'.
            char delimiters[] = " '-/".toCharArray();
            StringBuilder buffer = new StringBuilder();
            boolean capitalizeNext = true;
            for (char ch : countryName.toCharArray()) {
                if (capitalizeNext) {
                    ch = Character.toUpperCase(ch);
                } else {
                    ch = Character.toLowerCase(ch);
                }
                buffer.append(ch);
                capitalizeNext = String.valueOf(delimiters).indexOf(ch) >= 0;
            }
            countryName = buffer.toString();
            languageNames.add(countryName);
        }
        languageNames.add(0, BaseApplication.getAppContext().getString(R.string.language));
        return languageNames;
    }

    /**
     * Reads the name at selectedPosition, which must be a valid index into countries; an empty
     * list falls back to the R.string.language entry, which onViewClicked treats as following the
     * system language.
     */
    private String getLanguage(ChangeLanguageAdapter adapter) {
        String languageName;
        if (!CollectionUtils.isEmpty(adapter.countries)) {
            languageName = adapter.countries.get(adapter.selectedPosition);
        } else {
            languageName = BaseApplication.getAppContext().getString(R.string.language);
        }
        return languageName;
    }
}
