// Stand-in for a Google Mobile Ads failure listener (obfuscated name); members Il implements.
package a2;

public interface e_2 {
    void F(Exception error);
}
