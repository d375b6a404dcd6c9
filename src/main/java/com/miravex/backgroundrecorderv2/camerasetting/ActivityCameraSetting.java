/*
 * An Android activity that shows the video recording settings screen and restores each saved
 * setting into its widget. onCreate binds the views, then reads stored values from a private
 * SharedPreferences file named after the package plus "Pref" and through PreferenceUtils, and
 * pushes them into spinners, switches, check boxes and text views before attaching listener
 * objects that receive this activity and an integer code. The alarm time is held in alarmCalendar,
 * which getAlarmTime, setDateTimeText and onCreate share: a missing or past stored time is
 * replaced with one five minutes ahead and saved back. The method ends by setting up a banner ad
 * when the layout contains an ad view.
 */
package com.miravex.backgroundrecorderv2.camerasetting;

import app.callbacks.OptionAdapter;
import app.callbacks.Dispatcher;

import navigation.IntentNavigator;

import dialogs.MessageDialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.miravex.backgroundrecorderv2.R;

import app.ui.camera.VideoSizeAdapter;

import j1.l_2;
import j1.o_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui.BaseActivity;

import app.camerasettings.LanguageAdapter;
import app.camerasettings.CameraSettingClickListener;
import app.camerasettings.CameraSettingCheckListener;
import app.camerasettings.SpinnerItemListener;


import app.support.PreferenceUtils;

import p1.y0_2;

import config.FolderDefaults;

import ads.AdSettings;
import ads.BannerListener;

/**
 * Views are kept in public fields filled by findViewById in onCreate, and most uses test them for
 * null first, so a layout without a given id skips that step instead of crashing.
 */
public final class ActivityCameraSetting extends BaseActivity {
    public MessageDialog messageDialog;

    public VideoSizeAdapter qualityAdapter;

    /**
     * Null until getAlarmTime creates it or onCreate loads a future stored alarm; once set,
     * getAlarmTime returns its time unchanged.
     */
    public Calendar alarmCalendar;

    public RecyclerView qualityList;

    public RelativeLayout backLayout;
    public AppCompatSpinner audioTypeSpinner;
    public AppCompatSpinner languageSpinner;

    public TextView titleText;
    public Button oldVersionButton;

    public AppCompatSpinner saveRootSpinner;
    public TextView saveRootText;
    public SwitchCompat alarmSwitch;
    public CheckBox vibrateCheckBox;

    public TextView dateText;
    public TextView timeText;
    public TextView durationText;

    public CardView durationCard;
    public CardView rateCard;
    public CardView moreAppsCard;
    public CardView proAppCard;
    public CardView mainCard;

    public LinearLayout firstRowLayout;
    public LinearLayout secondRowLayout;

    /**
     * Starts true and is set to false in onCreate immediately after the layout is inflated, before
     * any saved state is restored.
     */
    public boolean isLoading = true;

    public static final int DEFAULT_POSITION = 0;

    /**
     * Null when the layout has no camera_setting_ad view, in which case the whole ad setup at the
     * end of onCreate is skipped.
     */
    public AdView adView;

    /**
     * Lazily creates alarmCalendar on first call and returns its time, so repeated calls give the
     * same instant rather than a fresh five-minute offset each time.
     */
    public final Date getAlarmTime() {
        Date alarmTime = null;
        Calendar calendarToUpdate;
        if (this.alarmCalendar == null) {
            // Without a stored alarm, default to five minutes from now.
            byte minutesAhead = 5;
            Calendar calendar = Calendar.getInstance(this.getResources().getConfiguration().getLocales().get(0));
            this.alarmCalendar = calendar;
            if (calendar != null) {
                calendarToUpdate = calendar;
                // Field 12 is Calendar.MINUTE. Adding 5 can pass 59, and the calendar's default
                // leniency carries it over: at 23:58 the minute becomes 63, which getTime reads as
                // 00:03 on the next day.
                Integer minute = calendar.get(12);
                Intrinsics.checkNotNull(minute);
                int newMinute = minute + minutesAhead;
                calendarToUpdate.set(12, newMinute);
            }
        }

        Calendar current = this.alarmCalendar;
        if (current != null) {
            alarmTime = current.getTime();
        }

        return alarmTime;
    }

    /**
     * Turns a second count into hours and minutes, dropping leftover seconds: 5400 gives 90
     * minutes and the label "1h30'", while 45 gives "0h0'". The value -1 shows the unlimited
     * string instead of the label.
     */
    public final void setDurationText(int seconds) {
        int totalMinutes = seconds / 60;
        String label = totalMinutes / 60 +
                "h" +
                totalMinutes % 60 +
                "'";
        if (seconds == -1) {
            TextView durationView = this.durationText;
            if (durationView != null) {
                durationView.setText(this.getString(R.string.unlimited));
            }
        } else {
            TextView durationView = this.durationText;
            if (durationView != null) {
                durationView.setText(label);
            }
        }
    }

    /**
     * A null date leaves both views untouched. The date uses DateFormat style 1 (LONG) in the
     * default locale, and the time uses the 24-hour HH:mm pattern, so 3:03 pm shows as 15:03.
     */
    public final void setDateTimeText(Date date) {
        if (date != null) {
            TextView dateView = this.dateText;
            if (dateView != null) {
                String dateString = DateFormat.getDateInstance(1, Locale.getDefault()).format(date);
                Intrinsics.checkNotNullExpressionValue(dateString, "{\n            DateFormat\u2026  .format(date)\n        }");
                dateView.setText(dateString);
            }

            TextView timeView = this.timeText;
            if (timeView != null) {
                String timeString = (new SimpleDateFormat("HH:mm", Locale.getDefault())).format(date);
                Intrinsics.checkNotNullExpressionValue(timeString, "{\n            SimpleDate\u2026)).format(date)\n        }");
                timeView.setText(timeString);
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_setting);
        this.isLoading = false;
        // checkNotNullExpressionValue throws if the layout has no R.id.back, so backLayout is
        // non-null from here on.
        View backView = this.findViewById(R.id.back);
        Intrinsics.checkNotNullExpressionValue(
                backView, "findViewById(R.id.back)");
        this.backLayout = (RelativeLayout) backView;
        this.titleText = (TextView) this.findViewById(R.id.title);
        this.saveRootSpinner = (AppCompatSpinner) this.findViewById(R.id.iat_spinner_save_at);
        this.saveRootText = (TextView) this.findViewById(R.id.path_save_root);
        this.languageSpinner = (AppCompatSpinner) this.findViewById(R.id.iat_language_spinner);
        this.alarmSwitch = (SwitchCompat) this.findViewById(R.id.bt_switch_alarm);
        this.oldVersionButton = (Button) this.findViewById(R.id.bt_old_version);
        CardView languagesButton = (CardView) this.findViewById(R.id.bt_languages);
        this.mainCard = (CardView) this.findViewById(R.id.main_card);
        this.firstRowLayout = (LinearLayout) this.findViewById(R.id.first_row);
        this.secondRowLayout = (LinearLayout) this.findViewById(R.id.second_row);
        this.dateText = (TextView) this.findViewById(R.id.text_date);
        this.timeText = (TextView) this.findViewById(R.id.iat_text_time);
        this.durationCard = (CardView) this.findViewById(R.id.iat_alarm);
        this.durationText = (TextView) this.findViewById(R.id.text_duration);
        this.moreAppsCard = (CardView) this.findViewById(R.id.iat_media);
        this.rateCard = (CardView) this.findViewById(R.id.iat_language);
        TextView extraText = this.findViewById(R.id.iat_text_extra);
        adView = (AdView) findViewById(R.id.camera_setting_ad);
        this.proAppCard = (CardView) this.findViewById(R.id.iat_folder);
        TextView title = this.titleText;
        if (title != null) {
            title.setText(this.getString(R.string.video_setting));
        }

        this.audioTypeSpinner = (AppCompatSpinner) this.findViewById(R.id.text_iat_camera_spinner_type_audio);
        this.vibrateCheckBox = (CheckBox) this.findViewById(R.id.cb_iat_vibrate_setting);
        this.qualityList = (RecyclerView) this.findViewById(R.id.folders_list);
        this.messageDialog = new MessageDialog(this);
        this.qualityAdapter = new VideoSizeAdapter(FolderDefaults.DEFAULT_FOLDER);
        RecyclerView recyclerView = this.qualityList;
        if (recyclerView != null) {
            // The quality list uses a vertical layout manager (orientation 1) and the adapter is
            // attached before items are loaded, so it starts with FolderDefaults.DEFAULT_FOLDER.
            recyclerView.setHasFixedSize(true);
        }

        recyclerView = this.qualityList;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        }

        recyclerView = this.qualityList;
        if (recyclerView != null) {
            recyclerView.setAdapter(this.qualityAdapter);
        }

        // -1 stands for an unlimited duration; it also remains -1 if the key is missing or reading
        // the preferences throws.
        int videoDuration = -1;

        // Each preference read has its own try block, so a failure resets only that one setting to
        // its default and the rest of the screen still loads.
        try {
            SharedPreferences prefs = this.getSharedPreferences(
                    this.getPackageName() + "Pref", 0);
            Intrinsics.checkNotNullExpressionValue(
                    prefs, "context.getSharedPrefere\u2026ey, Context.MODE_PRIVATE)");
            videoDuration = prefs.getInt("PREF_KEY_VIDEO_DURATION", -1);
        } catch (Exception exception) {
        }

        int saveRoot;
        try {
            SharedPreferences savePrefs = this.getSharedPreferences(
                    this.getPackageName() + "Pref", 0);
            Intrinsics.checkNotNullExpressionValue(
                    savePrefs, "context.getSharedPrefere\u2026ey, Context.MODE_PRIVATE)");
            // The stored value is used directly as the spinner position; 0, the first entry, is
            // the fallback for a missing key or an exception.
            saveRoot = savePrefs.getInt("KEY_SAVE_ROOT", 0);
        } catch (Exception exception) {
            saveRoot = 0;
        }

        OptionAdapter saveRootAdapter = new OptionAdapter(this, 2);
        AppCompatSpinner saveSpinner = this.saveRootSpinner;
        if (saveSpinner != null) {
            saveSpinner.setAdapter(saveRootAdapter);
        }

        AdapterView saveRootSpinner = this.saveRootSpinner;
        if (saveRootSpinner != null) {
            saveRootSpinner.setSelection(saveRoot);
        }

        AdapterView adapterView = this.saveRootSpinner;
        if (adapterView != null) {
            // The three spinner listeners share one class and are told apart by codes 0, 1 and 2
            // (save root, language, audio type).
            adapterView.setOnItemSelectedListener(new SpinnerItemListener(this, 0));
        }

        View view = this.backLayout;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btBack");
            throw null;
        }

        // Click listeners use codes 0 to 7 across this method; the back layout gets 6 and the
        // old-version button 7.
        view.setOnClickListener(new CameraSettingClickListener(this, 6));
        String strOldVersion = this.getString(R.string.use_old_version);
        Intrinsics.checkNotNullExpressionValue(
                strOldVersion, "getString(R.string.use_old_version)");
        Button button = this.oldVersionButton;
        if (button != null) {
            button.setText(strOldVersion);
        }

        view = this.oldVersionButton;
        if (view != null) {
            view.setOnClickListener(new CameraSettingClickListener(this, 7));
        }

        boolean alarmEnabled = false;

        try {
            SharedPreferences prefs2 = this.getSharedPreferences(
                    this.getPackageName() + "Pref", 0);
            Intrinsics.checkNotNullExpressionValue(
                    prefs2, "context.getSharedPrefere\u2026ey, Context.MODE_PRIVATE)");
            // The alarm is treated as off when the key is missing or the read fails.
            alarmEnabled = prefs2.getBoolean("PREF_KEY_IS_ALARM", false);
        } catch (Exception exception) {
        }

        SwitchCompat switchCompat = this.alarmSwitch;
        if (switchCompat != null) {
            // The switch is checked before its listener is attached, so restoring the saved state
            // does not trigger CameraSettingCheckListener.
            switchCompat.setChecked(alarmEnabled);
        }

        CompoundButton compoundButton = this.alarmSwitch;
        if (compoundButton != null) {
            compoundButton.setOnCheckedChangeListener(new CameraSettingCheckListener(this, 1));
        }

        // The stored language value is an index into this list, so the list order must match what
        // the language listener saves.
        ArrayList languages = IntentNavigator.getLanguages();
        LanguageAdapter languageAdapter2 = new LanguageAdapter(this, languages);
        AppCompatSpinner spinner = this.languageSpinner;
        if (spinner != null) {
            spinner.setAdapter(languageAdapter2);
        }

        int language = -1;

        try {
            SharedPreferences prefs3 = this.getSharedPreferences(
                    this.getPackageName() + "Pref", 0);
            Intrinsics.checkNotNullExpressionValue(
                    prefs3, "context.getSharedPrefere\u2026ey, Context.MODE_PRIVATE)");
            language = prefs3.getInt("LANGUAGE_KEY", -1);
        } catch (Exception exception) {
        }

        // Only an index inside the list is applied: with five languages, 3 selects the fourth,
        // while -1 (nothing stored) or 7 leaves the spinner's default selection.
        if (language >= 0 && language < languages.size()) {
            adapterView = this.languageSpinner;
            if (adapterView != null) {
                adapterView.setSelection(language);
            }
        }

        adapterView = this.languageSpinner;
        if (adapterView != null) {
            adapterView.setOnItemSelectedListener(new SpinnerItemListener(this, 1));
        }

        view = this.mainCard;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        Context currentContext = this.getBaseContext();
        Intrinsics.checkNotNullExpressionValue(currentContext, "baseContext");
        List cameras = com.bumptech.glide.d.j(currentContext);
        // An empty list leaves the adapter holding the items it was created with.
        if (!cameras.isEmpty()) {
            VideoSizeAdapter adapter = this.qualityAdapter;
            if (adapter != null) {
                adapter.submitList(cameras);
            }
        }

        view = this.proAppCard;
        if (view != null) {
            view.setOnClickListener(new CameraSettingClickListener(this, 0));
        }

        view = this.durationCard;
        if (view != null) {
            view.setOnClickListener(new CameraSettingClickListener(this, 1));
        }

        view = this.rateCard;
        if (view != null) {
            view.setOnClickListener(new CameraSettingClickListener(this, 2));
        }

        view = this.moreAppsCard;
        if (view != null) {
            view.setOnClickListener(new CameraSettingClickListener(this, 3));
        }

        view = this.firstRowLayout;
        if (view != null) {
            view.setOnClickListener(new CameraSettingClickListener(this, 4));
        }

        view = this.secondRowLayout;
        if (view != null) {
            view.setOnClickListener(new CameraSettingClickListener(this, 5));
        }

        // A stored -1 shows the unlimited text; any other value is formatted by setDurationText.
        if (videoDuration == -1) {
            TextView durationView = this.durationText;
            if (durationView != null) {
                durationView.setText(this.getString(R.string.unlimited));
            }
        } else {
            this.setDurationText(videoDuration);
        }

        long alarmTimeMillis = PreferenceUtils.getLong(
                this, "PREF_KEY_TIME_VALUE_ALARM", -1L);
        // -1L means no alarm time has been saved yet, so the default from getAlarmTime (now plus
        // five minutes) is shown and saved.
        if (alarmTimeMillis == -1L) {
            this.setDateTimeText(this.getAlarmTime());
            Calendar alarm = this.alarmCalendar;
            if (alarm != null) {
                PreferenceUtils.putLong(this, "PREF_KEY_TIME_VALUE_ALARM",
                        alarm.getTimeInMillis());
            }
        } else {
            Calendar calendar = Calendar.getInstance(this.getResources().getConfiguration().getLocales().get(0));
            // A stored alarm time in the past is replaced and the alarm switched off.
            if (calendar.getTimeInMillis() > alarmTimeMillis) {
                this.setDateTimeText(this.getAlarmTime());
                // getAlarmTime has just set alarmCalendar, so switching calendar to it makes the
                // write after this branch save the new time, 10:05 in the example above.
                calendar = this.alarmCalendar;
                currentContext = this.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(
                        currentContext, "applicationContext");
                // Clearing the flag in preferences keeps the stored alarm state consistent with
                // the replaced time, even before the switch updates.
                PreferenceUtils.putBoolean(currentContext, "PREF_KEY_IS_ALARM", false);
                switchCompat = this.alarmSwitch;
                if (switchCompat != null) {
                    // The switch listener attached earlier is already active, so if the switch was
                    // on this change runs CameraSettingCheckListener with code 1.
                    switchCompat.setChecked(false);
                }
            } else {
                // The stored time is loaded into the calendar just obtained and kept as
                // alarmCalendar, so later calls to getAlarmTime return this alarm and not a new
                // offset.
                calendar.setTimeInMillis(alarmTimeMillis);
                this.alarmCalendar = calendar;
                this.setDateTimeText(calendar.getTime());
            }

            // In the past-alarm case this stores the five-minutes-ahead time that is displayed; in
            // the future case it stores the same stored value again.
            PreferenceUtils.putLong(this, "PREF_KEY_TIME_VALUE_ALARM", calendar.getTimeInMillis());
        }

        LanguageAdapter languageAdapter = new LanguageAdapter(this);
        AppCompatSpinner audioSpinner = this.audioTypeSpinner;
        if (audioSpinner != null) {
            audioSpinner.setAdapter(languageAdapter);
        }

        int audioType = PreferenceUtils.getInt(
                0, this, "PREF_KEY_TYPE_AUDIO");
        adapterView = this.audioTypeSpinner;
        if (adapterView != null) {
            // The audio type is a spinner position read from PREF_KEY_TYPE_AUDIO and set before
            // the listener with code 2 is attached.
            adapterView.setSelection(audioType);
        }

        adapterView = this.audioTypeSpinner;
        if (adapterView != null) {
            adapterView.setOnItemSelectedListener(new SpinnerItemListener(this, 2));
        }

        boolean vibrate = PreferenceUtils.getBoolean(
                this, "PREF_TYPE_VIBRATE", true);
        CheckBox checkBox = this.vibrateCheckBox;
        if (checkBox != null) {
            // As with the alarm switch, the check box is set before its listener is attached, so
            // the restore does not trigger CameraSettingCheckListener with code 0.
            checkBox.setChecked(vibrate);
        }

        checkBox = this.vibrateCheckBox;
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener(new CameraSettingCheckListener(this, 0));
        }
        if (adView != null) {
            // The ad configuration is only built when the layout has an ad view. The device list
            // is copied from AdSettings.idList, and a null list yields an empty one.
            ArrayList whiteListDevices = new ArrayList<>();
            List ls = AdSettings.idList;
            whiteListDevices.clear();
            if (ls != null) {
                whiteListDevices.addAll(ls);
            }
            l_2 testDevices = new l_2(whiteListDevices);
            Context context = adView.getContext();
            y0_2.e().i(context, null);
            o_2.f(testDevices);
            // The banner request is built from a Dispatcher created with code 28 and passed to the
            // AdView, and BannerListener then receives the view's ad events through setAdListener.
            Dispatcher adRequest = new Dispatcher(28);
            adView.a(new j1.d(adRequest));
            adView.setAdListener(new BannerListener());
        }
    }
}
