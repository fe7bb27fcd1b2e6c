package settings;

/** A setting holding values of type T; the validators only read the holders' instances. */
public final class ValueSetting<T> {
}
