// Stand-in for Play services AbstractSafeParcelable (obfuscated name; not served here): the same base as parcel.ParcelableBase.
package J1;

public abstract class a_2 extends parcel.ParcelableBase {
}
