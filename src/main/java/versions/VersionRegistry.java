package versions;

/** The shared registry of library versions; ComponentFactory creates it once. */
public final class VersionRegistry {
    public static volatile VersionRegistry instance;
}
