/*
 * Holds three fixed lookup tables from keys 0 to 3 to multiples of 90, built once when the class
 * loads and read through its public static fields.
 */
package app.callbacks;

import android.util.SparseIntArray;

public abstract class OrientationHints {
    public static final SparseIntArray defaultRotations;
    public static final SparseIntArray landscapeRotations;
    public static final SparseIntArray reverseRotations;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        defaultRotations = sparseIntArray;
        SparseIntArray sparseIntArray2 = new SparseIntArray();
        reverseRotations = sparseIntArray2;
        SparseIntArray sparseIntArray3 = new SparseIntArray();
        landscapeRotations = sparseIntArray3;
        // Keys are appended in ascending order, which SparseIntArray.append stores without a
        // search; each reverseRotations value is the defaultRotations value for the same key plus
        // 180, modulo 360.
        sparseIntArray.append(0, 90);
        sparseIntArray.append(1, 0);
        sparseIntArray.append(2, 270);
        sparseIntArray.append(3, 180);
        sparseIntArray2.append(0, 270);
        sparseIntArray2.append(1, 180);
        sparseIntArray2.append(2, 90);
        sparseIntArray2.append(3, 0);
        sparseIntArray3.append(0, 270);
        sparseIntArray3.append(1, 0);
        sparseIntArray3.append(2, 90);
        sparseIntArray3.append(3, 0);
    }
}
