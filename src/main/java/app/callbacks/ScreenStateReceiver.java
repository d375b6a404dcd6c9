/*
 * Acts as the single BroadcastReceiver for many owners, where kind decides both the type target is
 * cast to and how the broadcast is handled. Kind 0 watches battery broadcasts and stops the
 * floating recorder when charge falls low, and the last kind tracks whether the user is present.
 * Kind 4 classifies the active network into a small integer and reports it to its tracker, and
 * kind 7 fans a broadcast out to registered receivers whose filters match. The remaining kinds
 * forward the event to their target.
 */
package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.google.android.gms.internal.ads.Em;
import com.google.android.gms.internal.ads.Qt;
import com.google.android.gms.internal.ads.i6;
import com.google.android.gms.internal.ads.in;
import com.google.android.gms.internal.ads.m3_2;
import com.google.android.gms.internal.ads.op;
import com.google.android.gms.internal.ads.wm;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;
import app.events.EventTarget;
import app.handlers.HandlerHolder;
import app.intents.IntentTarget;
import app.screen.ScreenState;

public final class ScreenStateReceiver extends BroadcastReceiver {

    /**
     * Must agree with the runtime type of target; a mismatch shows up as ClassCastException when a
     * broadcast arrives.
     */
    public final int kind;
    public final Object target;

    public ScreenStateReceiver(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                String action = intent.getAction();
                if (action != null) {
                    int hashCode = action.hashCode();
                    FloatingCameraRecorder floatingCameraRecorder = (FloatingCameraRecorder) this.target;
                    // The hash comparison picks the branch and equals confirms it, so a different
                    // action sharing a hash is ignored.
                    if (hashCode != -1538406691) {
                        if (hashCode == -1454123155 && action.equals("android.intent.action.SCREEN_ON")) {
                            System.currentTimeMillis();
                            floatingCameraRecorder.getClass();
                            return;
                        }
                        return;
                    }
                    // Stop when the battery level falls below 10 percent
                    if (action.equals("android.intent.action.BATTERY_CHANGED") && (int) (((float) intent.getIntExtra("level", -1) / ((float) intent.getIntExtra("scale", -1))) * 100.0f) < 10) {
                        // Example: level 15 of scale 200 is 7.5 percent, truncated to 7, so
                        // isStarted is cleared before command 13 is sent; missing extras give -1
                        // over -1, which is 100 percent, and nothing happens.
                        floatingCameraRecorder.isStarted = false;
                        floatingCameraRecorder.logger.sendCommand(null, 13);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // A null intent is dropped rather than forwarded.
                if (intent != null) {
                    ((IntentTarget) this.target).onIntent(intent);
                    return;
                }
                return;
            case 2:
                ((m3_2) this.target).c();
                return;
            case 3:
                ((i6) this.target).c(3);
                return;
            case 4:
                // Starts at 0 and stays 0 when no ConnectivityManager is available or reading the
                // network throws SecurityException; a network that is missing or not connected
                // gives 1.
                int networkType = 0;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    try {
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            int type = activeNetworkInfo.getType();
                            // Types 0, 4 and 5 are ConnectivityManager mobile types and are
                            // classified by TelephonyManager subtype: GPRS and EDGE give 3, LTE
                            // gives 5 and IWLAN gives 2. NR gives 9 only when op.a is at least 29
                            // and otherwise stays 0, and unlisted subtypes give 6.
                            if (type == 0 || type == 4 || type == 5) {
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        if (op.a >= 29) {
                                            networkType = 9;
                                        }
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                            } else if (type != 1) {
                                // Outside those mobile types, Wi-Fi (1) gives 2, WiMAX (6) gives
                                // 5, Ethernet (9) gives 7, and any other type gives 8.
                                networkType = type != 6 ? type != 9 ? 8 : 7 : 5;
                            } else {
                                networkType = 2;
                            }
                        } else {
                            networkType = 1;
                        }
                    } catch (SecurityException e) {
                        // the network type stays unknown
                    }
                }
                int sdkInt = op.a;
                in typeTracker = (in) this.target;
                // Only a result of 5 is rechecked, and only when op.a is at least 31. An Em
                // callback is then registered and removed at once, and this method returns without
                // calling in.i itself; a failure in getting the service or registering reports 5
                // instead.
                if (sdkInt >= 31 && networkType == 5) {
                    TelephonyManager telephonyManager;
                    try {
                        telephonyManager = (TelephonyManager) context.getSystemService("phone");
                    } catch (RuntimeException e) {
                        in.i(typeTracker, 5);
                        return;
                    }
                    telephonyManager.getClass();
                    try {
                        Em em = new Em(typeTracker);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), em);
                        telephonyManager.unregisterTelephonyCallback(em);
                        return;
                    } catch (RuntimeException e) {
                    }
                    in.i(typeTracker, 5);
                    return;
                }
                // Every other result is reported to the tracker directly.
                in.i(typeTracker, networkType);
                return;
            case 5:
                HandlerHolder handlerHolder = (HandlerHolder) this.target;
                ((Handler) handlerHolder.handler).post(new wm(handlerHolder, 18));
                return;
            case 6:
                ((EventTarget) this.target).onEvent();
                return;
            case 7:
                Qt qt = (Qt) this.target;
                // Holding qt's lock keeps other threads that also lock qt from changing the
                // receiver map during matching and dispatch. Matches are copied into a list before
                // any onReceive runs, so a receiver that changes qt.s from its own onReceive does
                // not disturb the iteration over the map.
                synchronized (qt) {
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) qt.s).entrySet()) {
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = arrayList.size();
                    for (int index = 0; index < size; index++) {
                        ((BroadcastReceiver) arrayList.get(index)).onReceive(context, intent);
                    }
                }
                return;
            default:
                // userPresent turns true on unlock and false when the screen goes off; every other
                // action leaves it unchanged.
                ScreenState screenState = (ScreenState) this.target;
                if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    screenState.userPresent = true;
                    return;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    screenState.userPresent = false;
                    return;
                } else {
                    return;
                }
        }
    }
}
