// Stand-in for Kotlin's KClass as PreferenceUtils' library role names it.
package app.reflect;

public interface KotlinClass {
}
