/*
 * Finds startup component classes listed in a metadata Bundle and creates each one once, after
 * creating the components it depends on. One process-wide registry is made lazily under a lock.
 * discoverComponents collects Initializer classes and calls initialize on each. initialize
 * recurses through dependencies, tracks the classes still being built in a shared set to detect
 * cycles, and caches every result in instances keyed by class.
 */
package app.inject;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import com.bumptech.glide.e_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ComponentRegistry {
    /**
     * volatile, so a thread that reads a non-null instance outside the lock also sees its fields
     * fully set.
     */
    public static volatile ComponentRegistry instance;
    public static final Object lock = new Object();
    public final Context appContext;
    /**
     * Initializer classes gathered by discoverComponents; later calls add to the same set.
     */
    public final HashSet componentClasses;
    /**
     * Maps each built component class to what its create returned; a class found here is never
     * built again.
     */
    public final HashMap instances;

    public ComponentRegistry(Context applicationContext) {
        // Keeps the application context rather than the caller's, so the registry does not hold on
        // to an activity.
        this.appContext = applicationContext.getApplicationContext();
        this.componentClasses = new HashSet();
        this.instances = new HashMap();
    }

    public static ComponentRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ComponentRegistry(context);
                }
            }
        }
        return instance;
    }

    /**
     * Keys whose value equals the given string resource are loaded as class names. Only Initializer
     * subclasses are kept. A null bundle does nothing.
     */
    public final void discoverComponents(Bundle bundle) {
        // The value a metadata entry must carry for its key to be read as a component class name.
        String string = this.appContext.getString(2131755040);
        if (bundle != null) {
            try {
                // One in-progress set is shared by every top-level initialize call in this pass.
                HashSet hashSet = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    HashSet hashSet2 = this.componentClasses;
                    if (!hasNext) {
                        // Every collected class is initialized, including ones from earlier calls;
                        // classes already built just return their cached object.
                        Iterator it2 = hashSet2.iterator();
                        while (it2.hasNext()) {
                            initialize((Class) it2.next(), hashSet);
                        }
                        return;
                    }
                    String next = it.next();
                    if (string.equals(bundle.getString(next, null))) {
                        Class<?> cls = Class.forName(next);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            hashSet2.add(cls);
                        }
                    }
                }
            } catch (ClassNotFoundException e) {
                // An unknown class name fails discovery as a StartupException.
                throw new StartupException(e);
            }
        }
    }

    public final Object initialize(Class componentClass, HashSet hashSet) {
        boolean isTracingEnabled = e_2.y();
        try {
            if (isTracingEnabled) {
                Trace.beginSection(componentClass.getSimpleName());
            }
            if (hashSet.contains(componentClass)) {
                // This is thrown unwrapped for the class passed in. When it arises in a
                // dependency, the catch below wraps it in StartupException.
                throw new IllegalStateException("Cannot initialize " + componentClass.getName() + ". Cycle detected.");
            }
            Object obj;
            if (!this.instances.containsKey(componentClass)) {
                // The class is marked in progress before its dependencies run, so a dependency
                // chain that leads back here hits the cycle check.
                hashSet.add(componentClass);
                try {
                    // Each component class needs a declared no-argument constructor; any
                    // reflection failure becomes a StartupException below.
                    Initializer newInstance = (Initializer) componentClass.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = newInstance.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class cls : (List<Class>) dependencies) {
                            // Dependencies only have to exist first; their results are not passed
                            // on, and create receives only the app context.
                            if (!this.instances.containsKey(cls)) {
                                initialize(cls, hashSet);
                            }
                        }
                    }
                    obj = newInstance.create(this.appContext);
                    // Removing the class matters because the cycle check runs before the cache
                    // lookup. Example: if A depends on B, discoverComponents later calls
                    // initialize(B) with the same set, and B must not still be in it.
                    hashSet.remove(componentClass);
                    this.instances.put(componentClass, obj);
                } catch (Throwable th) {
                    throw new StartupException(th);
                }
            } else {
                obj = this.instances.get(componentClass);
            }
            return obj;
        } finally {
            Trace.endSection();
        }
    }
}
