// Stand-in for androidx.core's package-private CamUtils (obfuscated name): the CAM16 matrices and sRGB linearisation.
package D;

public final class b_2 {
    public static float[][] a = new float[3][3];
    public static float[][] b = new float[3][3];
    public static float[][] d_2 = new float[3][3];

    /**
     * Always gives 0 in this stub, unlike CamUtils, which linearises.
     */
    public static float e(int component) {
        return 0.0F;
    }
}
