package versions;

/** One library version that VersionPublisher publishes. */
public interface VersionEntry {
}
