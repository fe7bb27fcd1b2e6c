package encode;

/** Options handed through to an encoder. */
public final class EncodeOptions {
}
