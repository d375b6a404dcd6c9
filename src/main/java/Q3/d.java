package Q3;

/** {@link runtime.KotlinChecks} under the short name that some files call it by. */
public final class d extends runtime.KotlinChecks {
}
