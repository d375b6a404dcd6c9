/*
 * Implements many callback and provider interfaces in one class whose behaviour depends on a kind
 * code p fixed at construction and one wrapped object q, which each method casts to the type it
 * expects. Some methods (j_4, y, g, v, zza) switch on p, so one call does different work per kind,
 * while the rest assume q already has the right type. One group keeps a list of entries in q: Q
 * draws an id that P reports unused, and H adds the built entry while holding this instance's
 * lock. Other methods push byte-string pieces onto a deque, forward lifecycle events, collect
 * visible root views, and derive a secret from labelled inputs.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Future;
import java.util.regex.Matcher;

import javax.crypto.Mac;

import org.json.JSONObject;

/**
 * The kind code and the wrapped object together decide behaviour, so pairing a kind with an object
 * of the wrong type only fails later, with a ClassCastException when a method casts q.
 */
public final class Il implements o1.g, gx, tn, ys, Hh, o1.c_2, Dp, Vw, zt, a2.e_2, fv, sy, gv, Ek {
    /**
     * Kind code read by the switching methods. A kind that no case names falls through to that
     * method's default branch.
     */
    public final int p;
    /**
     * The single collaborator for every method. It is final, so the instance never changes its
     * target after construction.
     */
    public final Object q;

    public Il(RD rd, mD target) {
        this.p = 29;
        this.q = target;
    }

    public Il(Object obj, int kind) {
        this.p = kind;
        this.q = obj;
    }

    /**
     * Kind 26 with an empty ArrayDeque, which N uses as its stack of pieces.
     */
    public Il() {
        this.p = 26;
        this.q = new ArrayDeque<>();
    }

    /**
     * The outer lock on this spans both building and inserting, so two concurrent calls cannot
     * both pick an id that P sees as free and then add duplicates. If Q throws, nothing is added.
     */
    public void H(kA a1) throws GeneralSecurityException {
        synchronized (this) {
            oA a3;
            synchronized (this) {
                iA a2 = Sx.b(a1);
                a3 = Q(a2, a1.w());
            }
            // Before each write, the builder's r flag is checked and e() runs once, clearing the
            // flag, so the write goes to the current q object.
            sB a4 = (mA) this.q;
            if (a4.r) {
                a4.e();
                a4.r = false;
            }
            pA.x((pA) a4.q, a3);

            sB a5 = (mA) this.q;
            int a6 = a3.q();
            if (a5.r) {
                a5.e();
                a5.r = false;
            }
            // Records the new entry's id from a3.q() on the same builder, after the entry itself
            // has been added.
            pA.w((pA) a5.q, a6);
        }
    }

    // Pushes a byte string onto the stack of the rope being built, merging smaller pieces.
    public void N(bB bBVar) {
        // Pieces for which C() holds are pushed or merged directly, and any other piece must be an
        // eC, whose two halves are fed back in.
        if (bBVar.C()) {
            int iM = bBVar.m();
            // A miss from binarySearch returns -(insertionPoint + 1), so the next line turns it
            // into the index of the largest table entry not above iM. For example, an insertion
            // point of 3 gives -4, then 3 - 1 = 2.
            int iBinarySearch = Arrays.binarySearch(eC.w, iM);
            if (iBinarySearch < 0) {
                iBinarySearch = (-(iBinarySearch + 1)) - 1;
            }
            int iP = eC.P(iBinarySearch + 1);
            ArrayDeque arrayDeque = (ArrayDeque) this.q;
            // Only when the top of the stack is shorter than the next threshold are pieces merged.
            // Otherwise the piece is pushed as is.
            if (!arrayDeque.isEmpty() && ((bB) arrayDeque.peek()).m() < iP) {
                int iP2 = eC.P(iBinarySearch);

                bB bBVar2 = (bB) arrayDeque.pop();
                while (!arrayDeque.isEmpty() && ((bB) arrayDeque.peek()).m() < iP2) {
                    Object objPop2 = arrayDeque.pop();
                    // The popped, older piece is always the left operand, so the byte order of the
                    // pushed sequence is kept while small pieces are combined.
                    bBVar2 = new eC((bB) objPop2, bBVar2);
                }
                eC eCVar = new eC(bBVar2, bBVar);
                // Keeps absorbing deeper stack entries while they are shorter than the threshold
                // for the combined length r, recomputing the index each round because the merged
                // piece grows.
                while (!arrayDeque.isEmpty()) {
                    int iBinarySearch2 = Arrays.binarySearch(eC.w, eCVar.r);
                    if (iBinarySearch2 < 0) {
                        iBinarySearch2 = (-(iBinarySearch2 + 1)) - 1;
                    }
                    int iP3 = eC.P(iBinarySearch2 + 1);
                    if (((bB) arrayDeque.peek()).m() >= iP3) {
                        break;
                    }
                    Object objPop3 = arrayDeque.pop();
                    eCVar = new eC((bB) objPop3, eCVar);
                }
                arrayDeque.push(eCVar);
                return;
            }
            arrayDeque.push(bBVar);
            return;
        }
        if (!(bBVar instanceof eC)) {
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found "
                    .concat(String.valueOf(bBVar.getClass())));
        }
        eC eCVar2 = (eC) bBVar;
        // Left half first, then right, so pieces reach the stack in sequence order.
        N(eCVar2.s);
        N(eCVar2.t);
    }

    public oA Q(iA a1, int i) throws GeneralSecurityException {
        synchronized (this) {
            int a2;
            // Draws random key ids until one is not yet in use.
            synchronized (this) {
                // The nested lock on this is re-entrant, so it adds no blocking. A fresh id is
                // drawn before i is checked, even when i is then rejected.
                for (a2 = su.a(); P(a2); a2 = su.a()) {
                }
            }
            // Output prefix type 2 is rejected before any builder is created, so no entry is built
            // for it.
            if (i == 2) {
                throw new GeneralSecurityException("unknown output prefix type");
            }
            sB a5 = oA.s();

            if (a5.r) {
                a5.e();
                a5.r = false;
            }
            oA.t((oA) a5.q, a1);
            if (a5.r) {
                a5.e();
                a5.r = false;
            }
            oA.u((oA) a5.q, a2);
            if (a5.r) {
                a5.e();
                a5.r = false;
            }
            // Sets the builder's remaining field through oA.z with no argument. Each of the four
            // writes follows the same r-flag check as in H.
            oA.z((oA) a5.q);
            if (a5.r) {
                a5.e();
                a5.r = false;
            }
            oA.y((oA) a5.q, i);
            return (oA) a5.c();
        }
    }

    @Override
    public JSONObject a_3(View view) {
        throw null;
    }

    @Override
    public void b_3() {
        ((qi) ((qg) this.q).Q.b()).G();
    }

    @Override
    public Object j_4(Object obj) {
        switch (this.p) {
            case 7:
                // Kind 7 hands the database and the stored object to Un.d and returns null rather
                // than the input.
                Un.d((SQLiteDatabase) obj, (fe) this.q);
                return null;
            default:
                // Other kinds return the input unchanged, calling d() on q first only when the
                // p8.c flag reads true.
                if ((Boolean) p8.c.r()) {
                    ((Us) this.q).d();
                }
                return obj;
        }
    }

    @Override
    public p1.o0 zza_4() throws Yr {
        ds source = (ds) this.q;
        try {
            // Any Throwable, Errors included, is rethrown as Yr, so callers handle one checked
            // type.
            return source.a.e();
        } catch (Throwable e) {
            throw new Yr(e);
        }
    }

    @Override
    public void F(Exception exc) {
        f3 holder = (f3) this.q;
        if (exc instanceof InterruptedException) {
            // Catching an InterruptedException clears the thread's interrupt status, so it is set
            // again here for code further up the thread.
            Thread.currentThread().interrupt();
        }
        ((J0.c_2) holder.q).h(2025, -1L, exc);
    }

    @Override
    public void a(View view) {
    }

    @Override
    public byte[] b() throws GeneralSecurityException {
        // Arrays.equals compares contents, and two null arrays count as equal. Any other mismatch
        // means no identifier is returned.
        if (Arrays.equals(((ud) this.q).f(), uy.f)) {
            return uy.b;
        }
        throw new GeneralSecurityException("Could not determine HPKE KEM ID");
    }

    public Map G() {
        // Each call returns a new, empty map sorted by the comparator held in q.
        return new TreeMap<>((Comparator) this.q);
    }

    public nn L() {
        return new nn(this, 19);
    }

    public void U(long j) {
        // Builds an event named "creation" that carries the given value j and a fixed reason
        // string, then sends it through V.
        f3 f3Var = new f3("creation");
        f3Var.p = j;
        f3Var.r = "nativeObjectNotCreated";
        V(f3Var);
    }

    @Override
    public void j(Object obj) {
        mD mDVar = (mD) this.q;
        ((SD) obj).h(mDVar);
    }

    public void V(f3 f3Var) {
        // The event is turned into one string by f3.i, and that same string is logged and written
        // as the only parcel argument before f2 sends it with code 1.
        String strI = f3.i(f3Var);
        de.f("Dispatching AFMA event on publisher webview: ".concat(strI));
        S1.a_2 binder = (Y9) this.q;
        Parcel parcelX = binder.x();
        parcelX.writeString(strI);
        binder.f2(parcelX, 1);
    }

    @Override
    public void c() {
        qg holder = (qg) this.q;
        ((Bi) holder.M.b()).v();
        B_2 listener = (Ej) holder.R.b();
        // m1 runs while the listener's monitor is held, so it does not interleave with other code
        // that synchronizes on the listener.
        synchronized (listener) {
            listener.m1(Yi.D);
        }
    }

    @Override
    public void B() {
        Si timer = ((Ol) this.q).g_2;
        synchronized (timer) {
            // The v flag makes pausing idempotent: a second B before m leaves the stored remaining
            // time alone.
            if (!timer.v) {
                Future pending = timer.w;
                if (pending != null && !pending.isCancelled()) {
                    timer.w.cancel(true);
                    long deadline = timer.t;
                    // Remaining time until the scheduled task would have run.
                    timer.u = deadline - SystemClock.elapsedRealtime();
                } else {
                    // -1 marks that nothing was pending, so m will not reschedule.
                    timer.u = -1L;
                }
                timer.v = true;
            }
        }
    }

    @Override
    public void m() {
        Si timer = ((Ol) this.q).g_2;
        synchronized (timer) {
            if (timer.v) {
                // Reschedules only when time was left and the earlier cancel took effect. For
                // example, deadline t = 10000 ms and pause at 7500 ms store u = 2500, and m calls
                // o1(2500). A pause after the deadline stores a non-positive u, so nothing reruns.
                if (timer.u > 0L && timer.w.isCancelled()) {
                    timer.o1(timer.u);
                }
                timer.v = false;
            }
        }
    }

    @Override
    public void y(Throwable th) {
        switch (this.p) {
            case 3:
                X7 x7 = a8.F4;
                if (((Boolean) p1.o_2.d.c.a(x7)).booleanValue()) {
                    // When the flag is on, a failure message matching bn.h carries a numeric code
                    // in group 1, which is recorded as on.b; other messages, and a missing one, are ignored.
                    Matcher matcherMatcher = bn.h.matcher(String.valueOf(th.getMessage()));
                    if (matcherMatcher.matches()) {
                        String strGroup = matcherMatcher.group(1);
                        On on = ((bn) this.q).e;
                        // parseInt throws NumberFormatException if group 1 is not a plain integer,
                        // and that exception leaves this callback.
                        int iParseInt = Integer.parseInt(strGroup);
                        // The code is written under on.g, the same lock g uses when writing on.b
                        // on success.
                        synchronized (on.g) {
                            on.b = iParseInt;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    zc zcVar = (zc) this.q;
                    p1.x0_2 x0Var = Ey.g(th);
                    String message = th.getMessage();
                    // When Wu.a accepts the exception's own message (possibly null), the text from
                    // x0Var.q is sent instead, together with the code x0Var.p.
                    if (true == Wu.a(message)) {
                        message = x0Var.q;
                    }
                    zcVar.r3(new r1.m_2(message, x0Var.p));
                    return;
                } catch (RemoteException e) {
                    r1.x_2.l("Service can't call client", e);
                    return;
                }
            default:
                // String.valueOf turns a null message into the text "null" instead of throwing.
                de.d("Failed to get offline buffered ping database: ".concat(String.valueOf(th.getMessage())));
                return;
        }
    }

    private void O(Object obj) {
        Ij ij = (Ij) obj;
        synchronized (((Bp) this.q)) {
            ((Bp) this.q).w = ij;
            ij.b();
        }
    }

    @Override
    public void g(Object obj) {
        switch (this.p) {
            case 3:
                Sr sr = (Sr) obj;
                X7 x7 = a8.F4;
                if (((Boolean) p1.o_2.d.c.a(x7)).booleanValue()) {
                    On on = ((bn) this.q).e;
                    int i = ((Pr) sr.b.r).e;
                    // The two values are written under separate locks, g for b and h for c, so a
                    // reader holding one lock may see one field already updated and the other not.
                    synchronized (on.g) {
                        on.b = i;
                    }
                    On on2 = ((bn) this.q).e;
                    long j = ((Pr) sr.b.r).f;
                    synchronized (on2.h) {
                        on2.c = j;
                    }
                    return;
                }
                return;
            case 6:
                ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ((zc) this.q).m0(parcelFileDescriptor);
                    return;
                } catch (RemoteException e) {
                    r1.x_2.l("Service can't call client", e);
                    return;
                }
            case 8:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                try {
                    ((ys) this.q).j_4(sQLiteDatabase);
                    return;
                } catch (Exception e2) {
                    de.d("Error executing function on offline buffered ping database: ".concat(String.valueOf(e2.getMessage())));
                    return;
                }
            case 11:
                ih ihVar = (ih) obj;
                synchronized (((xp) this.q)) {
                    Ih ihVar2 = ((xp) this.q).w;
                    // The previous object, if any, gets a() before being replaced, and the new one
                    // gets b() only after it is stored.
                    if (ihVar2 != null) {
                        ihVar2.a();
                    }
                    ((xp) this.q).w = ihVar;
                    ihVar.b();
                    return;
                }
            case 12:
                O(obj);
                return;
            case 14:
                bh bhVar = (bh) obj;
                Zq holder = (Zq) this.q;
                Ih ihVar4 = holder.z;
                if (ihVar4 != null) {
                    ihVar4.a();
                }
                holder.z = bhVar;
                FrameLayout frameLayout = holder.r;
                // Clears the frame and adds the new view with MATCH_PARENT (-1) in both
                // directions, so only this view fills it.
                frameLayout.removeAllViews();
                View view = bhVar.i;
                r1.C_2 utils = o1.k_2.A.c;
                frameLayout.addView(view, new ViewGroup.LayoutParams(-1, -1));
                Context context = holder.q;
                yf yfVar = bhVar.j;
                // The overlay is added when bhVar.l is set or holder.w.r is below the configured
                // a8.Q3 value.
                if (bhVar.l || holder.w.r < ((Integer) p1.o_2.d.c.a(a8.Q3)).intValue()) {
                    Lf lfJ0 = yfVar.J0();
                    int i = 0;
                    if (lfJ0 != null && yfVar.J0().a()) {
                        i = 1;
                    }
                    int intValue = ((Integer) p1.o_2.d.c.a(a8.E3)).intValue();
                    q1.g overlayParams = new q1.g();
                    overlayParams.d = 50;
                    // a and b swap by side. With an E3 value of 10 and i = 1, a = 10 and b = 0.
                    // With i = 0, a = 0 and b = 10. c is always the E3 value.
                    overlayParams.a = 1 != i ? 0 : intValue;
                    overlayParams.b = 1 != i ? intValue : 0;
                    overlayParams.c = intValue;
                    q1.h_2 overlay = new q1.h_2(context, overlayParams, holder);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    layoutParams.addRule(10);
                    // Uses RelativeLayout's ALIGN_PARENT_TOP (10), then ALIGN_PARENT_RIGHT (11)
                    // under the same condition that set i to 1, otherwise ALIGN_PARENT_LEFT (9).
                    layoutParams.addRule(yfVar.J0() != null && yfVar.J0().a() ? 11 : 9);
                    overlay.a(yfVar.z() && !bhVar.m);
                    frameLayout.addView(overlay, layoutParams);
                }
                yfVar.v0(holder);
                // holder.z was just set to bhVar, so the size comes from its first entry. An empty
                // list there throws IndexOutOfBoundsException.
                frameLayout.setMinimumHeight(Fy.g(context, Collections.singletonList((Or) holder.z.b.r.get(0))).r);
                frameLayout.setMinimumWidth(Fy.g(context, Collections.singletonList((Or) holder.z.b.r.get(0))).u);
                eh ehVar = new eh(bhVar, holder);
                holder.v.q(ehVar);
                bhVar.b();
                return;
            default:
                Gl gl = (Gl) obj;
                synchronized (((Kr) this.q)) {
                    ((Kr) this.q).w = gl;
                    X7 x72 = a8.x2;
                    if (((Boolean) p1.o_2.d.c.a(x72)).booleanValue()) {
                        // Only when the a8.x2 flag is on does the new object's gl.r.a take Kr's t
                        // before b() runs.
                        gl.r.a = ((Kr) this.q).t;
                    }
                    ((Kr) this.q).w.b();
                    return;
                }
        }
    }

    @Override
    public mx zza_3() {
        wq wqVar = (wq) this.q;
        X7 x7 = a8.M7;
        p1.o_2 o_2Var = p1.o_2.d;
        // The lowercasing flag is read here and again for the fallback key, so both lookups use
        // the same casing rule unless the flag changes between reads.
        String lowerCase = ((Boolean) o_2Var.c.a(x7)).booleanValue() ? wqVar.e.f.toLowerCase(Locale.ROOT) : wqVar.e.f;
        qp qpVar = wqVar.c;
        String str = wqVar.h;
        jw jwVarA;
        synchronized (qpVar) {
            // An empty group name or key gives jw.v with no lookup.
            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(lowerCase)) {
                Map map = (Map) qpVar.c.get(str);
                if (map == null) {
                    jwVarA = jw.v;
                } else {
                    List list = (List) map.get(lowerCase);
                    if (list == null) {
                        // On a miss, a second key is built by Fy.c and looked up with the same
                        // casing rule.
                        String fallbackKey = Fy.c(qpVar.e, lowerCase, str);
                        list = (List) map.get(((Boolean) o_2Var.c.a(x7)).booleanValue() ? fallbackKey.toLowerCase(Locale.ROOT) : fallbackKey);
                    }
                    if (list == null) {
                        jwVarA = jw.v;
                    } else {
                        HashMap map2 = new HashMap();
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            rp rpVar = (rp) it.next();
                            String str2 = rpVar.a;
                            // Groups entries by their a field, so duplicates of one name become
                            // one list and produce one call to wqVar.a below.
                            if (!map2.containsKey(str2)) {
                                map2.put(str2, new ArrayList());
                            }
                            ((List) map2.get(str2)).add(rpVar.b);
                        }
                        jwVarA = jw.a(map2);
                    }
                }
            } else {
                jwVarA = jw.v;
            }
        }
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Iterable<Map.Entry>) (fw) jwVarA.entrySet()) {
            String str3 = (String) entry.getKey();
            List list2 = (List) entry.getValue();
            Bundle bundle = wqVar.e.d.B;
            arrayList.add(wqVar.a(str3, list2, bundle != null ? bundle.getBundle(str3) : null, true, true));
        }
        qp qpVar2 = wqVar.c;
        jw jwVarB;
        synchronized (qpVar2) {
            // Takes a snapshot of qp.b under its lock, so later changes do not affect this loop.
            jwVarB = jw.a(qpVar2.b);
        }
        for (Map.Entry entry2 : (Iterable<Map.Entry>) (fw) jwVarB.entrySet()) {
            tp tpVar = (tp) entry2.getValue();
            String str4 = tpVar.a;
            Bundle bundle2 = wqVar.e.d.B;
            arrayList.add(wqVar.a(str4, Collections.singletonList(tpVar.d), bundle2 != null ? bundle2.getBundle(str4) : null, tpVar.b, tpVar.c));
        }
        // Every future from both loops goes into one combined ax, which gets a Zw callback built
        // from the same list and is started with y() before it is returned.
        Nv nvE = Nv.E(arrayList);
        vd vdVar = new vd(arrayList, 22);
        nx nxVar = wqVar.a;
        ax axVar = new ax(nvE, true, false);
        axVar.E = new Zw(axVar, vdVar, nxVar);
        axVar.y();
        return axVar;
    }

    public int K() {
        // A missing or non-integer "media_type" reads as -1. Mapping: 0 gives 2, 1 gives 1, and
        // any other value, -1 included, gives 3.
        int iOptInt = ((JSONObject) this.q).optInt("media_type", -1);
        if (iOptInt != 0) {
            return iOptInt != 1 ? 3 : 1;
        }
        return 2;
    }

    @Override
    public void q(View view, JSONObject object, yt processor, boolean processSelf, boolean forward) {
        ArrayList roots = new ArrayList<>();
        tt registry = tt.c;
        // With no registry set, roots stays empty and the processor is never called.
        if (registry != null) {
            Collection collection = Collections.unmodifiableCollection(registry.b);
            int count = collection.size();
            // Sized at twice the entry count plus 3 before any root is added. The identity map
            // treats the same root object once, even if two tracked views share it.
            IdentityHashMap seen = new IdentityHashMap<>(count + count + 3);
            outer:
            for (mt entry : (Collection<mt>) collection) {
                View tracked = (View) entry.c.get();
                if (tracked != null && tracked.isAttachedToWindow() && tracked.isShown()) {
                    // Skip views that sit inside a fully transparent ancestor.
                    View current = tracked;
                    while (current != null) {
                        if (current.getAlpha() == 0.0F) {
                            continue outer;
                        }
                        ViewParent parent = current.getParent();
                        current = parent instanceof View ? (View) parent : null;
                    }
                    View rootView = tracked.getRootView();
                    if (rootView != null && !seen.containsKey(rootView)) {
                        seen.put(rootView, rootView);
                        // Keep the roots ordered by ascending elevation.
                        float z = rootView.getZ();
                        int index = roots.size();
                        // The strict > keeps roots with equal Z in the order they were first met.
                        while (index > 0 && ((View) roots.get(index - 1)).getZ() > z) {
                            index--;
                        }
                        roots.add(index, rootView);
                    }
                }
            }
        }
        int size = roots.size();
        for (int i = 0; i < size; i++) {
            View root = (View) roots.get(i);
            zt walker = (zt) this.q;
            ((Gt) processor).a(root, walker, object, forward);
        }
    }

    @Override
    public mx v(final Ac ac) {
        switch (this.p) {
            case 4:
                final jn jnVar = (jn) ((cs) this.q).r;
                final String str = ((Boolean) C8.c.r()).booleanValue() ? ac.w : ac.y;
                synchronized (jnVar.q) {
                    // Only states 1 and 3 allow this request. Any other state, including 2 set by
                    // the default branch on the same jn, yields an already-failed future built
                    // from rn(2).
                    int i = jnVar.w;
                    if (i != 1 && i != 3) {
                        return Pu.z(new rn(2));
                    }
                    // A repeated request returns the future from the first call instead of
                    // starting again.
                    if (jnVar.r) {
                        return jnVar.p;
                    }
                    jnVar.w = 3;
                    jnVar.r = true;
                    jnVar.v = str;
                    jnVar.u.n();
                    // The listener hn with tag 0 is attached on the executor je.f, so it runs once
                    // that future finishes.
                    jnVar.p.a(new hn(jnVar, 0), je.f);
                    return jnVar.p;
                }
            default:
                jn jnVar2 = (jn) this.q;
                synchronized (jnVar2.q) {
                    int i2 = jnVar2.w;
                    // Mirror of kind 4 with state 2 and the request object stored in t. The
                    // listener is tagged 1.
                    if (i2 != 1 && i2 != 2) {
                        return Pu.z(new rn(2));
                    }
                    if (jnVar2.r) {
                        return jnVar2.p;
                    }
                    jnVar2.w = 2;
                    jnVar2.r = true;
                    jnVar2.t = ac;
                    jnVar2.u.n();
                    jnVar2.p.a(new hn(jnVar2, 1), je.f);
                    return jnVar2.p;
                }
        }
    }

    public synchronized boolean P(int i) {
        // A linear scan of the current list. An empty list returns false, and the first match
        // returns true at once.
        for (Iterator iterator = Collections.unmodifiableList(((pA) ((mA) this.q).q).v()).iterator(); iterator.hasNext();) {
            oA a2 = (oA) iterator.next();
            if (a2.q() == i) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Iterator t(nn nnVar, CharSequence charSequence) {
        // Each call returns a new bv bound to this instance, the given nn and the character
        // sequence.
        return new bv(this, nnVar, charSequence);
    }

    @Override
    public void zza() {
        switch (this.p) {
            case 11:
                // Kinds 11 and 12 clear their stored object under the same lock that g uses. None
                // of the branches calls a() on the object being cleared.
                synchronized (((xp) this.q)) {
                    ((xp) this.q).w = null;
                }
                return;
            case 12:
                synchronized (((Bp) this.q)) {
                    ((Bp) this.q).w = null;
                }
                return;
            case 14:
                ((Zq) this.q).z = null;
                return;
            default:
                synchronized (((Kr) this.q)) {
                    ((Kr) this.q).w = null;
                }
                return;
        }
    }

    @Override
    public Object zza_2() {
        // Hands back the wrapped object, and the cast fails unless q is a tG.
        return (tG) this.q;
    }

    @Override
    public Cs x(byte[] bArr) throws GeneralSecurityException {
        byte[][] secretParts = new byte[5][];
        byte[][] prkParts = new byte[4][];
        byte[][] contextParts = new byte[2][];
        // The value from Xu.E feeds both Xu.q with the given bytes and Xu.J. Only Xu.J's result
        // leaves this method, as the second part of Cs.
        byte[] privateKey = Xu.E();
        byte[] dh = Xu.q(privateKey, bArr);
        // That same value is both the first context part and the second field of the returned Cs.
        // Swapping the two context parts would change kemContext and so the derived secret.
        byte[] encapsulated = contextParts[0] = Xu.J(privateKey);
        contextParts[1] = bArr;
        byte[] kemContext = su.w(contextParts);
        byte[][] suiteParts = new byte[2][];
        byte[] kemId = uy.b;
        suiteParts[0] = uy.m;
        suiteParts[1] = kemId;
        byte[] suiteId = su.w(suiteParts);
        ud udVar = (ud) this.q;
        // The length asked of the second step equals the MAC length of the algorithm named by
        // udVar.p, so an HMAC-SHA256 name would give 32 bytes.
        int macLength = Mac.getInstance(udVar.p).getMacLength();
        Charset charset = StandardCharsets.UTF_8;
        byte[] prkLabel = "eae_prk".getBytes(charset);
        byte[] labelPrefix = prkParts[0] = uy.o;
        prkParts[1] = suiteId;
        prkParts[2] = prkLabel;
        prkParts[3] = dh;
        // First step: labelled input in the order prefix, suite id, "eae_prk", then dh, passed to
        // udVar.l with a null second argument.
        byte[] prk = udVar.l(su.w(prkParts), null);
        secretParts[0] = uy.b(2, macLength);
        secretParts[1] = labelPrefix;
        secretParts[2] = suiteId;
        secretParts[3] = "shared_secret".getBytes(charset);
        secretParts[4] = kemContext;
        // Second step: takes prk and the parts led by uy.b(2, macLength), with "shared_secret" and
        // kemContext last, and asks udVar.k for macLength bytes.
        byte[] sharedSecret = udVar.k(prk, su.w(secretParts), macLength);
        return new Cs(sharedSecret, encapsulated);
    }
}
