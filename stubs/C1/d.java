// Stand-in for a Play services SafeParcelable creator (obfuscated name; not served here): the same as creator.ParcelCreator.
package C1;

public class d extends creator.ParcelCreator {
    public d(int kind) {
        super(kind);
    }
}
