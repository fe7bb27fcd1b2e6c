package components;

/** Builds one component from the dependencies a container offers. */
public interface InstanceFactory {
    Object create(DependencyContainer container);
}
