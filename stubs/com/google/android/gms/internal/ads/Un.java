// Stand-in for the ads offline buffered-ping store (Google Mobile Ads SDK internal, obfuscated name); members o_2 and Il use.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class Un {
    public Context p;

    public static void d(SQLiteDatabase database, fe task) {
    }
}
