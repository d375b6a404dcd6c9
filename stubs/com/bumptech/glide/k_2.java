// Stand-in for a Google Mobile Ads request parameters holder (obfuscated name, placed in this package by the shrinker; not Glide).
package com.bumptech.glide;

public class k_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object j;
}
