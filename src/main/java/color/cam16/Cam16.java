package color.cam16;

import D.b_2;
import D.q_2;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class Cam16 {
    public final float aStar;
    public final float bStar;
    public final float brightness;
    public final float chroma;
    public final float hue;
    public final float lightness;

    public Cam16(float hue, float chroma, float lightness, float brightness, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    public static Cam16 fromInt(int argb) {
        q_2 conditions = q_2.k;
        // Each 0–255 channel is taken from the packed int with android.graphics.Color and passed
        // through b_2.e before the matrix step.
        float red = b_2.e(Color.red(argb));
        float green = b_2.e(Color.green(argb));
        float blue = b_2.e(Color.blue(argb));
        // linear RGB to XYZ
        float[][] toXyz = b_2.d_2;
        float[] xyz = {
                toXyz[0][0] * red + toXyz[0][1] * green + toXyz[0][2] * blue,
                toXyz[1][0] * red + toXyz[1][1] * green + toXyz[1][2] * blue,
                toXyz[2][0] * red + toXyz[2][1] * green + toXyz[2][2] * blue};
        // XYZ to cone responses
        float[][] toCone = b_2.a;
        float x = xyz[0];
        float y = xyz[1];
        float z = xyz[2];
        float rC = toCone[0][0] * x + toCone[0][1] * y + toCone[0][2] * z;
        float gC = toCone[1][0] * x + toCone[1][1] * y + toCone[1][2] * z;
        float bC = toCone[2][0] * x + toCone[2][1] * y + toCone[2][2] * z;
        // Each cone response is scaled by its own entry of conditions.g; toInt divides by the same
        // entries to undo this.
        float[] rgbD = conditions.g;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float fl = conditions.h;
        // Compression: v = |x|·fl/100 raised to 0.42, then 400·v/(v+27.13) with the sign put back;
        // for example v = 1 gives 400/28.13 ≈ 14.22.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        // opponent color components
        float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0F;
        float b = (float) (rA + gA - bA * 2.0) / 9.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA * 20.0F)) / 20.0F;
        float p2 = (rA * 40.0F + gA * 20.0F + bA) / 20.0F;
        // atan2 gives −180 to 180 degrees, and the check below moves it into [0, 360); for example
        // a = −1, b = −1 gives −135, stored as 225.
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // The achromatic response p2 is scaled by conditions.b, and lightness is
        // 100·(ac/aw)^(conditions.j·conditions.d).
        float ac = p2 * conditions.b;
        float aw = conditions.a;
        float c = conditions.d;
        float lightness = (float) Math.pow(ac / aw, conditions.j * c) * 100.0F;
        Math.sqrt(lightness / 100.0F);
        float awPlusFour = aw + 4.0F;
        // t multiplies the opponent magnitude sqrt(a²+b²) by the eccentricity term (cos(h + 2 rad)
        // + 3.8)/4 and the conditions.e and conditions.c factors, then divides by u + 0.305.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.e * conditions.c * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        // Chroma is alpha·sqrt(J/100), so a colour with lightness 0 gets chroma 0 whatever alpha
        // is.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.f), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        float colorfulness = conditions.i * chroma;
        Math.sqrt(alpha * c / awPlusFour);
        // M* = ln(1 + 0.0228·M)·43.85965, where 43.85965 ≈ 1/0.0228; a* and b* split M* along the
        // hue angle.
        float mStar = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;
        float aStar = mStar * (float) Math.cos(hueRadians);
        float bStar = mStar * (float) Math.sin(hueRadians);
        // Brightness here is 1.7·J/(1 + 0.007·J); for example J = 50 gives 85/1.35 ≈ 62.96.
        return new Cam16(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    public static Cam16 fromJch(float lightness, float chroma, float hue) {
        q_2 conditions = q_2.k;
        float c = conditions.d;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float awPlusFour = conditions.a + 4.0F;
        float colorfulness = conditions.i * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * conditions.d / awPlusFour);
        float mStar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        // Hue is used in degrees exactly as passed; unlike fromInt it is not wrapped into [0,
        // 360).
        double hueRadians = 3.1415927F * hue / 180.0F;
        float aStar = mStar * (float) Math.cos(hueRadians);
        float bStar = mStar * (float) Math.sin(hueRadians);
        return new Cam16(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), aStar, bStar);
    }

    /**
     * Inverse of fromInt for the given conditions, turning the final XYZ into an int through
     * ColorUtils.XYZToColor.
     */
    public final int toInt(q_2 conditions) {
        float alpha;
        // Zero chroma or zero lightness sets alpha to 0, which avoids dividing by sqrt(0) and
        // makes t zero.
        if (this.chroma == 0.0f || this.lightness == 0.0f) {
            alpha = 0.0f;
        } else {
            double lightnessValue = this.lightness;
            alpha = this.chroma / (float) Math.sqrt(lightnessValue / 100.0d);
        }
        // Undoes alpha = k·t^0.9 by raising alpha/k to 1/0.9 ≈ 1.1111.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, conditions.f), 0.73), 1.1111111111111112);
        double hueRadians = this.hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Recovers ac/aw from lightness with the inverse exponent 1/(conditions.d·conditions.j)
        // used in fromInt.
        float lightnessRoot = (float) Math.pow(this.lightness / 100.0, 1.0 / conditions.d / conditions.j);
        float ac = conditions.a * lightnessRoot;
        float p1 = eHue * 3846.1538F * conditions.e * conditions.c;
        float p2 = ac / conditions.b;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        // gamma solves the forward t and opponent-component equations together for the magnitude
        // along the hue direction, which a and b then split by cos and sin.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float a = hueCos * gamma;
        float b = gamma * hueSin;
        float p2Scaled = p2 * 460.0F;
        // These three lines reverse the forward a, b and p2 combinations to get back the adapted
        // responses, all sharing the 1403 divisor.
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // undo the post-adaptation compression
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float flInverse = 100.0F / conditions.h;
        float rC = Math.signum(rA) * flInverse * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flInverse * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flInverse * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = conditions.g;
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        // b_2.b is applied where fromInt applied b_2.a, taking the unscaled responses back to XYZ.
        float[][] toXyz = b_2.b;
        float x = toXyz[0][0] * rF + toXyz[0][1] * gF + toXyz[0][2] * bF;
        float y = toXyz[1][0] * rF + toXyz[1][1] * gF + toXyz[1][2] * bF;
        float z = toXyz[2][0] * rF + toXyz[2][1] * gF + toXyz[2][2] * bF;
        return ColorUtils.XYZToColor(x, y, z);
    }
}
