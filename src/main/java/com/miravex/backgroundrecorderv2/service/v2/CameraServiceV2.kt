/*
 * Runs background camera recording as a foreground service that bound clients drive through a
 * Messenger. onCreate posts the notification, registers the alarm and screen receivers, sets up
 * hardware-button handling and schedules a stored alarm. startRecordingTimer records a start time
 * and calls openCamera, which builds or reuses a FloatingCameraRecorder and opens the camera on
 * its own background thread. stopRecording tears that recorder down, appends the saved path to a
 * preference list and, for gallery saves, updates the media store, then drops the recorder.
 * setupHardButton uses a settings content observer on API 31 and a media session with a remote
 * volume provider on other versions.
 */
package com.miravex.backgroundrecorderv2.service.v2

import app.callbacks.CameraReceiver
import app.callbacks.CameraStateAction
import app.callbacks.Dispatcher
import app.callbacks.FloatingCameraRecorder
import app.callbacks.MessageAndCallbackHandler
import app.callbacks.MessageHandler

import app.support.PreferenceUtils

import alarms.AlarmIntents
import alarms.AlarmScheduler

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import compat.AlarmCompat

import listeners.ActiveListeners

import volume.HardButtonVolumeProvider

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.VolumeProvider
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import android.os.RemoteException
import android.os.SystemClock
import android.provider.Settings
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.b_2
import android.support.v4.media.session.k_2
import android.support.v4.media.session.o_2
import android.support.v4.media.session.p_2
import android.support.v4.media.session.q_2

import com.bumptech.glide.e_2
import com.miravex.backgroundrecorderv2.R
import com.miravex.backgroundrecorderv2.home.ActivityCamera

import app.audio.VolumeObserver

import java.io.File
import java.util.ArrayList

class CameraServiceV2 : Service() {

	companion object {
		@JvmField
		val initialValue = 0
	}

	/*hard button*/
	var settingsObserver: VolumeObserver? = null
	var mediaPlayer: MediaPlayer? = null
	/**
	 * Copied into the recorder's flashMode on every openCamera call, so a change takes effect on
	 * the next open.
	 */
	var mode = 0

	/**
	 * Notification id passed to startForeground.
	 */
	val notificationId = 2

	/**
	 * Created lazily by openCamera and set back to null at the end of stopRecording, so each
	 * recording after a stop gets a fresh recorder.
	 */
	var cameraHandler: FloatingCameraRecorder? = null

	/**
	 * state and segmentCount are changed by the callback handlers outside this class.
	 * startRecordingTimer resets segmentCount to 0.
	 */
	var state = 1

	var segmentCount: Int = 0

	/**
	 * Registered in onCreate only on API 31; onDestroy unregisters it under the same check.
	 */
	val screenReceiver = CameraReceiver(this, 0)
	/**
	 * Registered with LocalBroadcastManager, so only broadcasts sent inside this app through that
	 * manager reach it.
	 */
	val alarmReceiver = CameraReceiver(this, 1)

	/**
	 * Handed to each FloatingCameraRecorder that openCamera creates.
	 */
	val handlerCallback = Dispatcher(this, 0)

	/** Schedules or cancels the alarm whenever the settings change it while the service runs. */
	val alarmScheduler = AlarmScheduler(this)

	/**
	 * The handler runs on the main looper, so client messages and the work they start run on the
	 * main thread; onBind returns this messenger's binder.
	 */
	val messenger = Messenger(MessageHandler(Looper.getMainLooper()).apply {
		target = MessageAndCallbackHandler(this@CameraServiceV2, 0)
	})

	@Suppress("DEPRECATION", "UNCHECKED_CAST")
	override fun onCreate() {
		super.onCreate()

		// The channel id matches the one given to Notification.Builder below, so the channel must
		// exist before the notification is built.
		val channel = NotificationChannel(
			"CameraService",
			"CameraService",
			NotificationManager.IMPORTANCE_LOW
		)
		val notificationManager = getSystemService(NotificationManager::class.java)
		notificationManager?.createNotificationChannel(channel)

		val intent = Intent(this, ActivityCamera::class.java)
		// From API 31 a PendingIntent has to declare its mutability, so FLAG_MUTABLE is set there
		// and FLAG_ONE_SHOT on older versions.
		val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			PendingIntent.FLAG_MUTABLE
		} else {
			PendingIntent.FLAG_ONE_SHOT
		}
		val pendingIntent = PendingIntent.getActivity(this, 0, intent, pendingFlags)
		val notification = Notification.Builder(baseContext, "CameraService")
			.setContentTitle(getText(R.string.app_name))
			.setContentText(getText(R.string.app_name))
			.setSmallIcon(R.drawable.icon_small_notification)
			.setContentIntent(pendingIntent)
			.setTicker(getText(R.string.app_name)).build()
		startForeground(notificationId, notification)

		val intentFilter = IntentFilter("com.miravex.backgroundrecorderv2.CAMERA_NOTIFICATION_ALARM")
		val alarm = alarmReceiver

		val localBroadcastManager = LocalBroadcastManager.getInstance(this)
		localBroadcastManager.registerReceiver(alarm, intentFilter)

		// This check and the one in onDestroy must stay the same, since unregistering a receiver
		// that was never registered throws IllegalArgumentException.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
			val filter = IntentFilter()
			filter.addAction(Intent.ACTION_SCREEN_OFF)
			filter.addAction(Intent.ACTION_SCREEN_ON)
			registerReceiver(screenReceiver, filter)
		}

		setupHardButton()

		/*Alarm*/
		val alarmTime = PreferenceUtils.getLong(this, "PREF_KEY_TIME_VALUE_ALARM", -1L)
		val isAlarm = PreferenceUtils.getBoolean(this, "PREF_KEY_IS_ALARM", false)
		if(isAlarm && alarmTime != -1L){
			val app = this

			val manager = app.getSystemService(ALARM_SERVICE) as AlarmManager
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !AlarmCompat.canScheduleExactAlarms(manager)) {
				// Without the exact-alarm grant an exact alarm would throw, so an inexact one is set.
				manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime, AlarmIntents.createPendingIntent(app))
			} else {
				manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTime, AlarmIntents.createPendingIntent(app))
			}
		}
		// SharedPreferences keeps change listeners only weakly, so the alarmScheduler field is
		// what keeps this listener alive until onDestroy removes it.
		PreferenceUtils.getPrefs(this).registerOnSharedPreferenceChangeListener(alarmScheduler)
	}

	@Suppress("DEPRECATION", "UNCHECKED_CAST")
	override fun onDestroy() {
		super.onDestroy()

		// The recording is stopped and saved before the receivers and the hardware-button hooks
		// are removed.
		stopRecording()

		val alarm = alarmReceiver
		val localBroadcastManager = LocalBroadcastManager.getInstance(this)
		localBroadcastManager.unregisterReceiver(alarm)
		PreferenceUtils.getPrefs(this).unregisterOnSharedPreferenceChangeListener(alarmScheduler)

		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
			unregisterReceiver(screenReceiver)
		}

		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
			val observer = settingsObserver
			if (observer != null) {
				observer.context.contentResolver.unregisterContentObserver(observer)
			}
			settingsObserver = null
			// Errors from stop or release are ignored, so a player in the wrong state does not
			// abort the rest of onDestroy.
			try {
				if (mediaPlayer != null) {
					mediaPlayer!!.stop()
				}
				if (mediaPlayer != null) {
					mediaPlayer!!.release()
				}
			} catch (e: Exception) {
			}
		} else {
			com.bumptech.glide.d.o()
		}
	}

	override fun onBind(intent: Intent?): IBinder {
		return messenger.binder
	}

	/**
	 * The wall-clock start is stored before the camera opens, and segmentCount starts again from 0
	 * for the new recording.
	 */
	fun startRecordingTimer() {
		segmentCount = 0

		val past = System.currentTimeMillis()
		PreferenceUtils.putLong(
			applicationContext,
			"PREF_DURATION_START",
			past
		)

		openCamera()
	}

	fun openCamera() {
		if (cameraHandler == null) {
			cameraHandler = FloatingCameraRecorder(this, handlerCallback)
		}

		val cameraHandleView = cameraHandler
		if(cameraHandleView != null){
			cameraHandleView.flashMode = mode
		}

		// A recorder that is already recording is left as it is, so a second start does not reopen
		// the camera.
		if(cameraHandleView != null && !cameraHandleView.isRecording){
			val context = cameraHandleView.context
			// Falls back to camera 0 if reading the preference throws; the id is stored as text,
			// so 1 becomes "1".
			var cameraId = 0
			try {
				val sharedPreferences = context.getSharedPreferences(context.packageName + "Pref", Context.MODE_PRIVATE)
				cameraId = sharedPreferences.getInt("PREF_KEY_GET_ID_CAMERA", 0)
			} catch (e: Exception) {
			}
			cameraHandleView.cameraId = cameraId.toString()

			// The thread is created once per recorder; stopRecording quits and joins it and then
			// drops the recorder, so the next recorder starts its own.
			if (cameraHandleView.backgroundThread == null) {
				val thread = HandlerThread("CameraHandleView")
				thread.start()
				cameraHandleView.backgroundThread = thread
				val looper = thread.looper
				cameraHandleView.backgroundHandler = if (looper != null) Handler(looper) else null
			}

			// Without the overlay permission the preview view is used right away
			if (Settings.canDrawOverlays(context)) {
				val textureView = cameraHandleView.textureView
				// When the surface is ready the camera opens at the view's size; otherwise the
				// recorder's listener is installed, so opening waits for the surface.
				if (textureView != null && textureView.isAvailable) {
					cameraHandleView.openCameras(
						cameraHandleView.textureView!!.width,
						cameraHandleView.textureView!!.height
					)
				} else {
					cameraHandleView.textureView?.surfaceTextureListener = cameraHandleView.surfaceTextureListener
				}
			} else {
				cameraHandleView.openCameras(
					cameraHandleView.textureView!!.width,
					cameraHandleView.textureView!!.height
				)
			}

			com.bumptech.glide.d.w(this)
		}
	}

	@Suppress("DEPRECATION")
	fun stopRecording() {
		// A stop with nothing recording (a start that failed, or none) makes the service idle again.
		if (cameraHandler?.isRecording != true) state = 1
		// All teardown below runs only while a recording is active.
		if(cameraHandler != null && cameraHandler!!.isRecording){
			com.bumptech.glide.d.w(this)

			val cameraRecorderHandler = cameraHandler
			if(cameraRecorderHandler != null){
				cameraRecorderHandler.apply {
					// MediaRecorder.stop throws a RuntimeException when no valid data was
					// recorded; it is swallowed so reset and release still run.
					try {
						if (mediaRecorder != null) {
							mediaRecorder!!.stop()
						}
					} catch (e: RuntimeException) {
					}
					if (mediaRecorder != null) {
						mediaRecorder?.reset()
					}
					if (mediaRecorder != null) {
						mediaRecorder?.release()
					}
					context.unregisterReceiver(recordReceiver)
					mainHandler.removeCallbacks(updateRunnable)
					uiHandler.removeCallbacks(previewRunnable)
					// The in-memory flag and the persisted KET_RECORD_STATUS flag are both
					// cleared, so the next openCamera can start a recording again.
					isRecording = false
					PreferenceUtils.putBoolean(context, "KET_RECORD_STATUS", false)
					logger.sendCommand(null, 10)

					// saveRoot picks the list the saved path is added to: 0 gallery, 1 temporary,
					// 2 SD card, and any other value adds nothing. Each path is wrapped in
					// parentheses, so "" plus "/a.mp4" gives "(/a.mp4)", and a second save gives
					// "(/a.mp4)(/b.mp4)".
					val saveRoot = PreferenceUtils.getInt(0, context, "KEY_SAVE_ROOT")
					val savePath = PreferenceUtils.getString(context, "KEY_SAVE_PATH_SHOOTING", null)

					if (saveRoot == 0) {
						if (savePath != null) {
							val newSavePath = PreferenceUtils.getString(
								context,
								"PREF_NEW_VIDEO_GALLERY", "") + "($savePath)"
							PreferenceUtils.putString(
								context,
								"PREF_NEW_VIDEO_GALLERY",
								newSavePath
							)
						}
					} else {
						if (saveRoot == 1) {
							if (savePath != null) {
								val newSavePath = PreferenceUtils.getString(
									context,
									"PREF_NEW_VIDEO_TEMPORARY", "") + "($savePath)"
								PreferenceUtils.putString(
									context,
									"PREF_NEW_VIDEO_TEMPORARY",
									newSavePath
								)
							}
						}
						if (saveRoot == 2) {
							if (savePath != null) {
								val newSavePath = PreferenceUtils.getString(
									context,
									"PREF_NEW_VIDEO_SDCARD", "") + "($savePath)"
								PreferenceUtils.putString(
									context,
									"PREF_NEW_VIDEO_SDCARD",
									newSavePath
								)
							}
						}
					}
					// Only gallery saves, which have a content URI, get their media store row
					// updated and the file scanned.
					if (saveRoot == 0) {
						val uri = savedVideoUri
						if (uri != null) {
							try {
								val metaRetriever = MediaMetadataRetriever()
								metaRetriever.setDataSource(context, uri)
								val duration = metaRetriever.extractMetadata(
									MediaMetadataRetriever.METADATA_KEY_DURATION
								)
								metaRetriever.release()
								val contentResolver = context.contentResolver
								val contentValues = ContentValues()
								// On API 29 and later, is_pending is set to 1 and then sent back
								// as 0 with the duration, and clearing it makes the item visible
								// to other apps. The duration is the retriever's millisecond text,
								// which can be null.
								if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
									contentValues.put("is_pending", 1)
									contentResolver.update(uri, contentValues, null, null)
									contentValues.clear()
									contentValues.put("is_pending", 0)
								}
								contentValues.put("duration", duration)
								contentResolver.update(uri, contentValues, null, null)
							} catch (e: Exception) {
							}
						}
						// The file is scanned only if it exists on disk.
						val videoPath = videoPath
						if (videoPath != null && File(videoPath).exists()) {
							try {
								PreferenceUtils.scanMediaFile(context, videoPath)
							} catch (e: Exception) {
							}
						}
					}
				}
			}

			// The capture session is closed before the device, then the recorder is released, and
			// each field is set to null so it cannot be used again.
			val cameraToClose = cameraHandler
			if (cameraToClose != null) {
				try {
					cameraToClose.captureSession?.close()
					cameraToClose.captureSession = null
					cameraToClose.cameraDevice?.close()
					cameraToClose.cameraDevice = null
					cameraToClose.mediaRecorder?.release()
					cameraToClose.mediaRecorder = null
				} catch (e: InterruptedException) {
					throw RuntimeException("CameraHandleView->closeCamera->InterruptedException.", e)
				}
				// quitSafely lets queued messages finish, and join blocks the calling thread until
				// the background thread has ended.
				cameraToClose.backgroundThread?.quitSafely()
				try {
					cameraToClose.backgroundThread?.join()
				} catch (e: InterruptedException) {
					throw RuntimeException("CameraHandleView->stopBackgroundThread->InterruptedException.", e)
				}
			}

			val cameraHandle = cameraHandler
			if(cameraHandle != null){
				val windowManager = cameraHandle.windowManager
				if(windowManager != null){
					// The floating preview is taken out of the window before the recorder is
					// dropped.
					windowManager.removeView(cameraHandle.overlayView)
				}
			}
			cameraHandler = null
		}

	}

	@Suppress("DEPRECATION", "UNCHECKED_CAST")
	fun setupHardButton(){
		val enableHardButtonValue = PreferenceUtils.getBoolean(this, "KEY_HARD_BUTTON",
			false)
		val hardButtonAlsoToPlayVideoValue = PreferenceUtils.getBoolean(this, "PLAYING_VIDEO",
			false)

		// The observer or session of an earlier call is released, so a second call does not add another.
		settingsObserver?.let { it.context.contentResolver.unregisterContentObserver(it) }
		settingsObserver = null
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.S) com.bumptech.glide.d.o()

		if (enableHardButtonValue) {
			if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
				val mainHandler = Handler(Looper.getMainLooper())

				// Action index 0 is the start and 1 the stop; the observer takes the stop action
				// before the start action.
				val startAction = CameraStateAction(hardButtonAlsoToPlayVideoValue, this, 0)
				val stopAction = CameraStateAction(hardButtonAlsoToPlayVideoValue, this, 1)

				val observer = VolumeObserver(
					baseContext,
					mainHandler,
					stopAction,
					startAction
				)
				settingsObserver = observer
				// With notifyForDescendants true, a change to any entry under Settings.System
				// fires the observer.
				observer.context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer)
			} else {
				// Off API 31, indices 2 and 3 are used for the start and stop actions.
				val startAction = CameraStateAction(hardButtonAlsoToPlayVideoValue, this, 2)
				val stopAction = CameraStateAction(hardButtonAlsoToPlayVideoValue, this, 3)

				val mediaSession = o_2(this, 0)
				e_2.c = mediaSession
				(mediaSession.q as k_2).a.setFlags(7)

				// Publish a "playing" state so the session receives the volume keys
				val session = e_2.c
				if (session != null) {
					val customActions = ArrayList<PlaybackStateCompat.CustomAction>()
					val elapsedRealtime = SystemClock.elapsedRealtime()
					// A playing state at speed 1.0, position 0, an empty custom action list and
					// the current elapsed realtime as its update time.
					val playbackState = PlaybackStateCompat(PlaybackState.STATE_PLAYING, 0L, 0L, 1.0f, 0L, 0, null, elapsedRealtime,
						customActions, -1L, null)
					val sessionImpl = session.q as k_2
					sessionImpl.g = playbackState
					// Each item from beginBroadcast is sent the new state in turn, and a
					// RemoteException from one item is ignored so the loop reaches the rest.
					// finishBroadcast must close every beginBroadcast, even when no item is sent.
					synchronized(sessionImpl.c) {
						for (index in sessionImpl.f.beginBroadcast() - 1 downTo 0) {
							val broadcastItem = sessionImpl.f.getBroadcastItem(index) as b_2
							try {
								broadcastItem.T3(playbackState)
							} catch (e: RemoteException) {
							}
						}
						sessionImpl.f.finishBroadcast()
					}
					val mSession: MediaSession = sessionImpl.a
					// This block runs only while playbackState.A is null and ends by assigning it,
					// so the builder work happens at most once per state object.
					if (playbackState.A == null) {
						val builder = p_2.d()
						val speed = playbackState.s
						val updateTime = playbackState.w
						p_2.x(builder, playbackState.p, playbackState.q, speed, updateTime)
						p_2.u(builder, playbackState.r)
						p_2.s(builder, playbackState.t)
						p_2.v(builder, playbackState.v)
						for (action in playbackState.x as ArrayList<PlaybackStateCompat.CustomAction>) {
							val name = action.q
							val icon = action.r
							val actionBuilder = p_2.e(action.p, name, icon)
							p_2.w(actionBuilder, action.s)
							p_2.a(builder, p_2.b(actionBuilder))
						}
						p_2.t(builder, playbackState.y)
						q_2.b(builder, playbackState.z)
						playbackState.A = p_2.c(builder)
					}
					mSession.setPlaybackState(playbackState.A)
				}

				val volumeSession = e_2.c
				if (volumeSession != null) {
					// Without an AudioManager, both the maximum and the starting volume fall back
					// to 0; otherwise, for example, a max of 15 and a current level of 7 are
					// passed as they are.
					val systemAudioManager = getSystemService(AUDIO_SERVICE) as AudioManager?
					val currentVolume: Int? = systemAudioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
					val maxVolume: Int? = systemAudioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
					val fullVolume = maxVolume ?: 0
					val startVolume = currentVolume ?: 0
					val volumeProviderCompat = HardButtonVolumeProvider(
						this,
						startAction,
						systemAudioManager,
						stopAction,
						fullVolume,
						startVolume
					)
					val sessionImpl = volumeSession.q as k_2
					val provider: VolumeProvider = volumeProviderCompat.getVolumeProvider()
					// With remote playback, the session sends volume key presses to this provider
					// instead of changing the stream volume.
					sessionImpl.a.setPlaybackToRemote(provider)
				}

				val activeSession = e_2.c
				if (activeSession != null) {
					(activeSession.q as k_2).a.setActive(true)
					val iterator = (activeSession.r as ArrayList<*>).iterator()
					while (iterator.hasNext()) {
						ActiveListeners.notifyActiveChanged(iterator.next())
					}
				}
			}
		} else {
			if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
				val observer = settingsObserver
				if (observer != null) {
					observer.context.contentResolver.unregisterContentObserver(observer)
				}
				settingsObserver = null
			} else {
				com.bumptech.glide.d.o()
			}
		}
	}
}
