/*
 * Dispatches a click on the camera settings screen by the integer action fixed at construction, so
 * each button gets its own instance. Depending on the action, it launches another installed
 * package, opens the duration, alarm date or alarm time dialogs, opens the app page or a web page,
 * or finishes the activity. Launching a package falls back to an in-app screen with a store
 * address whenever starting it throws. Both alarm actions call activity.getAlarmTime(), then read
 * activity.alarmCalendar; they show a toast when it is null and otherwise uncheck the alarm switch
 * before showing a picker.
 */
package app.camerasettings

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast
import app.callbacks.MessageAndCallbackHandler
import app.display.ScreenUtils
import app.time.TimeChangedListener
import navigation.IntentNavigator
import app.videolist.tasks.DialogClickListener
import app.videolist.tasks.ThreeArgCallback
import com.google.android.gms.internal.ads.w1_2
import app.time.AlarmTimeState
import com.miravex.backgroundrecorderv2.R
import com.miravex.backgroundrecorderv2.camerasetting.ActivityCameraSetting
import com.miravex.backgroundrecorderv2.openapps.ActivityAppOther
import java.util.Calendar

/**
 * action is matched against the private constants at the end of the file. Any other value,
 * negatives included, takes the else branch.
 */
class CameraSettingClickListener(val activity: ActivityCameraSetting, val action: Int) : View.OnClickListener
{
    override fun onClick(view: View)
    {
        when(action)
        {
            ACTION_OPEN_PRO_APP -> {
                try
                {
                    // Any exception from starting this launch intent sends the user to
                    // ActivityAppOther instead, with the store address passed under KEY_GET_URL.
                    activity.startActivity(activity.packageManager.getLaunchIntentForPackage("com.miravex.backgroundrecorderv2pro"))
                }
                catch (e: Exception)
                {
                    activity.startActivity(Intent(activity.applicationContext, ActivityAppOther::class.java).apply { putExtra("KEY_GET_URL", "https://play.google.com/store/apps/details?id=com.miravex.backgroundrecorderv2pro") })
                }
            }
            // DurationDialog is built only for its side effects; the instance is not kept.
            ACTION_DURATION -> { val handler = MessageAndCallbackHandler(activity, 2); DurationDialog(activity, handler) }
            ACTION_RATE -> IntentNavigator.openAppPage(activity)
            ACTION_MORE -> IntentNavigator.openUrl(activity, "https://apps-vendor.example/camera-background-video-recorder/")
            ACTION_SET_ALARM_DATE -> {
                activity.getAlarmTime()
                if (activity.alarmCalendar != null)
                {
                    // The safe call skips unchecking when alarmSwitch is null.
                    activity.alarmSwitch?.isChecked = false
                    val myear = activity.alarmCalendar!!.get(Calendar.YEAR)
                    // Calendar.MONTH is zero-based, so March arrives as 2. The three values go
                    // with ThreeArgCallback(activity, 1) to w1_2.
                    val mmonth = activity.alarmCalendar!!.get(Calendar.MONTH)
                    val mday = activity.alarmCalendar!!.get(Calendar.DAY_OF_MONTH)
                    w1_2(activity, myear, mmonth, mday, ThreeArgCallback(activity, 1))
                } else
                {
                    Toast.makeText(activity, "Error timer, Please reopen the app", Toast.LENGTH_SHORT).show()
                }
            }
            ACTION_SET_ALARM_TIME -> {
                activity.getAlarmTime()
                if(activity.alarmCalendar != null)
                {
                    activity.alarmSwitch?.isChecked = false

                    // Restore hour and minute
                    val alarmTimer = activity.alarmCalendar!!
                    val hour = activity.alarmCalendar!!.get(Calendar.HOUR_OF_DAY)
                    val minute = activity.alarmCalendar!!.get(Calendar.MINUTE)

                    // Show time picker dialog
                    val minuteChangedListener = AlarmTimeSetter(activity)
                    // One state object holds the hour, minute and dialog. It is shared by the
                    // TimeChangedListener and both DialogClickListeners.
                    val pickerState = AlarmTimeState()
                    pickerState.hour = hour
                    pickerState.minute = minute
                    val timeDialog = Dialog(activity)
                    pickerState.dialog = timeDialog
                    timeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    timeDialog.setContentView(R.layout.dialog_alarm_time)
                    // The dialog can be closed only through its buttons, not by the back key or by
                    // touching outside it.
                    timeDialog.setCancelable(false)
                    timeDialog.setCanceledOnTouchOutside(false)
                    val params = WindowManager.LayoutParams()
                    params.copyFrom(timeDialog.window?.attributes)
                    // The width is nine tenths of the screen width, for example 1080 px gives 972
                    // px.
                    params.width = ScreenUtils.getScreenWidth() * 9 / 10
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT
                    params.gravity = Gravity.CENTER
                    timeDialog.window?.attributes = params

                    val cancelButton: Button = timeDialog.findViewById(R.id.btCancel)!!
                    val okButton: Button = timeDialog.findViewById(R.id.btOk)!!
                    val picker: TimePicker = timeDialog.findViewById(R.id.timePicker)!!
                    val tvWarning: TextView = timeDialog.findViewById(R.id.tvWarning)!!
                    tvWarning.visibility = View.GONE
                    // The picker displays 12-hour time with AM/PM, but its hour property still
                    // takes 0 to 23.
                    picker.setIs24HourView(false)

                    // A clone, so changes made through it leave activity.alarmCalendar untouched.
                    val now = alarmTimer.clone() as Calendar

                    // Set time
                    picker.hour = pickerState.hour
                    // The initial values are set before the listener is attached on the next line,
                    // so they are not reported to TimeChangedListener.
                    picker.minute = pickerState.minute

                    picker.setOnTimeChangedListener(TimeChangedListener(pickerState, now))
                    cancelButton.setOnClickListener(DialogClickListener(pickerState))
                    // The OK button also receives AlarmTimeSetter and code 3, while cancel
                    // receives only the shared state.
                    okButton.setOnClickListener(DialogClickListener(minuteChangedListener, 3, pickerState))
                    timeDialog.show()
                }
                else
                {
                    Toast.makeText(activity, "Error timer, Please reopen the app", Toast.LENGTH_SHORT).show()
                }
            }
            ACTION_BACK -> {
                activity.finish()
            }
            else -> {
                try
                {
                    activity.startActivity(activity.packageManager.getLaunchIntentForPackage("com.mayquay.camerabimat"))
                }
                catch (e: Exception)
                {
                    activity.startActivity(Intent(activity.applicationContext, ActivityAppOther::class.java).apply { putExtra("KEY_GET_URL", "https://play.google.com/store/apps/details?id=com.mayquay.camerabimat") })
                }
            }
        }
    }
}

/**
 * These values select the branches of the when in onClick.
 */
private const val ACTION_OPEN_PRO_APP = 0
private const val ACTION_DURATION = 1
private const val ACTION_RATE = 2
private const val ACTION_MORE = 3
private const val ACTION_SET_ALARM_DATE = 4
private const val ACTION_SET_ALARM_TIME = 5
private const val ACTION_BACK = 6
