/*
 * Runs the main recording screen: setup waits on runtime permissions, then the screen builds its
 * views, restores saved choices from preferences, binds to CameraServiceV2 and loads banner and
 * interstitial ads. onCreate starts a remote value listener and calls requestPermissionsAndLoadAd,
 * which calls initViews only once every required permission is granted. initViews in turn calls
 * acquireWakeLockAndBind, so the view fields, messageDialog and rewardedAdLoader stay null until
 * then. Events arriving on EventBus go to onMessageEvent, which refreshes the record button,
 * thumbnail, alarm line and status text, largely from preference values. Messages reach the
 * service through sendMessageToService, and onDestroy undoes the binding, wake lock, alarm and
 * remote listener.
 */
package com.miravex.backgroundrecorderv2.home

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import admanager.AppAdLoader
import ads.AdSettings
import ads.BannerListener
import ads.InterstitialCallback
import ads.InterstitialHolder
import ads.ResumeAdCallback
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.PowerManager
import android.os.RemoteException
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.BaseActivity
import app.ui.camera.SizeSpinnerAdapter
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.ads.y6
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.miravex.backgroundrecorderv2.R
import com.miravex.backgroundrecorderv2.service.v2.CameraServiceV2
import androidx.core.content.ContextCompat
import dialogs.MessageDialog
import app.model.NamedCount
import j1.l_2
import j1.o_2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import listeners.CameraSelectionListener
import listeners.CameraServiceConnection
import listeners.CheckedChangeHandler
import listeners.ClickHandler
import listeners.DialogAction
import listeners.EditorActionHandler
import listeners.ResultHandler
import model.CameraInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import p1.y0_2
import permissions.AppPermissions
import app.support.PreferenceUtils as Prefs
import remote.ReleaseValueListener
import alarms.AlarmScheduler
import app.callbacks.OptionAdapter
import app.videolist.tasks.SpinnerItemSelectedListener

/**
 * Every view field below is null until initViews runs, so each use goes through a safe call and
 * becomes a no-op while permissions are still missing.
 */
class ActivityCamera : BaseActivity() {

    var recordLayout: RelativeLayout? = null
    var recordButton: Button? = null
    var modeSpinner: Spinner? = null
    var hardButtonCheckBox: CheckBox? = null
    var previewCheckBox: CheckBox? = null
    var thumbnailView: ImageView? = null
    var statusText: TextView? = null
    var videoCountText: TextView? = null
    var settingsLayout: RelativeLayout? = null
    var galleryLayout: RelativeLayout? = null
    var rotateIcon: ImageView? = null
    var alarmText: TextView? = null
    var alarmLayout: LinearLayout? = null
    var previewContainer: RelativeLayout? = null
    var cameraSpinner: AppCompatSpinner? = null
    var progressBar: ProgressBar? = null
    var shareIcon: ImageView? = null
    var passwordInput: EditText? = null
    var startButton: Button? = null
    var passwordLayout: RelativeLayout? = null
    var helpIcon: ImageView? = null
    var lockText: TextView? = null

    var messageDialog: MessageDialog? = null
    var serviceMessenger: Messenger? = null
    /**
     * Guards both sendMessageToService and the unbind in onDestroy; unbinding a connection that
     * was never bound would throw.
     */
    var serviceBound = false
    /**
     * Stays null when acquisition fails in acquireWakeLockAndBind, so the release in onDestroy is
     * skipped.
     */
    var wakeLock: PowerManager.WakeLock? = null
    var adView: AdView? = null
    var interstitialAd: InterstitialHolder? = null
    var rewardedAdLoader: AppAdLoader? = null

    var errorDialog: MessageDialog? = null
    /**
     * Read and reset only when a code 10 event arrives, which then applies one orientation toggle
     * if the flag was set.
     */
    var rotatePending = false
    /**
     * Kept so onDestroy can remove the same listener instance from the same database path.
     */
    var releaseValueListener: ValueEventListener? = null

    /**
     * Passed both to bindService and to unbindService; the two calls must use this same instance.
     */
    val serviceConnection = CameraServiceConnection(this)

    /**
     * Each launcher hands ResultHandler its own index, 0 to 4, so one handler class can tell the
     * results apart.
     */
    val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(this, 0))

    val audioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(this, 1))

    val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(this, 2))

    val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(this, 3))

    /**
     * Index 4 receives the grant results of the bulk request made in requestPermissionsAndLoadAd.
     */
    val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ResultHandler(this, 4))

    /**
     * Flips the stored orientation between 1 and 0 and animates the preview over one second. With
     * nothing stored, the default of 1 means the first call writes 0 and turns the preview to 90
     * degrees.
     */
    fun toggleOrientation() {
        val applicationContext = this.applicationContext

        if (Prefs.getInt(1, applicationContext, "PREF_ORIENTATION") == 1) {
            val applicationContext1 = this.applicationContext

            Prefs.putInt(0, applicationContext1, "PREF_ORIENTATION")
            this.rotateIcon?.setImageResource(R.drawable.ic_rotate_landscape)
            this.previewContainer?.animate()?.rotation(90.0f)?.setDuration(1000)?.start()
        } else {
            val applicationContext2 = this.applicationContext

            Prefs.putInt(1, applicationContext2, "PREF_ORIENTATION")
            this.rotateIcon?.setImageResource(R.drawable.ic_rotate_portrait)
            this.previewContainer?.animate()?.rotation(0.0f)?.setDuration(1000)?.start()
        }
    }

    /**
     * On the first call from onCreate, progressBar is still null because initViews has not set the
     * content view, so this line shows nothing.
     */
    fun requestPermissionsAndLoadAd() {
        this.progressBar?.visibility = View.VISIBLE
        AppPermissions.required.forEach { permission ->
            ContextCompat.checkSelfPermission(
                this,
                permission
            )
        }

        val permissions = AppPermissions.required
        // Stops at the first missing permission and asks for the whole required set at once. The
        // method then returns before initViews, leaving the screen without a layout until it is
        // called again.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                this.permissionsLauncher.launch(AppPermissions.required)
                return
            }
        }
        // initViews must come first here, because it assigns progressBar, which is hidden on the
        // next line.
        this.initViews()
        this.progressBar?.visibility = View.GONE
        // A new holder is built on each call and gets this activity, which onDestroy clears again.
        val interstitialAd = InterstitialHolder()
        interstitialAd.activity = this
        y0_2.e().i(this, null)
        val list = ArrayList<String>()
        val adIds = AdSettings.idList
        list.clear()
        // AdSettings.idList may be null, in which case an empty list is passed on.
        if (adIds != null) {
            list.addAll(adIds)
        }
        o_2.f(l_2(list))
        this.interstitialAd = interstitialAd
        // Load again when nothing is loaded yet or the loaded ad is four hours old.
        if (interstitialAd.ad == null || Date().time - interstitialAd.loadedAt >= 14400000) {
            val load = InterstitialCallback(interstitialAd)
            val activity = interstitialAd.activity
            if (activity != null) {
                // The load only starts while the holder still has an activity.
                y6.a(activity, "ca-app-pub-0000000000000000/0000000001", j1.d(app.callbacks.Dispatcher(28)), load)
            }
        }
    }

    /**
     * Sets the content view before any findViewById, so every lookup below depends on this call
     * coming first.
     */
    fun initViews() {
        setContentView(R.layout.activity_camera)

        this.previewContainer = findViewById(R.id.previewContainer)
        this.recordLayout = findViewById(R.id.recordLayout)
        this.galleryLayout = findViewById(R.id.galleryLayout)
        this.recordButton = findViewById(R.id.recordButton)
        this.modeSpinner = findViewById(R.id.modeSpinner)
        this.hardButtonCheckBox = findViewById(R.id.hardButtonCheckBox)
        this.previewCheckBox = findViewById(R.id.previewCheckBox)
        this.thumbnailView = findViewById(R.id.thumbnailView)
        this.statusText = findViewById(R.id.statusText)
        this.adView = findViewById(R.id.adView)
        this.videoCountText = findViewById(R.id.videoCountText)
        this.settingsLayout = findViewById(R.id.settingsLayout)
        this.rotateIcon = findViewById(R.id.rotateIcon)
        this.alarmText = findViewById(R.id.alarmText)
        this.alarmLayout = findViewById(R.id.alarmLayout)
        this.progressBar = findViewById(R.id.progressBarHome)
        this.cameraSpinner = findViewById(R.id.cameraSpinner)
        this.passwordLayout = findViewById(R.id.passwordLayout)
        this.passwordInput = findViewById(R.id.passwordInput)
        this.startButton = findViewById(R.id.startButton)
        this.helpIcon = findViewById(R.id.helpIcon)
        this.lockText = findViewById(R.id.lockText)
        this.shareIcon = findViewById(R.id.shareIcon)
        // Any failure from the audio service is swallowed so that view setup still continues.
        try {
            val audioManager = getSystemService("audio") as AudioManager
            audioManager.adjustStreamVolume(1, -100, 0)
            audioManager.adjustStreamVolume(5, -100, 0)
        } catch (_: Exception) {
        }

        val applicationContext = this.applicationContext
        // Reads the orientation straight from the preferences file named after the package plus
        // "Pref". It falls back to 1, as toggleOrientation does, both when the key is missing and
        // on any exception.
        val orientation = try {
            val prefs = applicationContext.getSharedPreferences(
                applicationContext.packageName + "Pref",
                0
            )
            val value = prefs.getInt("PREF_ORIENTATION", 1)
            value
        } catch (_: Exception) {
            1
        }
        // Sets the rotation without animation, so the screen opens already in the stored
        // orientation.
        if (orientation == 1) {
            this.rotateIcon?.setImageResource(R.drawable.ic_rotate_portrait)
            this.previewContainer?.rotation = 0.0f
        } else {
            this.rotateIcon?.setImageResource(R.drawable.ic_rotate_landscape)
            this.previewContainer?.rotation = 90.0f
        }

        this.messageDialog = MessageDialog(this)
        // A stored error message is shown once and then cleared on the next line, so it does not
        // reappear on the next setup.
        val error = Prefs.getString(this, "PREF_KEY_ERROR_EVICTED_CAMERA", "")
        if (!error.isNullOrEmpty()) {
            this.messageDialog?.showWithCallback("", error, DialogAction.instance)
        }
        Prefs.putString(this, "PREF_KEY_ERROR_EVICTED_CAMERA", "")
        val applicationContext1 = this.applicationContext
        // Resets the record status before the service is bound, so updateRecordButton shows the
        // idle state until the status is written as true again.
        Prefs.putBoolean(applicationContext1, "KET_RECORD_STATUS", false)
        this.acquireWakeLockAndBind()
        val baseContext = this.baseContext
        val cameraList = com.bumptech.glide.d.j(baseContext)
        val applicationContext2 = this.applicationContext
        // The same list backs both the adapter and CameraSelectionListener, so spinner positions
        // index the same items.
        val adapter = SizeSpinnerAdapter(applicationContext2, cameraList, 1)

        this.cameraSpinner?.adapter = adapter
        val applicationContext3 = this.applicationContext
        // The saved camera id falls back to the id of the first camera, so an empty camera list throws
        // here; an id of no listed camera keeps the spinner's default selection.
        val savedId = Prefs.getInt((cameraList[0] as CameraInfo).id, applicationContext3, "PREF_KEY_GET_ID_CAMERA")
        // Yields -1 when no item has the saved id, which the check below skips.
        val savedPosition = cameraList.indexOfFirst { (it as CameraInfo).id == savedId }
        if (savedPosition >= 0) {
            this.cameraSpinner?.setSelection(savedPosition)
        }

        this.cameraSpinner?.onItemSelectedListener = CameraSelectionListener(cameraList, this)

        val modeAdapter = OptionAdapter(this, 0)
        this.modeSpinner?.adapter = modeAdapter
        val applicationContext4 = this.applicationContext
        this.hardButtonCheckBox?.isChecked = Prefs.getBoolean(applicationContext4, "KEY_HARD_BUTTON", false)
        // The preview can only stay on while the overlay permission is granted; without it the
        // stored flag is forced to false as well.
        val isCanDrawOverlays = if (!Settings.canDrawOverlays(this.applicationContext)) {
            val applicationContext5 = this.applicationContext
            Prefs.putBoolean(applicationContext5, "KEY_SHOW_PREVIEW", false)
            false
        } else {
            val applicationContext6 = this.applicationContext
            Prefs.getBoolean(applicationContext6, "KEY_SHOW_PREVIEW", false)
        }
        this.previewCheckBox?.isChecked = isCanDrawOverlays

        this.modeSpinner?.onItemSelectedListener = SpinnerItemSelectedListener(this, 3)
        this.hardButtonCheckBox?.setOnCheckedChangeListener(CheckedChangeHandler(this, 0))
        this.previewCheckBox?.setOnCheckedChangeListener(CheckedChangeHandler(this, 1))

        // Every clickable view gets the same handler class with its own code, 0 to 9, each used
        // once, and that code picks the action.
        this.recordButton?.setOnClickListener(ClickHandler(this, 3))
        this.thumbnailView?.setOnClickListener(ClickHandler(this, 4))
        this.recordLayout?.setOnClickListener(ClickHandler(this, 5))
        this.settingsLayout?.setOnClickListener(ClickHandler(this, 6))
        this.helpIcon?.setOnClickListener(ClickHandler(this, 7))
        this.galleryLayout?.setOnClickListener(ClickHandler(this, 8))
        this.rotateIcon?.setOnClickListener(ClickHandler(this, 9))
        val observer = BackToBackgroundCallback(this)
        ActivityHooks.attach(this, observer)
        this.startButton?.setOnClickListener(ClickHandler(this, 0))
        this.lockText?.setOnClickListener(ClickHandler(this, 1))
        this.passwordInput?.setOnEditorActionListener(EditorActionHandler(this))
        val baseContext1 = this.baseContext
        // The lock screen is only touched when a password is stored. With PREF_LOCK set it is
        // shown with an empty input; otherwise it is hidden. With no password, its visibility
        // stays as the layout defines it.
        if (!Prefs.getString(baseContext1, "PREF_PASSWORD", "").isNullOrEmpty()) {
            if (Prefs.getBoolean(this, "PREF_LOCK", false)) {
                this.passwordLayout?.visibility = View.VISIBLE
                this.passwordInput?.setText("")
            } else {
                this.passwordLayout?.visibility = View.GONE
            }
        }
        this.shareIcon?.setOnClickListener(ClickHandler(this, 2))
        val adView = this.adView
        // The banner is only configured when the layout contains the adView.
        if (adView != null) {
            val list = ArrayList<String>()
            val bannerAdIds = AdSettings.idList
            list.clear()
            if (bannerAdIds != null) {
                list.addAll(bannerAdIds)
            }
            val request = l_2(list)
            y0_2.e().i(adView.context, null)
            o_2.f(request)
            adView.a(j1.d(app.callbacks.Dispatcher(28)))
            adView.setAdListener(BannerListener())
        }
        val applicationContext7 = this.applicationContext
        this.rewardedAdLoader = AppAdLoader(applicationContext7)
        // Runs after the content view is set, so the alarm line is correct from the first frame.
        this.updateAlarmText()
    }

    /**
     * Unlocks only on an exact match with a non-empty stored password; an empty stored password
     * always leads to the error dialog. On success it clears PREF_LOCK and hides the keyboard.
     */
    fun checkPasswordAndUnlock() {
        val baseContext = this.baseContext
        val password = Prefs.getString(baseContext, "PREF_PASSWORD", "")
        if (!password.isNullOrEmpty() && this.passwordInput?.text.toString() == password) {
            this.passwordLayout?.visibility = View.GONE
            Prefs.putBoolean(this, "PREF_LOCK", false)
            val inputMethodManager = getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(this.passwordInput?.windowToken, 0)
        } else {
            val dialog = MessageDialog(this)
            val errorText: String = this.getString(R.string.password_wrong)
            dialog.showWithCallback("", errorText, null)
        }
    }

    /**
     * Drops the message silently while not bound. The value is boxed into obj, and a
     * RemoteException from a dead service is ignored.
     */
    fun sendMessageToService(what: Int, value: Int) {
        if (!this.serviceBound) return
        val message = Message.obtain()
        message.what = what
        message.obj = value
        try {
            this.serviceMessenger?.send(message)
        } catch (_: RemoteException) {
        }
    }

    fun loadPreviewImage() {
        val applicationContext = this.applicationContext
        // A missing key or a failed read yields a null path, which is still handed to Glide.
        val lastFilePath = try {
            val prefs = applicationContext.getSharedPreferences(
                applicationContext.packageName + "Pref",
                0
            )
            prefs.getString("KEY_SAVE_PATH_SHOOTING", null)
        } catch (_: Exception) {
            null
        }
        this.thumbnailView?.let { imageView ->
            val applicationContext1 = this.applicationContext
            // The request uses the application context, so it is not tied to this activity's
            // lifecycle.
            Glide.with(applicationContext1)
                .load(lastFilePath)
                .transform(CenterCrop())
                .dontAnimate()
                .into(imageView)
        }
    }

    /**
     * The wake lock is tagged with the package name, and any failure to get it is ignored. The
     * bind still happens either way.
     */
    fun acquireWakeLockAndBind() {
        try {
            val powerManager = getSystemService("power") as PowerManager
            this.wakeLock = powerManager.newWakeLock(1, this.packageName)
            this.wakeLock?.acquire()
        } catch (_: Exception) {
        }

        val applicationContext = this.applicationContext
        val cameraMode = try {
            val prefs = applicationContext.getSharedPreferences(
                applicationContext.packageName + "Pref",
                0
            )
            prefs.getInt("KEY_FUNC_CAMERA", 0)
        } catch (_: Exception) {
            0
        }
        val intent = Intent(this.applicationContext, CameraServiceV2::class.java)
        // The stored camera function, default 0, travels to the service as an intent extra.
        intent.putExtra("KEY_FUNC_CAMERA", cameraMode)
        this.bindService(intent, this.serviceConnection, 1)
    }

    fun updateAlarmText() {
        val applicationContext = this.applicationContext
        val alarmTime = Prefs.getLong(applicationContext, "PREF_KEY_TIME_VALUE_ALARM", -1L)
        val nowMs = System.currentTimeMillis()
        val applicationContext1 = this.applicationContext
        // Shown only when the alarm is enabled, a time is stored (not -1) and that time is still
        // in the future. For example, an alarm at 07:30 shows the prefix, then "07:30 - " and the
        // date in the long format of the default locale.
        if (Prefs.getBoolean(applicationContext1, "PREF_KEY_IS_ALARM", false) && alarmTime != -1L && nowMs < alarmTime) {
            val calendar = Calendar.getInstance(this.resources.configuration.locales[0])
            calendar.timeInMillis = alarmTime
            val date = calendar.time
            val dateString =
                DateFormat.getDateInstance(1, Locale.getDefault()).format(date)
            val timeString = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
            this.alarmLayout?.visibility = View.VISIBLE
            this.alarmText?.text =
                "${this.getString(R.string.alarm_prefix)} $timeString - $dateString"
        } else {
            this.alarmLayout?.visibility = View.GONE
        }
    }

    fun updateRecordButton() {
        val applicationContext = this.applicationContext
        // Reads the status flag that initViews resets, defaulting to not recording on a missing
        // key or on any error.
        val isRecording = try {
            val prefs = applicationContext.getSharedPreferences(
                applicationContext.packageName + "Pref",
                0
            )
            prefs.getBoolean("KET_RECORD_STATUS", false)
        } catch (_: Exception) {
            false
        }
        if (isRecording) {
            this.recordButton?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_record_active, 0, 0, 0)
            this.recordButton?.text = this.getString(R.string.record_stop)
        } else {
            this.recordButton?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_record_idle, 0, 0, 0)
            this.recordButton?.text = this.getString(R.string.record_start)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered before the permission flow starts, so it is active even while
        // the screen still waits for grants.
        releaseValueListener = FirebaseDatabase.getInstance()
            .getReference("release/maxRandom")
            .addValueEventListener(ReleaseValueListener(this, false))
        requestPermissionsAndLoadAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds only when a binding is recorded, then clears the flag.
        if (this.serviceBound) {
            this.unbindService(this.serviceConnection)
            this.serviceBound = false
        }
        // Clears the stored alarm and cancels the scheduled one, so leaving this screen drops any
        // pending alarm.
        Prefs.putLong(this, "PREF_KEY_TIME_VALUE_ALARM", -1L)
        Prefs.putBoolean(this, "PREF_KEY_IS_ALARM", false)
        AlarmScheduler.cancel(this)
        EventBus.getDefault().unregister(this)
        this.wakeLock?.release()
        this.interstitialAd?.activity = null
        // The remote value listener holds this activity, so it goes with it.
        releaseValueListener?.let { FirebaseDatabase.getInstance().getReference("release/maxRandom").removeEventListener(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun onMessageEvent(event: NamedCount?) {
        val type = event?.code
        if (type == 12) {
            // messageDialog exists only after initViews, so warnings that arrive before
            // permissions are granted are dropped.
            this.messageDialog?.let { dialog ->
                val text = this.getString(R.string.low_storage)
                dialog.show("", text)
            }
            return
        }
        if (type == 13) {
            this.messageDialog?.let { dialog ->
                val text = this.getString(R.string.low_battery)
                dialog.show("", text)
            }
            return
        }
        // The alarm refresh is wrapped so that a failure there cannot stop the event handler.
        if (type == 9) {
            this.updateRecordButton()
            try {
                this.updateAlarmText()
            } catch (_: Exception) {
            }
            return
        }
        if (type == 10) {
            this.updateRecordButton()
            this.loadPreviewImage()
            // The count comes from the event text, so a text of "5" shows "5 video".
            this.videoCountText?.text = "${event?.text} video"
            if (this.rotatePending) {
                this.toggleOrientation()
            }
            // The flag is cleared whether or not it was set, so one event applies at most one
            // toggle.
            this.rotatePending = false
            this.statusText?.text = ""
            return
        }
        if (type == 7) {
            this.finish()
            return
        }
        if (type == 8) {
            val applicationContext = this.applicationContext
            val launchIntent =
                applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)
            // Restarts through the package's launch intent; when there is none, it opens the store
            // page for this package.
            if (launchIntent != null) {
                launchIntent.addFlags(268435456)
                applicationContext.startActivity(launchIntent)
            } else {
                Intent("android.intent.action.VIEW").apply {
                    addFlags(268435456)
                    data = Uri.parse("market://details?id=${applicationContext.packageName}")
                }.also {
                    applicationContext.startActivity(it)
                }
            }
            return
        }
        if (type == 15) {
            val status = event?.text
            // A null status text leaves the current text untouched.
            if (status != null) {
                this.statusText?.text = status
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // rewardedAdLoader is created in initViews, so nothing loads on resume while permissions
        // are still pending.
        this.rewardedAdLoader?.let {
            if (it.shouldLoad) {
                s1.a_2.a(
                    it.context as Context,
                    "ca-app-pub-0000000000000000/0000000002",
                    it.adRequest as j1.d,
                    ResumeAdCallback(it)
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // onStart runs on every return to the screen, so this check keeps the same subscriber
            // from being registered twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (_: Exception) {
        }
        // Reloads the thumbnail on each start; before initViews, thumbnailView is null and this
        // does nothing.
        this.loadPreviewImage()
    }

    companion object {
        const val defaultValue = 0
    }
}
