package components;

import java.util.Set;

/** Gives the components registered for a type. */
public interface DependencyContainer {
    <T> Set<T> setOf(Class<T> type);
}
