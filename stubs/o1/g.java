// Stand-in for a Google Mobile Ads pause/resume listener (ads.internal, obfuscated name); members Il implements.
package o1;

public interface g {
    void B();

    void m();
}
