// Stand-in for an unidentified Google library interface (obfuscated name) with no members used.
package C2;

public interface a_2 {
}
