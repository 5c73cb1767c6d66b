package talbenex.carsoundrivegametoplaykidstoyfreelock.babygamerallybestspinwheels;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
