package encode;

/** Which form of a resource an encoder writes. */
public enum EncodeStrategy {
    SOURCE, TRANSFORMED, NONE
}
