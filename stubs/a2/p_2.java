// Stand-in for a Play services Task type (obfuscated name; not served here).
package a2;

public abstract class p_2 {
}
