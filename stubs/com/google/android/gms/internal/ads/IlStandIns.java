// Stand-ins for the Google Mobile Ads SDK internals (obfuscated names; shaded Tink, protobuf-lite, Guava, OM SDK) that only Il uses: the members it calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

import org.json.JSONObject;

interface tn {
    void j(Object target);
}

interface Hh {
    void zza();
}

interface Dp {
    p1.o0 zza_4() throws Yr;
}

interface Vw {
    Object zza_2();
}

interface zt {
    JSONObject a_3(View view);

    void q(View view, JSONObject state, yt processor, boolean processSelf, boolean forward);
}

interface fv {
    mx zza_3();
}

interface sy {
    Iterator t(nn splitter, CharSequence text);
}

interface gv {
    mx v(Ac request);
}

interface Ek {
    byte[] b() throws java.security.GeneralSecurityException;

    Cs x(byte[] recipientKey) throws java.security.GeneralSecurityException;
}

interface yt {
}

class RD {
}

class mD {
}

class SD {
    void h(mD target) {
    }
}

class kA {
    int w() {
        return 0;
    }
}

class iA {
}

class Sx {
    static iA b(kA template) {
        return null;
    }
}

class oA {
    int q() {
        return 0;
    }

    static sB s() {
        return null;
    }

    static void t(oA key, iA data) {
    }

    static void u(oA key, int id) {
    }

    static void z(oA key) {
    }

    static void y(oA key, int prefixType) {
    }
}

class mA extends sB {
}

class pA {
    List v() {
        return null;
    }

    static void x(pA keyset, oA key) {
    }

    static void w(pA keyset, int primaryId) {
    }
}

class bB {
    boolean C() {
        return false;
    }

    int m() {
        return 0;
    }
}

class eC extends bB {
    static int[] w;
    int r;
    bB s;
    bB t;

    eC(bB left, bB right) {
    }

    static int P(int depth) {
        return 0;
    }
}

class su {
    static int a() {
        return 0;
    }

    static byte[] w(byte[][] parts) {
        return null;
    }
}

class Xu {
    static byte[] E() {
        return null;
    }

    static byte[] q(byte[] privateKey, byte[] publicKey) {
        return null;
    }

    static byte[] J(byte[] privateKey) {
        return null;
    }
}

class uy {
    static byte[] f;
    static byte[] b;
    static byte[] m;
    static byte[] o;

    static byte[] b(int length, int value) {
        return null;
    }
}

class ud {
    String p;

    byte[] f() {
        return null;
    }

    byte[] l(byte[] ikm, byte[] salt) {
        return null;
    }

    byte[] k(byte[] prk, byte[] info, int length) {
        return null;
    }
}

class Cs {
    Cs(byte[] sharedSecret, byte[] encapsulatedKey) {
    }
}

class qg {
    qg Q;
    qg M;
    qg R;

    Object b() {
        return null;
    }
}

class qi {
    void G() {
    }
}

class Bi {
    void v() {
    }
}

class B_2 {
    void m1(Object event) {
    }
}

class Ej extends B_2 {
}

class Yi {
    static Object D;
}

class p8 {
    static p8 c;

    Object r() {
        return null;
    }
}

class C8 {
    static p8 c;
}

class fe {
}

class ds {
    ds a;

    p1.o0 e() {
        return null;
    }
}

class Yr extends Exception {
    Yr(Throwable cause) {
        super(cause);
    }
}

class f3 {
    long p;
    Object q;
    Object r;

    f3(String name) {
    }

    static String i(f3 event) {
        return null;
    }
}

class nn {
    nn(Object strategy, int kind) {
    }
}

class bv implements Iterator {
    bv(Object strategy, nn splitter, CharSequence text) {
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}

class Y9 extends S1.a_2 {
}

class Si {
    boolean v;
    Future w;
    long t;
    long u;

    void o1(long delay) {
    }
}

class Ol {
    Si g_2;
}

class bn {
    static Pattern h;
    On e;
}

class On {
    Object g;
    Object h;
    int b;
    long c;
}

class zc {
    void r3(r1.m_2 error) {
    }

    void m0(android.os.ParcelFileDescriptor descriptor) {
    }
}

class Ey {
    static p1.x0_2 g(Throwable error) {
        return null;
    }
}

class Wu {
    static boolean a(String text) {
        return false;
    }
}

class Sr {
    Sr b;
    Object r;
}

class Pr {
    int e;
    long f;
}

class Ij {
    void b() {
    }
}

class Bp {
    Ij w;
}

class Ih {
    Ih b;
    List r;

    void a() {
    }

    void b() {
    }
}

class ih extends Ih {
}

class xp {
    Ih w;
}

class bh extends Ih {
    View i;
    yf j;
    boolean l;
    boolean m;
}

class Lf {
    boolean a() {
        return false;
    }
}

class Zq {
    Ih z;
    FrameLayout r;
    Context q;
    Size w;
    Listeners v;

    static class Size {
        int r;
    }

    static class Listeners {
        void q(eh listener) {
        }
    }
}

class Or {
}

class eh {
    eh(bh ad, Zq container) {
    }
}

class Gl {
    Gl r;
    Object a;

    void b() {
    }
}

class Kr {
    Gl w;
    Object t;
}

class wq {
    wq e;
    wq d;
    String f;
    Bundle B;
    qp c;
    String h;
    nx a;

    Object a(String name, List values, Bundle extras, boolean first, boolean second) {
        return null;
    }
}

class qp {
    Map b;
    Map c;
    Object e;
}

class jw {
    static jw v;

    static jw a(Map map) {
        return null;
    }

    fw entrySet() {
        return null;
    }
}

class fw {
}

class rp {
    String a;
    Object b;
}

class tp {
    String a;
    boolean b;
    boolean c;
    Object d;
}

class Nv {
    static Nv E(List futures) {
        return null;
    }
}

class vd {
    vd(List futures, int kind) {
    }
}

class nx {
}

class ax implements mx {
    Zw E;

    ax(Nv futures, boolean allMustSucceed, boolean collectsValues) {
    }

    void y() {
    }

    void a(Object listener, Object executor) {
    }

    @Override
    public Object get() {
        return null;
    }
}

class Zw {
    Zw(ax future, vd combiner, nx executor) {
    }
}

class tt {
    static tt c;
    Collection b;
}

class mt {
    WeakReference c;
}

class Gt {
    void a(View root, zt walker, JSONObject state, boolean forward) {
    }
}

class cs {
    Object r;
}

class jn {
    Object q;
    int w;
    boolean r;
    ax p;
    String v;
    Ac t;
    jn u;

    void n() {
    }
}

class hn {
    hn(jn request, int kind) {
    }
}

class Pu {
    static mx z(Object failure) {
        return null;
    }
}

class rn {
    rn(int code) {
    }
}

class tG {
}
