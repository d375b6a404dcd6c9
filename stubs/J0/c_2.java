// Stand-in for a Google Mobile Ads event logger (obfuscated name); members Il calls.
package J0;

public interface c_2 {
    void h(int code, long value, Exception error);
}
