// Stand-in for Kotlin's ClassReference (its Java class) as PreferenceUtils' library role names it.
package app.runtime;

import app.reflect.KotlinClass;

public abstract class ClassReference implements KotlinClass {
    public abstract Class getJavaClass();
}
