package nine.two.nine;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
