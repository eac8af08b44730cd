package solveria.highwaygame;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
