package events;

/** Publishes events; DataCollectionConfig only keeps it. */
public interface EventPublisher {
}
