// Stand-in for a Google library class (obfuscated name) with two roles: emoji2's EditText helper and Firebase's WriteTreeRef.
package com.google.android.gms.internal.ads;

import android.widget.EditText;

public class Uj {
    public Object q;
    public Object r;

    public Uj(EditText editText) {
    }

    public Uj(Object path, int kind, Object writeTree) {
        this.q = path;
        this.r = writeTree;
    }
}
