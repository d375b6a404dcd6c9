// Stand-in for androidx.core ContentInfoCompat's private BuilderCompat: build().
package viewcompat;

public interface Builder {
    Object build();
}
