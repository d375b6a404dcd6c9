/*
 * Bundles many unrelated behaviours into one class, selected by the kind stored in p at
 * construction. Each constructor fixes p and fills q and r with the collaborators that kind needs.
 * The instance methods cast q and r to the types they expect, so calling a method on an instance
 * built for another kind may fail with ClassCastException. The o_2(int) default kind forms a map
 * whose groups sit on a ring headed by q: s appends values, h moves a group to the front and pops
 * its newest value, t drains from the back, and toString prints the ring. Other paths cover media
 * session setup, hex digest caching, a tag query and tree hashing.
 */
package android.support.v4.media.session;

import tree.ChildSource;
import tree.PathRef;

import node.ChildKey;
import node.ChildrenNode;
import node.HashBuilder;
import node.HashConfig;
import node.HashVisitor;
import node.Node;
import node.PriorityNode;
import node.Query;

import android.animation.Animator;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.fragment.app.S_2;

import app.AppHandle;

import binder.BaseProxy;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import com.google.android.gms.internal.ads.Ak;
import com.google.android.gms.internal.ads.Dm;
import com.google.android.gms.internal.ads.F1_2;
import com.google.android.gms.internal.ads.F3_2;
import com.google.android.gms.internal.ads.J3_2;
import com.google.android.gms.internal.ads.Jk;
import com.google.android.gms.internal.ads.Jq;
import com.google.android.gms.internal.ads.L6;
import com.google.android.gms.internal.ads.M9;
import com.google.android.gms.internal.ads.Nq;
import com.google.android.gms.internal.ads.R8;
import com.google.android.gms.internal.ads.Rm;
import com.google.android.gms.internal.ads.Un;
import com.google.android.gms.internal.ads.Wo;
import com.google.android.gms.internal.ads.ba;
import com.google.android.gms.internal.ads.de;
import com.google.android.gms.internal.ads.dw;
import com.google.android.gms.internal.ads.e2_2;
import com.google.android.gms.internal.ads.e6;
import com.google.android.gms.internal.ads.e_2;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.f8;
import com.google.android.gms.internal.ads.g8;
import com.google.android.gms.internal.ads.gx;
import com.google.android.gms.internal.ads.hb;
import com.google.android.gms.internal.ads.hx;
import com.google.android.gms.internal.ads.in;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.kH;
import com.google.android.gms.internal.ads.ke;
import com.google.android.gms.internal.ads.kj;
import com.google.android.gms.internal.ads.kq;
import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.ads.lo;
import com.google.android.gms.internal.ads.me;
import com.google.android.gms.internal.ads.nf;
import com.google.android.gms.internal.ads.qb;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.s1_2;
import com.google.android.gms.internal.ads.t1_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.vG;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.internal.ads.yf;
import com.google.android.gms.internal.ads.ys;
import com.google.android.gms.internal.ads.zs;

import connection.ClientConnection;

import db.Database;
import db.SqlQuery;

import digest.DigestHolder;

import factory.ObjectFactory;

import grouped.LinkedEntry;
import grouped.Poolable;

import hex.HexUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.bumptech.glide.load.Key;

import listener.ListenerCallback;

import load.LoadResult;

import media.MediaButtons;

import org.json.JSONObject;

import com.bumptech.glide.util.pool.FactoryPools;

import query.QuerySpec;

import registry.ServiceRegistry;

import result.ResultCallback;

import scope.ScopeHandler;

import service.ClientHolder;
import service.ErrorLog;
import service.ServiceLocator;
import service.ServiceStub;

import task.CallbackRunnable;

import text.Strings;

import util.DatabaseHelper;
import androidx.core.util.Pools.Pool;

import wrapper.ContextHolder;

public final class o_2 implements ResultCallback, s1_2, e2_2, ListenerCallback, ScopeHandler, gx, Jq, kj, R8, ys, zs {

    /**
     * Shared by every instance. It is computed at most once, by the first media session
     * construction that sees it still at zero.
     */
    public static int s;
    // Selects which of the merged behaviours this instance provides.
    public final int p;
    /**
     * Left non-final because zza_3 fills it lazily after construction.
     */
    public Object q;
    public final Object r;

    /**
     * Stores the kind and the two collaborators unchanged, with primary going to q and secondary
     * to r; m and w use this constructor to derive kind 7 and kind 9 instances.
     */
    public o_2(int kind, Object primary, Object secondary, boolean z) {
        this.p = kind;
        this.q = primary;
        this.r = secondary;
    }

    @Override
    public Object j_4(Object obj) {
        // Inserts one buffered ping row, then asks the service stub to schedule a sender. A
        // RemoteException is only logged, so the row stays in the table even when scheduling
        // fails. The method always returns null.
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Un pingStore = (Un) this.q;
        // getClass() throws a NullPointerException here if q is null, before any row is written.
        pingStore.getClass();
        ContentValues contentValues = new ContentValues();
        f2_2 ping = (f2_2) this.r;
        contentValues.put("timestamp", Long.valueOf(ping.a));
        contentValues.put("gws_query_id", (String) ping.c);
        contentValues.put("url", (String) ping.d);
        // The stored state is one less than the ping's field, e.g. a value of 1 is stored as 0.
        contentValues.put("event_state", Integer.valueOf(ping.b - 1));
        database.insert("offline_buffered_pings", null, contentValues);
        ServiceLocator serviceLocator = ServiceRegistry.instance.serviceLocator;
        Context context = pingStore.p;
        ServiceStub stub = ServiceLocator.getServiceStub(context);
        if (stub != null) {
            try {
                stub.schedulePingSender(new ContextHolder(context));
            } catch (RemoteException e) {
                ErrorLog.log("Failed to schedule offline ping sender.", e);
            }
        }
        return null;
    }

    @Override
    public Nq zza_2() {
        int i = qf.K;
        Nq source = ((Jq) this.q).zza_2();
        kq body = new kq((byte[]) this.r);
        byte[] bytes = (byte[]) this.r;
        return new nf(body, bytes.length, source);
    }

    /**
     * Kind 15: q gets a reader over a 4-byte buffer, matching the 4 bytes that d copies out for
     * each table entry.
     */
    public o_2(u1_2 reader) {
        this.p = 15;
        this.r = reader;
        this.q = new e_2(4, new byte[4]);
    }

    /**
     * The argument order is swapped compared with o_2(int, Object, Object, boolean): obj goes to r
     * and obj2 goes to q.
     */
    public o_2(Object obj, int kind, Object obj2) {
        this.p = kind;
        this.r = obj;
        this.q = obj2;
    }

    public o_2(ClientHolder clientHolder, e6 target) {
        this.p = 17;
        // getClass() makes a null clientHolder fail immediately instead of at first use.
        clientHolder.getClass();
        this.q = clientHolder;
        this.r = target;
    }

    @Override
    public File zza_3() {
        if (((File) this.q) == null) {
            this.q = new File(((Context) this.r).getCacheDir(), "volley");
        }
        return (File) this.q;
    }

    /**
     * Kind 8 backs n with a cache in q and a thread-safe pool of ten digest holders in r. Kind 14
     * makes r a DataOutputStream writing into the buffer in q, so bytes written through r are read
     * back from q. Every other kind builds the grouped map: q is the sentinel head of the ring,
     * and r maps each key to its entry.
     */
    public o_2(int kind) {
        this.p = kind;
        switch (kind) {
            case 8:
                this.q = new F1_2(1, 1000L);
                this.r = FactoryPools.threadSafe(10, new ObjectFactory(8));
                return;
            case 14:
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.q = byteArrayOutputStream;
                this.r = new DataOutputStream(byteArrayOutputStream);
                return;
            default:
                this.q = new LinkedEntry(null);
                this.r = new HashMap();
                return;
        }
    }

    @Override
    public JSONObject zza_4() {
        return ((Jk) this.q).l();
    }

    @Override
    public void zza() {
        BaseProxy proxy = ((g8) ((lo) this.q).d);
        Parcel data = proxy.obtainData();
        F3_2.e(data, (f8) this.r);
        proxy.transact(data, 1);
    }

    @Override
    public void j(Object obj) {
        ((J3_2) obj).F((String) this.q, (String) this.r);
    }

    /**
     * Kind 2: q holds the database that o queries, and r holds a helper built over the same
     * database.
     */
    public o_2(Database database) {
        this.p = 2;
        this.q = database;
        this.r = new DatabaseHelper(database, 6);
    }

    /**
     * Kind 10. The first list must hold exactly one element fewer than the second; e.g. four
     * values in the second list require three in the first, and any other pairing throws.
     */
    public o_2(List nodeHashRanges, List reversedPostValues) {
        this.p = 10;
        if (nodeHashRanges.size() != reversedPostValues.size() - 1) {
            throw new IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash");
        }
        this.q = nodeHashRanges;
        this.r = reversedPostValues;
    }

    /**
     * Kind 5. A null handle logs three error lines and throws. Otherwise ensureValid runs before
     * state is read into q. The HashSet created here is not kept.
     */
    public o_2(AppHandle handle) {
        this.p = 5;
        new HashSet();
        this.r = handle;
        if (handle != null) {
            handle.ensureValid();
            this.q = handle.state;
        } else {
            Log.e("FirebaseDatabase", "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            Log.e("FirebaseDatabase", "ERROR: You must call FirebaseApp.initializeApp() before using Firebase Database.");
            Log.e("FirebaseDatabase", "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            throw new RuntimeException("You need to call FirebaseApp.initializeApp() before using Firebase Database.");
        }
    }

    /**
     * Kind 1. The size comes from the first list, so the second list must be at least as long, or
     * get throws IndexOutOfBoundsException. A null element fails when it is unboxed.
     */
    public o_2(ArrayList arrayList, ArrayList arrayList2) {
        this.p = 1;
        int size = arrayList.size();
        this.q = new int[size];
        this.r = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.q)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.r)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * Pairs the two ints with the positions 0 and 1.
     */
    public o_2(int first, int second) {
        this.p = 1;
        this.q = new int[]{first, second};
        this.r = new float[]{0.0f, 1.0f};
    }

    /**
     * Pairs the three ints with evenly spaced positions 0, 0.5 and 1.
     */
    public o_2(int first, int second, int third) {
        this.p = 1;
        this.q = new int[]{first, second, third};
        this.r = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Kind 16 only stores the context for zza_3 and leaves q null so the File is created lazily.
     * Every other kind builds a media session and stores it in q, and r gets an empty list.
     */
    public o_2(Context context, int kind) {
        PendingIntent pendingIntent = null;
        this.p = kind;
        switch (kind) {
            case 16:
                this.r = context;
                this.q = null;
                return;
            default:
                this.r = new ArrayList();
                if (context == null) {
                    throw new IllegalArgumentException("context must not be null");
                }
                if (TextUtils.isEmpty("Service")) {
                    throw new IllegalArgumentException("tag must not be null or empty");
                }
                int flag = MediaButtons.flag;
                Intent queryIntent = new Intent("android.intent.action.MEDIA_BUTTON");
                queryIntent.setPackage(context.getPackageName());
                // The query is restricted to this app's own package, so only its own receivers
                // count.
                List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(queryIntent, 0);
                ComponentName receiverName;
                // Exactly one match yields a component. Zero or several yield null, and with null
                // no media button PendingIntent is built; the session still gets a null intent at
                // the later g call.
                if (receivers.size() == 1) {
                    ResolveInfo info = receivers.get(0);
                    ActivityInfo activityInfo = info.activityInfo;
                    receiverName = new ComponentName(activityInfo.packageName, activityInfo.name);
                } else {
                    if (receivers.size() > 1) {
                        Log.w("MediaButtonReceiver",
                                "More than one BroadcastReceiver that handles android.intent.action.MEDIA_BUTTON was found, returning null.");
                    }
                    receiverName = null;
                }
                if (receiverName == null) {
                    Log.w("MediaSessionCompat",
                            "Couldn't find a unique registered media button receiver in the given context.");
                }
                if (receiverName != null) {
                    Intent buttonIntent = new Intent("android.intent.action.MEDIA_BUTTON");
                    buttonIntent.setComponent(receiverName);
                    // Android 12 and later require an explicit mutability flag.
                    pendingIntent = PendingIntent.getBroadcast(context, 0, buttonIntent, Build.VERSION.SDK_INT >= 31 ? 33554432 : 0);
                }
                int sdk = Build.VERSION.SDK_INT;
                // The session class is chosen by SDK level: 29 and above, exactly 28, or anything
                // lower.
                if (sdk >= 29) {
                    this.q = new m_2(context);
                } else if (sdk >= 28) {
                    this.q = new l_2(context);
                } else {
                    this.q = new k_2(context);
                }
                // Callbacks are delivered on the constructing thread's looper when it has one, and
                // on the main looper otherwise.
                Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
                h_2 sessionCallback = new h_2();
                k_2 session = (k_2) this.q;
                // The callback field and the platform session's callback are set while holding the
                // session's lock c, so no other code synchronized on c sees one set without the
                // other.
                synchronized (session.c) {
                    session.h = sessionCallback;
                    session.a.setCallback((i_2) sessionCallback.c, handler);
                    sessionCallback.c(session, handler);
                }
                ((k_2) this.q).g(pendingIntent);
                new ConcurrentHashMap();
                MediaSessionCompat$Token token = ((k_2) this.q).b;
                if (sdk >= 29) {
                    new g(context, token);
                } else {
                    new f_2(context, token);
                }
                // The result is rounded to nearest by adding 0.5 before truncating, e.g. 639.7
                // becomes 640.2 and then 640.
                if (s == 0) {
                    s = (int) (TypedValue.applyDimension(1, 320.0F, context.getResources().getDisplayMetrics()) + 0.5F);
                }
                return;
        }
    }

    private final void A(Throwable e) {
    }

    /**
     * Sets this class's loader on the bundle so that parcelables inside it can be resolved when it
     * is unparcelled. A null bundle is ignored.
     */
    public static void f(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(o_2.class.getClassLoader());
        }
    }

    /**
     * Appends one node to the builder's running hash text. A leaf is appended and may close the
     * current range. An empty non-leaf throws. A ChildrenNode hands each child to a HashVisitor on
     * the same builder. Any other node type throws IllegalStateException.
     */
    public static void r(Node node, HashBuilder hashBuilder) {
        if (node.isLeaf()) {
            Node leaf = (PriorityNode) node;
            hashBuilder.ensureRange();
            hashBuilder.lastPath = hashBuilder.currentPath;
            ((StringBuilder) hashBuilder.hashText).append(leaf.hashString(2));
            hashBuilder.needsComma = true;
            HashConfig hashConfig = (HashConfig) hashBuilder.config;
            hashConfig.getClass();
            // The range stays open while the text is within maxLength, or when the current path
            // ends in the priority key. E.g. with maxLength 100 and 120 characters on a path
            // ending in an ordinary key, endRange runs.
            if (((StringBuilder) hashBuilder.hashText).length() <= hashConfig.maxLength || (!hashBuilder.resolvePath(hashBuilder.currentPath).isEmpty() && hashBuilder.resolvePath(hashBuilder.currentPath).lastKey().equals(ChildKey.PRIORITY))) {
                return;
            }
            hashBuilder.endRange();
            return;
        }
        if (node.isEmpty()) {
            throw new IllegalArgumentException("Can't calculate hash on empty node!");
        }
        if (node instanceof ChildrenNode) {
            ((ChildrenNode) node).forEachChild(new HashVisitor(hashBuilder), true);
            return;
        }
        throw new IllegalStateException("Expected children node, but got: " + node);
    }

    /**
     * Returns the bundle only if its contents can be unparcelled, otherwise null. Calling isEmpty
     * forces the lazy unparcel now, so a BadParcelableException surfaces here rather than at a
     * later read.
     */
    public static Bundle u(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        f(bundle);
        try {
            bundle.isEmpty();
            return bundle;
        } catch (BadParcelableException unused) {
            Log.e("MediaSessionCompat", "Could not unparcel the data.");
            return null;
        }
    }

    private final void z(Throwable e) {
    }

    @Override
    public void a(Wo wo, kH kh, w1_2 extra) {
    }

    @Override
    public JSONObject b() {
        return ((Jk) this.q).o();
    }

    @Override
    public void c() {
        dw keys = Ak.C;
        Jk controller = (Jk) this.q;
        Map map = controller.p();
        if (map != null) {
            int count = keys.s;
            for (int i = 0; i < count; i++) {
                if (map.get((String) keys.get(i)) != null) {
                    controller.onClick((ViewGroup) this.r);
                    return;
                }
            }
        }
    }

    @Override
    public void d(j0_2 packet) {
        if (packet.s() != 0 || (packet.s() & 128) == 0) {
            return;
        }
        packet.f(6);
        // The entry count is the truncated quotient, e.g. 12 or 14 both give 3 entries.
        int count = packet.g() / 4;
        int i = 0;
        while (true) {
            Object obj = this.r;
            if (i < count) {
                e_2 bits = (e_2) this.q;
                packet.a(bits.b, 0, 4);
                bits.q(0);
                int programNumber = bits.d(16);
                bits.u(3);
                if (programNumber == 0) {
                    bits.u(13);
                } else {
                    int pid = bits.d(13);
                    u1_2 reader = (u1_2) obj;
                    if (reader.e.get(pid) == null) {
                        reader.e.put(pid, new t1_2(new vG((u1_2) obj, pid)));
                    }
                }
                i++;
            } else {
                ((u1_2) obj).e.remove(0);
                return;
            }
        }
    }

    @Override
    public void e(MotionEvent motionEvent) {
        ((Jk) this.q).onTouch(null, motionEvent);
    }

    @Override
    public void g(Object obj) {
        switch (this.p) {
            case 21:
                ((me) this.q).j(obj);
                return;
            case 26:
                ((yf) obj).e1((String) this.q, (M9) this.r);
                return;
            default:
                ((Dm) obj).y = true;
                ((Rm) this.r).c.e((String) this.q);
                return;
        }
    }

    /**
     * Looks up the group for the key, creating and mapping a new entry when absent. When present,
     * the stored key stays in the map and the caller's equal key is released. The group then moves
     * to the front, and its newest value is removed and returned (last in, first out), or null
     * when empty. An emptied group stays in the ring until t drops it.
     */
    public Object h(Poolable poolable) {
        HashMap hashMap = (HashMap) this.r;
        LinkedEntry entry = (LinkedEntry) hashMap.get(poolable);
        if (entry == null) {
            entry = new LinkedEntry(poolable);
            hashMap.put(poolable, entry);
        } else {
            poolable.release();
        }
        // Unlink the entry and move it right after the head.
        LinkedEntry previous = entry.prev;
        previous.next = entry.next;
        entry.next.prev = previous;
        LinkedEntry head = (LinkedEntry) this.q;
        entry.prev = head;
        entry.next = head.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        int size = values != null ? values.size() : 0;
        return size > 0 ? entry.values.remove(size - 1) : null;
    }

    @Override
    public void v(int cause) {
        RuntimeException runtimeException = new RuntimeException(Strings.concat("onConnectionSuspended: ", cause));
        ((ke) this.q).d(runtimeException);
    }

    @Override
    public void x() {
        try {
            ((ke) this.q).c((ba) ((L6) ((ClientConnection) this.r).client).t());
        } catch (DeadObjectException e) {
            ((ke) this.q).d(e);
        }
    }

    @Override
    public void y(Throwable th) {
        switch (this.p) {
            case 21:
                ((le) this.r).zza_2();
                return;
            default:
                return;
        }
    }

    /**
     * Returns a new kind-7 instance that shares this source and extends the path with one child
     * key. This instance is left unchanged.
     */
    public o_2 m(ChildKey childKey) {
        return new o_2(7, (ChildSource) this.q, ((PathRef) this.r).child(childKey), false);
    }

    /**
     * Returns the hex digest string for a key, consulting the cache in q first. Each cache access
     * holds the cache's own lock, but the digest is computed outside it, so two threads missing
     * together may both compute the key and both store the same string. The string is stored again
     * even on a hit.
     */
    public String n(Key digestable) {
        String str;
        synchronized (((F1_2) this.q)) {
            str = (String) ((F1_2) this.q).a(digestable);
        }
        if (str == null) {
            DigestHolder holder = (DigestHolder) ((Pool) this.r).acquire();
            try {
                // The pooled holder is returned in the finally block even if digesting throws, so
                // the pool of ten does not run dry.
                digestable.updateDiskCacheKey(holder.digest);
                byte[] digest = holder.digest.digest();
                char[] buffer = HexUtil.BUFFER;
                // HexUtil.BUFFER is shared static storage, so both filling it and copying it into
                // the String must happen under its lock. new String copies the whole buffer, so
                // its length must be exactly twice the digest length.
                synchronized (buffer) {
                    for (int i = 0; i < digest.length; i++) {
                        byte b = digest[i];
                        int index = i * 2;
                        char[] hexChars = HexUtil.HEX_CHARS;
                        // Each byte becomes two characters from its high and low nibble, e.g. byte
                        // value 171 gives indices 10 and 11.
                        buffer[index] = hexChars[(b & 255) >>> 4];
                        buffer[index + 1] = hexChars[b & 15];
                    }
                    str = new String(buffer);
                }
            } finally {
                ((Pool) this.r).release(holder);
            }
        }
        synchronized (((F1_2) this.q)) {
            ((F1_2) this.q).e(digestable, str);
        }
        return str;
    }

    /**
     * Returns the distinct tags recorded for a work spec id, in cursor order. A null id is bound
     * as SQL NULL, and under the = comparison that matches no rows, so the result is an empty
     * list. The cursor is closed and the statement released on both the normal and the throwing
     * path.
     */
    public ArrayList o(String str) {
        SqlQuery statement = SqlQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(str, 1);
        }
        Database database = (Database) this.q;
        // The access check runs before querying, so a disallowed call fails before a cursor is
        // opened.
        database.checkAccess();
        Cursor cursor = database.query(statement);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            cursor.close();
            statement.release();
            return arrayList;
        } catch (Throwable e) {
            cursor.close();
            statement.release();
            throw e;
        }
    }

    public Node p() {
        // Asks the shared source for the node at this instance's path, passing a fresh empty list.
        ArrayList arrayList = new ArrayList();
        return ((ChildSource) this.q).computeNode((PathRef) this.r, arrayList);
    }

    public void q(LoadResult result) {
        // Both outcomes are posted to the handler in r, so the callback runs on that handler's
        // thread. Status 0 delivers the loaded value, and any other status delivers that status as
        // a failure.
        int status = result.status;
        Handler handler = (Handler) this.r;
        FontRequestCallback loadCallback = (FontRequestCallback) this.q;
        if (status == 0) {
            handler.post(new hx(loadCallback, 9, result.value));
        } else {
            handler.post(new CallbackRunnable(status, 2, loadCallback));
        }
    }

    /**
     * Adds a value to the group for the key. A new group is linked just before the head, at the
     * back of the ring, where t drains first. For an existing group, the caller's duplicate key is
     * released. The value list is created on first use, and values are appended so that h and t
     * pop the newest one.
     */
    public void s(Poolable poolable, Object obj) {
        HashMap hashMap = (HashMap) this.r;
        LinkedEntry entry = (LinkedEntry) hashMap.get(poolable);
        if (entry == null) {
            entry = new LinkedEntry(poolable);
            entry.next = entry;
            entry.prev = entry;
            LinkedEntry head = (LinkedEntry) this.q;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            hashMap.put(poolable, entry);
        } else {
            poolable.release();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(obj);
    }

    public Object t() {
        LinkedEntry head = (LinkedEntry) this.q;
        LinkedEntry entry = head.prev;
        // Walk from the tail, dropping empty groups until a value is found.
        while (!entry.equals(head)) {
            ArrayList arrayList = entry.values;
            Object removed = (arrayList != null ? arrayList.size() : 0) > 0 ? entry.values.remove(arrayList.size() - 1) : null;
            if (removed != null) {
                return removed;
            }
            LinkedEntry previous = entry.prev;
            previous.next = entry.next;
            entry.next.prev = previous;
            ((HashMap) this.r).remove(entry.key);
            ((Poolable) entry.key).release();
            // Unlinking changed only the neighbours' links, so entry.prev still leads to the next
            // group toward the front.
            entry = entry.prev;
        }
        return null;
    }

    @Override
    public String toString() {
        switch (this.p) {
            // Kind 6 lists groups from the front as key and value count, e.g. "GroupedLinkedMap(
            // {a:2}, {b:0} )". The trailing ", " is removed only when at least one group was
            // printed. Every other kind uses Object.toString.
            case 6:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry head = (LinkedEntry) this.q;
                LinkedEntry entry = head.next;
                boolean hasEntries = false;
                while (!entry.equals(head)) {
                    sb.append('{');
                    sb.append(entry.key);
                    sb.append(':');
                    ArrayList arrayList = entry.values;
                    sb.append(arrayList != null ? arrayList.size() : 0);
                    sb.append("}, ");
                    entry = entry.next;
                    hasEntries = true;
                }
                if (hasEntries) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public o_2 w(Query query, boolean complete, boolean filtered) {
        // Builds a kind-9 instance whose q is a new spec for the query and whose r is this
        // instance's current spec. Calling l on the result therefore reads the spec from r.
        return new o_2(9, new QuerySpec(query, complete, filtered), (QuerySpec) this.r, false);
    }

    @Override
    public void i(in in) {
        hb listener = (hb) this.q;
        try {
            String canonicalName = ((qb) this.r).p.getClass().getCanonicalName();
            int code = in.b;
            String message = (String) in.c;
            de.b(canonicalName + "failed to loaded mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message + ". ErrorDomain = " + ((String) in.d));
            listener.W0(in.b());
            listener.f3(message, code);
            listener.z(code);
        } catch (RemoteException e) {
            de.e("", e);
        }
    }

    @Override
    public void k() {
        ((Animator) this.q).end();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + ((S_2) this.r) + " has been canceled.");
        }
    }

    /**
     * Returns the spec's node only when the spec in r is marked complete, otherwise null.
     */
    public Node l() {
        QuerySpec querySpec = (QuerySpec) this.r;
        if (querySpec.complete) {
            return ((Query) querySpec.query).node;
        }
        return null;
    }
}
