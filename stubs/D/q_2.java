// Stand-in for androidx.core's package-private ViewingConditions (obfuscated name) and its default instance.
package D;

public final class q_2 {
    /**
     * Fields stay zero here, unlike the computed default ViewingConditions.
     */
    public static final q_2 k = new q_2();
    public float a;
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float[] g = new float[3];
    public float h;
    public float i;
    public float j;
}
