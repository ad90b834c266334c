package base;

/** Once-per-process setup of the theme classes: the base classes need none, so it does nothing. */
public final class Bootstrap {
    public static void init() {
    }
}
